/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** A loaded interstitial. */
public interface InterstitialAd {
    void show(Activity activity);
}
