/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

/** A banner slot in a layout: a load tells the listener, on the main thread, that a blank banner is there. */
public class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    /** There is no ad network here, so the unit is not sent anywhere. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        BannerAdEventListener target = listener;
        if (target != null) {
            new Handler(getContext().getMainLooper()).post(() -> {
                setMinimumHeight(adSize.getHeightInPixels(getContext()));
                target.onAdLoaded();
            });
        }
    }

    /** Releases the blank banner and the listener. */
    public void destroy() {
        setMinimumHeight(0);
        listener = null;
    }
}
