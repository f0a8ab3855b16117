/*
 * Decodes each picked URI whole, scales it so its longer side is at most 1280 px, writes it as a
 * JPEG at quality 80 into the cache directory, and reports that path to the callback under the
 * URI's string.
 */
package com.elvitec.tiyu.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/** PictureSelector's compression: each picked image is scaled to at most 1280 px and saved as a JPEG in the cache. */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        for (uri in source) {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // A URI that can't be opened or decoded is reported with a null path, and the loop
            // moves on to the next one.
            if (bitmap == null) {
                call.onCallback(uri.toString(), null)
                continue
            }
            // This only ever shrinks. For example, 4000×3000 gives 0.32 and so 1280×960, while
            // 800×600 keeps a scale of 1.
            val scale = minOf(1f, 1280f / maxOf(bitmap.width, bitmap.height))
            val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
            out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            call.onCallback(uri.toString(), out.absolutePath)
        }
    }
}
