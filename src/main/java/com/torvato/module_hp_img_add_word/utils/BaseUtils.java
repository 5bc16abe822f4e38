package com.torvato.module_hp_img_add_word.utils;

import android.app.Activity;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class BaseUtils {
    public static void setStatusBar(Activity activity, int color) {
    }

    public static String formatTime(long seconds, String pattern) {
        return "0";
    }
}
