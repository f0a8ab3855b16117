package com.elvitec.tiyu.utils

import android.content.Context
import android.net.Uri
import android.util.Base64

/**
 * The whole file is read into memory; NO_WRAP yields one unbroken line.
 */
object FileUtils {
    /** The image at [uri] as Base64 text, or null when it can't be read. */
    fun imageToBase64(context: Context, uri: Uri): String? =
        context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
}
