package com.torvato.module_hp_img_add_word.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseUtils {
    /** Colours the status bar; on a light colour its icons turn dark. */
    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** The instant seconds after the epoch, formatted with SimpleDateFormat(pattern) in the local zone. */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
    }
}
