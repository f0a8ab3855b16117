/*
 * Measures and empties the internal cache folder and, when one exists, the external cache folder.
 */
package com.elvitec.tiyu.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and external). */
object CacheManage {
    fun getTotalCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        // For example, 1572864 bytes formats as "1.5M", and 2097152 bytes gives "2.0M", which
        // becomes "2M".
        return String.format(Locale.US, "%.1fM", bytes / (1024.0 * 1024.0)).replace(".0M", "M")
    }

    fun clearAllCache(context: Context) {
        // Deletes what each folder holds but keeps the folders themselves.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Sizes directories recursively. An unlistable directory counts as 0.
     */
    private fun sizeOf(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()
}
