/*
 * Supplies ViewPager pages from a list of image URLs. instantiateItem builds a cropping ImageView,
 * starts a Glide load into it, adds it to the container and returns that same view as the page
 * key. isViewFromObject and destroyItem both rely on that identity, so the pager can match and
 * drop pages as it scrolls.
 */
package com.Telsalor.astronaut;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pager pages, one full-screen wallpaper URL each.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final Context context;
    private final ArrayList<String> imageList;

    public PagerAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches only because instantiateItem returns the ImageView itself as the key; any other
        // key object would match no page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder covers both the loading period and a failed load, so a bad URL still
        // shows a picture.
        Glide.with(context)
                .load(imageList.get(position))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because every key comes from instantiateItem, which returns a View.
        container.removeView((View) object);
    }
}
