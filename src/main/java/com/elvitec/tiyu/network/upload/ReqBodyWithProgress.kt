/*
 * Wraps a multipart body so that writing it reports upload progress as a percentage. writeTo sends
 * the body through a buffered CountingSink, which adds each chunk to a running total and calls
 * progressListener before passing the bytes on.
 */
package com.elvitec.tiyu.network.upload

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ReqBodyWithProgress : RequestBody() {

    /**
     * Must be assigned before any override runs, since all of them read it.
     */
    lateinit var multipartBody: MultipartBody

    var countingSink: CountingSink? = null
    var progressListener: ((Int) -> Unit)? = null

    override fun contentLength(): Long = multipartBody.contentLength()
    override fun contentType(): MediaType? = multipartBody.contentType()

    override fun writeTo(sink: BufferedSink) {
        countingSink = CountingSink(sink)
        val bufferedSink = countingSink!!.buffer()
        multipartBody.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink?) : ForwardingSink(delegate!!) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            // The percentage is bytes so far over the full length, truncated, so 512 of 2048 bytes
            // gives 25.
            bytesWritten += byteCount
            // 进度百分比
            progressListener?.invoke(((bytesWritten * 100f) / contentLength()).toInt())

            super.write(source, byteCount)
            delegate.flush()
        }
    }
}
