/*
 * Wraps another request body so that writing it reports progress in bytes. writeTo puts an
 * anonymous ForwardingSink under a buffer, writes requestBody into that buffer and flushes it, and
 * each chunk passed on updates the count and the listener.
 */
package com.elvitec.tiyu.network.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * @description :请求body 主要用于带进度的上传
 */
class UploadFileRequestBody : RequestBody() {

    // 实际待包装的请求体
    var requestBody: RequestBody? = null
    /**
     * Must be assigned before writeTo, because every forwarded chunk calls it.
     */
    lateinit var listener: UploadListener

    override fun contentLength(): Long {
        return requestBody?.contentLength() ?: 0
    }

    override fun contentType(): MediaType? {
        return requestBody?.contentType()
    }

    /**
     * @description :  自定义写入sink
     */
    override fun writeTo(sink: BufferedSink) {
        val progressSink = object :
            ForwardingSink(sink) { // 包装一层sink，用于统计写入的字节数
            // 当前写入字节数
            var bytesWritten: Long = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount) // 写给后一个sink
                bytesWritten += byteCount // 累加写入数量

                listener.onProgress(bytesWritten)
                // This fires only when the count equals the length exactly, so a 1000-byte body
                // sent as chunks of 600 and 400 triggers it on the second chunk.
                if (bytesWritten == contentLength()) {
                    listener.onComplete()
                }
            }
        }

        val bufferedSink = progressSink.buffer()
        requestBody?.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    interface UploadListener {
        fun onProgress(progress: Long)
        fun onComplete()
    }
}
