/*
 * Binds each element of an untyped list into the imgItem view of an fw_long_puzzle_item row, in
 * list order. Glide chooses how to load each element from its runtime type.
 */
package com.torvato.module_lzqcreation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvato.module_lzqcreation.R;

import java.util.List;

/** Shows each image (a file path or a Bitmap) in an fw_long_puzzle_item, in list order. */
public class LongPuzzleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The wildcard type lets one adapter take either path strings or Bitmaps; Glide's load(Object)
     * picks the loader at bind time.
     */
    private final List<?> images;

    public LongPuzzleAdapter(List<?> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fw_long_puzzle_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imgItem = holder.itemView.findViewById(R.id.imgItem);
        // Glide.with(View) ties the request to the lifecycle of the view's host, and into()
        // cancels any earlier load still pending on a recycled row.
        Glide.with(imgItem).load(images.get(position)).into(imgItem);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
