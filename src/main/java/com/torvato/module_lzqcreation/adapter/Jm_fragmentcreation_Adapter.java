/*
 * Shows each string of the caller's list as a Glide-loaded image in an
 * item_fragmentcreation_layout row. A tap passes the row's current position to an optional
 * listener. The listener is read when the tap happens, so setOnItemClickListener works whether it
 * is called before or after rows are bound.
 */
package com.torvato.module_lzqcreation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvato.module_lzqcreation.R;

import java.util.List;

/** Template thumbnails (paths are image URLs), loaded by Glide; a tap reports its position. */
public class Jm_fragmentcreation_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<String> mPaths;
    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Jm_fragmentcreation_Adapter(Context context, List<String> paths) {
        mContext = context;
        mPaths = paths;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragmentcreation_layout, parent, false);
        // This is an empty anonymous subclass because RecyclerView.ViewHolder is abstract; views
        // are looked up again on each bind instead of being cached.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.iv_item_fragmentcreation_image);
        Glide.with(mContext).load(mPaths.get(position)).into(image);
        // Each rebind of a recycled view replaces its click listener, so the listener always
        // belongs to the holder's latest binding.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at tap time, not at bind time, so rows inserted or removed
                // since binding still report the right index; it is NO_POSITION (-1) while the row
                // is being removed.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so after changing it the caller must notify the adapter.
        return mPaths.size();
    }
}
