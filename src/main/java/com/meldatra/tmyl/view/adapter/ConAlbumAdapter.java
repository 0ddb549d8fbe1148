/*
 * Shows a list of image URLs as rounded pictures in a RecyclerView. replaceData swaps the whole
 * list and redraws it, and each bind loads one URL with 4 dp corners into the holder's image view.
 * The caller chooses the row layout, which must contain item_con_album_img.
 */
package com.meldatra.tmyl.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** The chat header's album strip: one rounded picture per URL. */
public class ConAlbumAdapter extends RecyclerView.Adapter<ConAlbumAdapter.Holder> {
    /**
     * The inflated row layout. The holder looks up item_con_album_img inside it, so the id must
     * exist there or image stays null.
     */
    private final int layoutId;
    private final List<String> data = new ArrayList<>();

    public ConAlbumAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Copies the URLs into the adapter's own list, so later changes to the caller's list are not
     * seen. A null list throws only after the old data has been cleared.
     */
    public void replaceData(List<String> urls) {
        data.clear();
        data.addAll(urls);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The corner radius is recomputed from 4 dp on every bind, so it follows the density of
        // the view's context.
        ImageLoader.loadRounded(data.get(position), DensityUtils.dp2px(holder.itemView.getContext(), 4), holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_con_album_img);
        }
    }
}
