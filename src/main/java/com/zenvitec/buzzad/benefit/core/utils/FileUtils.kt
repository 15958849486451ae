/*
 * Reads, writes and wipes plain-text files in the app's cache directory, logging any Exception
 * instead of throwing it to the caller.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import com.zenvitec.lib.BuzzLog
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter

object FileUtils {

    fun clearCacheDir(context: Context) {
        try {
            // deleteRecursively removes the directory and everything under it, and reports a file
            // it cannot delete by returning false rather than throwing.
            context.cacheDir.deleteRecursively()
        } catch (e: Exception) {
            BuzzLog.d(TAG, "clearCacheDir failed: $e")
        }
    }

    /**
     * Returns the whole file as text; a missing file and a failed read both yield an empty string,
     * so callers cannot tell them apart.
     */
    fun readCache(context: Context, filename: String): String {
        try {
            val cacheFile = File(context.cacheDir, filename)
            if (cacheFile.exists()) {
                val fis = FileInputStream(cacheFile)
                val text = fis.bufferedReader().use { it.readText() }
                fis.close()
                return text
            }
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to read cache: $e")
        }

        return ""
    }

    /**
     * Replaces any existing content, since FileWriter opens in overwrite mode; the file is created
     * first if it is absent.
     */
    fun writeCache(context: Context, filename: String, content: String) {
        try {
            val cacheFile = File(context.cacheDir, filename)
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }

            val cacheFileWriter = FileWriter(cacheFile)
            cacheFileWriter.write(content)
            cacheFileWriter.flush()
            cacheFileWriter.close()
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to save cache: $e")
        }
    }
}

private const val TAG = "FileUtils"
