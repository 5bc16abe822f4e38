/*
 * Wraps the private preferences file "module_hzd_host" with string reads and writes. Each write
 * goes through apply(), so it is queued and not waited on.
 */
package com.example.module_hzd_host.utils

import android.content.Context
import android.content.SharedPreferences

/** The module's own settings (password, password hint). */
class SharedPreferencesUtil private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("module_hzd_host", Context.MODE_PRIVATE)

    /**
     * The elvis fallback keeps the result non-null, even when getString returns null for a stored
     * null.
     */
    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putData(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        /**
         * Each call builds a new wrapper, but every wrapper opens the same named file, so they all
         * see the same values.
         */
        fun getInstance(context: Context) = SharedPreferencesUtil(context)
    }
}
