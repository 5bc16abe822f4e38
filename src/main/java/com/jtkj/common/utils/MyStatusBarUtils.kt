package com.jtkj.common.utils

import android.app.Activity
import android.graphics.Color

/** Status bar helpers shared by the modules. */
object MyStatusBarUtils {

    /** Paints the status bar in a colour given as "#RRGGBB" or "#AARRGGBB". */
    fun setStatusBar(activity: Activity, color: String) {
        activity.window.statusBarColor = Color.parseColor(color)
    }
}
