/*
 * Entry activity that sends the first interstitial request and then hands control to SecongPage.
 * It builds the loader, sets a listener that stores any loaded ad in the static mInterstitialAd,
 * and calls loadAd, all before leaving. The three statics outlive this activity, so the result
 * still lands after finish(). MainActivityTest shows SecongPage.showInterstitial reading and
 * replacing these same fields.
 */
package com.Telsalor.astronaut;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher. Holds the interstitial state shared with the grid, requests the first interstitial,
 * then opens the grid and finishes so that Back from the grid leaves the app.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Incremented per grid tap by SecongPage.showInterstitial; MainActivityTest expects a show on
     * every second count, for example counts 2 and 4.
     */
    static int clickCounterAd;
    /**
     * Null until the loader's callback runs on the main looper, so a show attempted before then
     * finds no ad.
     */
    static InterstitialAd mInterstitialAd;
    static InterstitialAdLoader mInterstitialAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener must be set before loadAd, because the loader captures whatever listener it
        // holds at request time and posts nothing when it has none.
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.e("CheckAds", "InterstitialAD is loaded on MainActivity");
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failed load only logs, leaving mInterstitialAd at its previous value, which
                // may be null.
                Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(getString(R.string.Interstitial_Ad_Unit_ID)).build());

        // The pending ad callback is unaffected by finishing here, since it writes to the static
        // field rather than to this activity.
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
