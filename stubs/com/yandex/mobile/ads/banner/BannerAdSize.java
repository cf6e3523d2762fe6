/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner's size: a sticky banner is 50 dp high at any width. */
public final class BannerAdSize {
    private static final int STICKY_HEIGHT_DP = 50;

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(STICKY_HEIGHT_DP);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
