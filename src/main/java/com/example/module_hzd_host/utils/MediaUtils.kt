package com.example.module_hzd_host.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Picker intents and file copies for the private space and the backups. */
object MediaUtils {

    fun newGetPicIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")

    fun newGetVideoIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE).setType("video/*")

    /**
     * The file behind a picked uri: a file: uri is the file itself, a content: uri is copied into
     * the cache folder under its display name.
     */
    fun getFileFromUri(uri: Uri, context: Context): File {
        if (uri.scheme == "file") return File(uri.path!!)
        var name = uri.lastPathSegment ?: "picked"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val file = File(context.cacheDir, File(name).name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    /** Copies the file at oldPath to newPath, creating its folder; false when nothing was copied. */
    fun copyFileToNewPath(oldPath: String, newPath: String): Boolean {
        val source = File(oldPath)
        if (!source.isFile) return false
        source.copyTo(File(newPath), overwrite = true)
        return true
    }
}
