/*
 * Tests WallpaerPagerActivity with the intent a grid tap would send. pagerIntent puts count
 * numbered example URLs under the list key and leaves pos out, so each test adds pos itself or
 * omits it; BothScreensTest reuses it. One test checks the starting page, the banner's load and
 * release, and that the back text finishes the screen. The other checks that a missing pos opens
 * the first page.
 */
package com.Telsalor.astronaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    static Intent pagerIntent(int count) {
        ArrayList<String> urls = new ArrayList<>();
        // Numbering from 1 yields astronaut1.jpg through astronaut followed by count; the tests
        // assert only the list's length.
        for (int i = 1; i <= count; i++) {
            urls.add("https://www.wallpapers.example/astronaut/astronaut" + i + ".jpg");
        }
        return new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class).putStringArrayListExtra("list", urls);
    }

    @Test
    public void pagerOpensAtTheGivenPositionAndBackClosesIt() {
        // With ten URLs and pos 7, the pager must open on the eighth page.
        ActivityController<WallpaerPagerActivity> controller = Robolectric.buildActivity(WallpaerPagerActivity.class, pagerIntent(10).putExtra("pos", 7)).setup();
        WallpaerPagerActivity pager = controller.get();
        ViewPager viewPager = pager.findViewById(R.id.viewPager);

        assertEquals(10, viewPager.getAdapter().getCount());
        assertEquals(7, viewPager.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idle();
        View banner = pager.findViewById(R.id.adContainerView);
        assertTrue(banner.getMinimumHeight() > 0);

        // Finishing only marks the activity; the controller then drives the teardown, so onDestroy
        // can release the banner.
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, banner.getMinimumHeight());
    }

    @Test
    public void pagerWithoutPositionOpensAtTheFirstPage() {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, pagerIntent(10)).setup().get();
        // No pos extra was added, so the pager is expected to fall back to page 0.
        assertEquals(0, ((ViewPager) pager.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
