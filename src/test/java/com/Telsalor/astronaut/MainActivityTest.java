/*
 * Checks the launcher path and the interstitial pacing through MainActivity's static fields. The
 * first test resolves the manifest's launch intent and runs MainActivity. It idles the main looper
 * so the loader's posted callback fills mInterstitialAd, then checks that the grid started and the
 * launcher finished. The second test feeds a counting InterstitialAd through four taps of
 * showInterstitial, then taps with no ad loaded. Each test sets the statics it reads up front, so
 * the result does not hang on values left by earlier code.
 */
package com.Telsalor.astronaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheGridFinishesAndLoadsAnInterstitial() {
        // Cleared first, so the final assertNotNull proves that this launch loaded an ad.
        MainActivity.mInterstitialAd = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirms that the manifest declares MainActivity as the launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(SecongPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void interstitialShowsOnEverySecondTapAndIsRequestedAgain() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        int[] shows = {0};
        // A lambda fits because InterstitialAd has one method; shows is an array so the lambda can
        // change its count.
        InterstitialAd ready = activity -> shows[0]++;
        // Starting from 0 makes taps 2 and 4 the ones that show.
        MainActivity.clickCounterAd = 0;

        for (int tap = 1; tap <= 4; tap++) {
            // An ad is put in place before every tap, so only the counter decides whether a tap
            // shows it.
            MainActivity.mInterstitialAd = ready;
            InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;
            page.showInterstitial();
            shadowOf(Looper.getMainLooper()).idle();

            // Integer division: taps 1, 2, 3 and 4 expect 0, 1, 1 and 2 shows.
            assertEquals(tap / 2, shows[0]);
            if (tap % 2 == 0) {
                // A showing tap replaces both the loader and the ad, checked by identity.
                assertNotSame(loader, MainActivity.mInterstitialAdLoader);
                assertNotSame(ready, MainActivity.mInterstitialAd);
            } else {
                assertEquals(loader, MainActivity.mInterstitialAdLoader);
            }
        }

        // With no ad, two more taps show nothing, yet a request made during them refills
        // mInterstitialAd once the looper runs.
        MainActivity.mInterstitialAd = null;
        page.showInterstitial();
        page.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shows[0]);
        assertNotNull(MainActivity.mInterstitialAd);
    }
}
