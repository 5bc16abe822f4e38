/*
 * Lets the user pick up to nine images, shows them in a vertical list, and builds one tall bitmap
 * from them on save. save decodes every file and uses the smallest width as the output width. Each
 * image is scaled to that width with its aspect ratio kept, and the images are stacked top to
 * bottom in pick order. The result goes to DownBitmap as a JPEG, and any IOException is reported
 * by toast only.
 */
package com.torvato.module_lzqcreation.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.module_hp_img_add_word.utils.GlideEngine;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.adapter.LongPuzzleAdapter;
import com.torvato.module_lzqcreation.databinding.JmCreationpinjieActivityLayoutBinding;
import com.torvato.module_lzqcreation.utils.DownBitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Long-picture screen: the picked images are shown top to bottom and saved as one picture, each
 * scaled to the width of the narrowest one.
 */
public class Jm_creation_pinjie extends BaseMvvmActivity<JmCreationpinjieActivityLayoutBinding, BaseViewModel> {

    /**
     * Refilled on each pick; the list adapter and save both read it.
     */
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.jm_creationpinjie_activity_layout;
    }

    @Override
    protected void initView() {
        binding.imgWarp.setLayoutManager(new LinearLayoutManager(this));
        // onResult refills paths and then calls notifyDataSetChanged on this adapter.
        binding.imgWarp.setAdapter(new LongPuzzleAdapter(paths));
        binding.returnTb.setOnClickListener(v -> finish());
        binding.rlAdd.setOnClickListener(v -> addPhoto());
        // The Java lambda returns null because Kotlin's () -> Unit is seen from Java as
        // Function0<Unit>.
        binding.saveBtn.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(this, () -> {
            // With nothing picked, save is skipped and only a toast shows.
            if (paths.isEmpty()) {
                ToastUtils.showShort("素材没有添加");
            } else {
                save();
            }
            return null;
        }));
    }

    private void addPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A new pick replaces the earlier set instead of adding to it.
                        paths.clear();
                        for (LocalMedia media : result) {
                            paths.add(media.getRealPath());
                        }
                        binding.imgWarp.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void save() {
        try {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            // Starts at Integer.MAX_VALUE so the first min() takes the first image's width.
            int width = Integer.MAX_VALUE;
            for (String path : paths) {
                // The stream closes right after each decode; the decoded bitmaps stay in memory
                // until the canvas is drawn.
                try (InputStream in = new FileInputStream(path)) {
                    bitmaps.add(BitmapFactory.decodeStream(in));
                }
                width = Math.min(width, bitmaps.get(bitmaps.size() - 1).getWidth());
            }
            int height = 0;
            for (Bitmap bitmap : bitmaps) {
                // Multiplying before dividing keeps integer precision. For example, 1080x1920 and
                // 720x1280 give width 720 and heights 1280 + 1280, so the total is 2560.
                height += bitmap.getHeight() * width / bitmap.getWidth();
            }
            Bitmap longBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(longBitmap);
            // FILTER_BITMAP_FLAG smooths images that are scaled down to the shared width.
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            int top = 0;
            for (Bitmap bitmap : bitmaps) {
                int h = bitmap.getHeight() * width / bitmap.getWidth();
                // A null source rect draws the whole bitmap, stretched into the width-by-h slot
                // that starts at top.
                canvas.drawBitmap(bitmap, null, new Rect(0, top, width, top + h), paint);
                // h uses the same formula as the height loop, so the slots fill longBitmap
                // exactly.
                top += h;
            }
            DownBitmap.saveBitmap2File(this, longBitmap, null, ".jpg");
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
    }

    @Override
    public int initBR() {
        return 0;
    }
}
