package com.torvato.module_lzqcreation.utils;

import android.graphics.Bitmap;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class HpQuTuUtils {
    public static String bitmapToBase64(Bitmap bitmap) {
        return "";
    }

    public static Bitmap base64ToBitmap(String base64) {
        return null;
    }
}
