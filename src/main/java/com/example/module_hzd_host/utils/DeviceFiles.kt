package com.example.module_hzd_host.utils

import android.os.Environment
import java.io.File

/** The device's pictures and videos, found by walking external storage (all-files access). */
object DeviceFiles {

    val PICTURES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    val VIDEOS = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm")

    /** Files under external storage with one of these extensions, not looking inside skip. */
    fun find(extensions: Set<String>, skip: File? = null): List<File> =
        Environment.getExternalStorageDirectory().walk().onEnter { it != skip }
            .filter { it.isFile && it.extension.lowercase() in extensions }.toList()
}
