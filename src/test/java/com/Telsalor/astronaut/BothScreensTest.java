/*
 * Runs the same checks on both ad-bearing screens: the grid and a pager opened on three URLs. The
 * banner test idles the main looper so the posted banner load runs. It then derives the sticky
 * banner height from the screen width in dp and checks both the spacer and the banner view against
 * it. The store test clicks each screen's more-apps text and checks that the resulting view intent
 * targets the Play Store package.
 */
package com.Telsalor.astronaut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.yandex.mobile.ads.banner.BannerAdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BothScreensTest {

    private static Activity[] screens() {
        return new Activity[]{
                Robolectric.buildActivity(SecongPage.class).setup().get(),
                Robolectric.buildActivity(WallpaerPagerActivity.class, WallpaerPagerActivityTest.pagerIntent(3)).setup().get()};
    }

    @Test
    public void bannerSpaceIsTheStickyHeightAndTheBannerLoadsAfterLayout() {
        for (Activity screen : screens()) {
            // Runs the banner load posted to the main looper; without it the banner's minimum
            // height would still be 0.
            shadowOf(Looper.getMainLooper()).idle();
            DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
            // Width in dp is pixels divided by density, for example 480 px at density 1.5 gives
            // 320 dp. The 50 dp sticky height then converts to 75 px.
            int height = BannerAdSize.stickySize(screen, Math.round(metrics.widthPixels / metrics.density)).getHeightInPixels(screen);
            // The two screens name their spacer differently, so the id is chosen by screen type,
            // while the banner id is shared.
            int space = screen instanceof SecongPage ? R.id.SpaceAdsSecondPage : R.id.spaceAdFullWallpaper;

            assertEquals(height, screen.findViewById(space).getLayoutParams().height);
            assertEquals(height, screen.findViewById(R.id.adContainerView).getMinimumHeight());
        }
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInThePlayStore() {
        for (Activity screen : screens()) {
            screen.findViewById(screen instanceof SecongPage ? R.id.textGoMarketSecondPage : R.id.textButton2).performClick();
            // Takes the intent the click started off Robolectric's queue; it is null if the click
            // started nothing.
            Intent intent = shadowOf(screen).getNextStartedActivity();

            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("com.android.vending", intent.getPackage());
            assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", intent.getDataString());
        }
    }
}
