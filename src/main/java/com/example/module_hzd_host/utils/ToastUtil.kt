/*
 * Shows a short toast with the given message.
 */
package com.example.module_hzd_host.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {

    fun showToastShort(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
