/*
 * Full-screen pager over a list of image URLs passed in the starting Intent, opening at the index
 * given by the "pos" extra. It has the same sticky banner setup as SecongPage. onCreate applies
 * edge-to-edge padding, waits for the first global layout to load the banner, sizes the spacer
 * from the banner height, and then builds a PagerAdapter. A back control calls onBackPressed, and
 * onDestroy releases the banner stored in mediation_banner_yandex.
 */
package com.Telsalor.astronaut;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.astronaut.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    private ActivityWallpaerPagerBinding mBinding;
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Starting page index, read from the "pos" extra and 0 when that extra is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the "list" extra. getStringArrayListExtra returns null when the
     * extra is missing, and that null is what PagerAdapter would receive.
     */
    ArrayList<String> allImageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // The top bar inset pads the header text and the bottom inset pads the frame. The insets
        // are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);

            return windowInsets;
        });


        ViewTreeObserver viewTreeObserver = mBinding.adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first callback, so the banner is requested once,
                // after the container has a width.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // Runs before layout, so the height comes from a banner sized to the full display width.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);

        mBinding.spaceAdFullWallpaper.requestLayout();


        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");

        PagerAdapter pagerAdapter = new PagerAdapter(WallpaerPagerActivity.this, allImageList);

        mBinding.viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the page at pos exists when the pager moves to it.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);

            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves the same as the system back action.
                onBackPressed();

            }
        });


    }

    @Override
    protected void onDestroy() {
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    /**
     * Container width in pixels divided by density gives dp, for example 1080 / 2.625 = 411 dp.
     * The display width is used when the container is not yet laid out.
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

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView mBannerAdView = mBinding.adContainerView;
        mBannerAdView.setAdSize(adSize);

        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the load completes after the activity is destroyed, the banner is destroyed
                // instead of being kept.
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

        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAdView.loadAd(adRequest);
        return mBannerAdView;
    }
}
