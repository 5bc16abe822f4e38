/*
 * Stores and reads typed values in the private preferences file "mmkv". save picks the typed
 * putter from the runtime type of the value, and get picks the typed getter from the type of the
 * default. A key must therefore be read with a default of the same type it was saved with.
 */
package com.torvato.lib_base.utils

import android.content.Context
import com.blankj.utilcode.util.Utils

/** Key-value store that keeps its values across launches; get returns the type of its default. */
object MmkvUtils {

    /**
     * Uses Utils.getApp(), so Utils.init must have run first, as BaseApp.initNormalSdk does.
     */
    private fun prefs() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Any) {
        val editor = prefs().edit()
        // Every other type is stored as its toString(); for example, a Double 1.5 is saved as the
        // string "1.5".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * Reading a key with a default of another type throws ClassCastException; for example,
     * save("n", 3) followed by get("n", "").
     */
    fun get(key: String, defaultValue: Any): Any {
        val prefs = prefs()
        return when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            else -> prefs.getString(key, defaultValue.toString())!!
        }
    }
}
