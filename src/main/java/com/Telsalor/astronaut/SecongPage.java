/*
 * Shows a three-column grid of 99 wallpaper image URLs, with a sticky banner ad, a store link, a
 * button that opens InfoPage and a rate-the-app prompt. onCreate sets up the view and edge-to-edge
 * padding, waits for the first layout pass to load the banner, and fills the list that
 * RecyclerViewAdapter renders. Interstitial ads are shared with MainActivity through its static
 * fields clickCounterAd, mInterstitialAd and mInterstitialAdLoader. showInterstitial shows an ad
 * on every second call and then starts a fresh load through reloadInterstitialAds and
 * loadInterstitialAd. onDestroy releases the banner that loadBannerAd stored in
 * mediation_banner_yandex.
 */
package com.Telsalor.astronaut;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.astronaut.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Set in onCreate and read by every other method to reach views, so none of them may run
     * before onCreate.
     */
    private ActivitySecongPageBinding mBinding;
    /**
     * Holds the banner returned by loadBannerAd. It stays null until the first global layout,
     * which is why onDestroy and the load callback check for null.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Filled once in onCreate, and this same list object is handed to RecyclerViewAdapter.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // With decor fitting turned off, content draws under the status and navigation bars, so
        // the inset listener below has to add the padding itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Runs each time insets are dispatched: the top bar inset pads the header text and the
        // bottom inset pads the frame. Returning windowInsets unchanged leaves them unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);

            return windowInsets;
        });

        ViewTreeObserver viewTreeObserver = mBinding.adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the banner is loaded once,
                // at a point where adContainerView already has a measured width. Later layout
                // passes do not reload it.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // This runs before layout, so getAdSize sees a width of 0 and uses the full display width.
        // The spacer gets the banner's pixel height for that width.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);

        // Changing the LayoutParams height alone does not remeasure the view, so requestLayout is
        // needed for the new height to apply.
        mBinding.SpaceAdsSecondPage.requestLayout();


        // Sets AppRate's conditions: 0 install days, 3 launches and a reminder interval of 1, with
        // a "later" button. monitor records this launch and must run before the check below.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Logs the index of the pressed dialog button under the class name tag.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Shows the rating dialog only when the conditions set above are met; otherwise it does
        // nothing.
        AppRate.showRateDialogIfMeetsConditions(this);


        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A VIEW intent for the store URL. setPackage limits resolution to the app with
                // that package name, so no other handler such as a browser is chosen.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);

            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to InfoPage; this activity stays on the back stack beneath it.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);

            }
        });


        // 99 URLs, astronaut1 through astronaut99, in display order, so adapter position i shows
        // astronaut(i+1).
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut1.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut2.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut3.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut4.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut5.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut6.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut7.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut8.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut9.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut10.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut11.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut12.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut13.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut14.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut15.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut16.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut17.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut18.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut19.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut20.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut21.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut22.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut23.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut24.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut25.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut26.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut27.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut28.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut29.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut30.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut31.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut32.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut33.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut34.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut35.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut36.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut37.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut38.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut39.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut40.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut41.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut42.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut43.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut44.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut45.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut46.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut47.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut48.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut49.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut50.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut51.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut52.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut53.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut54.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut55.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut56.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut57.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut58.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut59.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut60.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut61.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut62.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut63.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut64.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut65.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut66.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut67.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut68.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut69.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut70.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut71.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut72.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut73.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut74.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut75.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut76.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut77.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut78.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut79.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut80.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut81.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut82.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut83.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut84.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut85.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut86.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut87.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut88.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut89.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut90.jpg");

        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut91.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut92.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut93.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut94.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut95.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut96.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut97.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut98.jpg");
        imgArrylist.add("https://www.wallpapers.example/astronaut/astronaut99.jpg");


        // With 3 spans, the 99 items fill exactly 33 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(recyclerViewAdapter);


    }

    /**
     * The shared counter is incremented before the parity test, so counts 1, 3 and 5 do nothing,
     * while counts 2, 4 and 6 show an ad if one is loaded and always start a reload, even when
     * none was ready. The counter is static in MainActivity, so every caller that changes it
     * shares the same parity.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd ++;

        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            // The reload runs after show so that a new ad can be ready for the next even-numbered
            // call.
            reloadInterstitialAds();
        }
    }

    /**
     * Replaces the shared loader with a new one bound to this activity. The destroyed check means
     * no loader is created with a destroyed activity as its context.
     */
    public void reloadInterstitialAds() {
        if (!this.isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            // The listener must be attached before loadInterstitialAd runs, or a loaded ad would
            // never reach mInterstitialAd.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Writes to the shared static field, replacing any earlier ad;
                    // showInterstitial reads the ad from here.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");

                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // A failure is only logged, and mInterstitialAd keeps whatever value it had
                    // before.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });

            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // The null check skips the request when no loader exists yet. The ad unit ID comes from
        // string resources.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is still null if the activity is destroyed before its first layout pass.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    /**
     * Converts the container width from pixels to dp for stickySize, and falls back to the display
     * width when the container is not laid out yet (width 0), as in the call from onCreate.
     * Example: 1080 px / density 2.625 = 411.43, which rounds to 411 dp.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = mBinding.adContainerView.getWidth();
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }

        float density = displayMetrics.density;
        int adWidth = Math.round(widthPixels / density);

        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Configures the banner view that already exists in the layout instead of creating one. Size
     * and unit ID are set before loadAd, and the returned view is the same instance as
     * adContainerView.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView mBannerAdView = mBinding.adContainerView;
        mBannerAdView.setAdSize(adSize);

        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load can finish after the activity is destroyed; in that case the banner is
                // destroyed here rather than kept.
                if (isDestroyed() && mediation_banner_yandex != null) {
                    mediation_banner_yandex.destroy();

                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onLeftApplication() {
                // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when user returned to application after click.
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // Called when an impression is recorded for an ad.
            }
        });

        // A default request built with no extra parameters.
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAdView.loadAd(adRequest);
        return mBannerAdView;
    }


}
