/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

/** Loads interstitials: each request hands a blank ad to the listener on the main thread. */
public class InterstitialAdLoader {
    private final Handler mainHandler;
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration adRequestConfiguration) {
        InterstitialAdLoadListener target = listener;
        if (target != null) {
            mainHandler.post(() -> target.onAdLoaded(
                    activity -> Log.i("InterstitialAd", "asked to show on " + activity.getClass().getName())));
        }
    }
}
