package com.torvato.module_lzqcreation.utils;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtils {
    /** Loads the picture at path into imageView, cropped to width x height px, corners rounded by radius dp. */
    public static void loadImg(Context context, String path, int width, int height, int radius, ImageView imageView) {
        Glide.with(context).load(path)
                .override(width, height)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)))
                .into(imageView);
    }
}
