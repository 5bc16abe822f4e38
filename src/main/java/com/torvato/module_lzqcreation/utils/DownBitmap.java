package com.torvato.module_lzqcreation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves pictures into the phone's pictures folder, where the gallery finds them. */
public class DownBitmap {

    /**
     * Writes bitmap as name + suffix (".jpg" or ".png"; a null name takes the current time) and
     * hands the file to the media scanner.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String name, String suffix) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, (name == null ? String.valueOf(System.currentTimeMillis()) : name) + suffix);
        Bitmap.CompressFormat format = ".png".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        ToastUtils.showShort("已保存到相册");
        return file;
    }
}
