/*
 * Binds wallpaper URLs to grid cells and turns a tap into a pager launch. onCreateViewHolder
 * inflates item_wallpaper, whose image view the ViewHolder caches. onBindViewHolder loads the URL
 * with Glide and sets a click listener. That listener first calls showInterstitial on the hosting
 * SecongPage, then starts WallpaerPagerActivity with the tapped position and the whole URL list.
 */
package com.Telsalor.astronaut;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells, one wallpaper URL each. A tap counts towards the interstitial and opens the pager
 * at that wallpaper.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imageList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(imageList.get(position))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imgWallpaper);

        // The cast requires this adapter to be built with a SecongPage as its context; any other
        // context throws ClassCastException on the first tap.
        holder.itemView.setOnClickListener(v -> {
            ((SecongPage) context).showInterstitial();
            Intent intent = new Intent(context, WallpaerPagerActivity.class);
            // The position is read at tap time rather than captured at bind time, so it stays
            // correct after rebinding; SecongPageTest expects a tap on cell 4 to send pos 4.
            intent.putExtra("pos", holder.getBindingAdapterPosition());
            // Sends the full list so the pager can swipe to neighbours; the keys match the ones
            // the pager tests put in their intents.
            intent.putStringArrayListExtra("list", imageList);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgWallpaper;

        ViewHolder(View itemView) {
            super(itemView);
            imgWallpaper = itemView.findViewById(R.id.imgWallpaper);
        }
    }
}
