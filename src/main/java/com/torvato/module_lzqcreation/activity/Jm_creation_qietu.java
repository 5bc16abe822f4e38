/*
 * Lets the user pick one image and cuts it into nine equal tiles, shown in a three-column grid.
 * Saving writes each tile as a separate JPEG through DownBitmap, all under one millisecond
 * timestamp with suffixes 1 to 9.
 */
package com.torvato.module_lzqcreation.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.torvato.module_lzqcreation.databinding.JmCreationqietuActivityLayoutBinding;
import com.torvato.module_lzqcreation.utils.DownBitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid-cut screen: the picked image is cut into 3 x 3 equal pieces (row by row), shown as a grid
 * and saved as nine pictures named time_1 to time_9.
 */
public class Jm_creation_qietu extends BaseMvvmActivity<JmCreationqietuActivityLayoutBinding, BaseViewModel> {

    /**
     * The tiles in row-major order; a new pick replaces them.
     */
    private final ArrayList<Bitmap> pieces = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.jm_creationqietu_activity_layout;
    }

    @Override
    protected void initView() {
        // Three columns match the three tiles per row, so the grid shows the image put back
        // together.
        binding.dravire.setLayoutManager(new GridLayoutManager(this, 3));
        binding.dravire.setAdapter(new LongPuzzleAdapter(pieces));
        binding.returnTb.setOnClickListener(v -> finish());
        binding.rlAdd.setOnClickListener(v -> addPhoto());
        binding.saveBtn.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(this, () -> {
            if (pieces.isEmpty()) {
                ToastUtils.showShort("素材没有添加");
                return null;
            }
            // One timestamp is shared by all tiles, so the nine files sort together.
            String name = String.valueOf(System.currentTimeMillis());
            try {
                // The try wraps the whole loop, so an IOException stops the remaining tiles while
                // the files already written stay.
                for (int i = 0; i < pieces.size(); i++) {
                    DownBitmap.saveBitmap2File(this, pieces.get(i), name + "_" + (i + 1), ".jpg");
                }
            } catch (IOException e) {
                ToastUtils.showShort("保存失败");
            }
            return null;
        }));
    }

    private void addPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Bitmap bitmap;
                        try (InputStream in = new FileInputStream(result.get(0).getRealPath())) {
                            bitmap = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            // Rethrown unchecked because onResult cannot declare IOException.
                            throw new RuntimeException(e);
                        }
                        // Integer division drops the remainder; a 1000x1000 image gives 333x333
                        // tiles, so the last pixel column and row are left out.
                        int w = bitmap.getWidth() / 3;
                        int h = bitmap.getHeight() / 3;
                        pieces.clear();
                        for (int row = 0; row < 3; row++) {
                            for (int col = 0; col < 3; col++) {
                                // Tile (row, col) starts at (col*w, row*h); an image narrower or
                                // shorter than 3 px gives a size of 0, and createBitmap throws.
                                pieces.add(Bitmap.createBitmap(bitmap, col * w, row * h, w, h));
                            }
                        }
                        // The grid adapter was built over pieces, so a full refresh shows the new
                        // tiles.
                        binding.dravire.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public int initBR() {
        // The base onCreate never reads this value.
        return 0;
    }
}
