/*
 * Sets up the editor from the starting intent's extras "type", "data" and "position". The header
 * shows the category name, and the chosen template loads into the background view. A horizontal
 * list shows every entry of data; tapping an entry reloads the background, and the add button puts
 * one picked photo into the photo view. Saving draws the container that holds both views into a
 * PNG bitmap and hands it to DownBitmap.
 */
package com.torvato.module_lzqcreation.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_hp_img_add_word.utils.GlideEngine;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.databinding.JmChangeimageActivityLayoutBinding;
import com.torvato.module_lzqcreation.utils.DownBitmap;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Template editor: the chosen template (data[position], type 1-4 names its category) is laid as a
 * frame over the user's photo; the list below switches the frame and the save button stores the
 * composite in the gallery.
 */
public class Jm_Changeimage_Activity extends BaseMvvmActivity<JmChangeimageActivityLayoutBinding, BaseViewModel> {

    /**
     * Indexed by type - 1, so type 1 shows NAMES[0]; any type outside 1 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] NAMES = {"复古模版", "折纸模版", "元气模版", "中国风模版"};
    /**
     * Template sources shared by the background view and the list adapter.
     */
    private ArrayList<String> data;

    @Override
    public int initLayout() {
        return R.layout.jm_changeimage_activity_layout;
    }

    @Override
    protected void initView() {
        // The intent must carry extras; without them, getExtras() returns null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        int type = bundle.getInt("type");
        data = bundle.getStringArrayList("data");
        binding.tvChangeimageName.setText(NAMES[type - 1]);
        // The template the user tapped on the previous screen becomes the initial background.
        showFrame(bundle.getInt("position"));

        // Laid out horizontally so the templates scroll side by side under the preview.
        binding.rlcvChangeimage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rlcvChangeimage.setAdapter(new FrameAdapter());
        binding.rlChangeimageBack.setOnClickListener(v -> finish());
        binding.tvChangeimageAdd.setOnClickListener(v -> selectImg());
        binding.saveBtn.setOnClickListener(v -> save());
    }

    private void showFrame(int position) {
        Glide.with(this).load(data.get(position)).into(binding.ivJmchangeimageBg);
    }

    private void selectImg() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only one image can be picked, so result.get(0) is the whole selection;
                        // its real path loads into the photo view under the frame.
                        Glide.with(Jm_Changeimage_Activity.this).load(result.get(0).getRealPath()).into(binding.ivPhotoframeImage);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** Draws the frame area as shown (photo below, frame above) into a bitmap and saves it. */
    private void save() {
        View view = binding.llChangeimage1;
        // createBitmap needs a laid-out view; a width or height of 0 throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the container paints its children in order, so the saved image matches the
        // screen.
        view.draw(new Canvas(bitmap));
        try {
            // Saved as PNG with no explicit name; an IOException only shows a short toast.
            DownBitmap.saveBitmap2File(this, bitmap, null, ".png");
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jmchangeimage_layout, parent, false);
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.iv_item_jmchangeimage);
            Glide.with(image).load(data.get(position)).into(image);
            // Reads the position at click time, not at bind time, so it stays right if items move.
            holder.itemView.setOnClickListener(v -> showFrame(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Item count follows data, the same list that showFrame indexes.
            return data.size();
        }
    }

    @Override
    public int initBR() {
        // The base onCreate never reads this value.
        return 0;
    }
}
