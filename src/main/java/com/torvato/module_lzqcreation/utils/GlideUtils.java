package com.torvato.module_lzqcreation.utils;

import android.content.Context;
import android.widget.ImageView;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class GlideUtils {
    public static void loadImg(Context context, String path, int width, int height, int radius, ImageView imageView) {
    }
}
