package com.Telsalor.astronaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    static Intent pagerIntent(int count) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            urls.add("https://www.wallpapers.example/astronaut/astronaut" + i + ".jpg");
        }
        return new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class).putStringArrayListExtra("list", urls);
    }

    @Test
    public void pagerOpensAtTheGivenPositionAndBackClosesIt() {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, pagerIntent(10).putExtra("pos", 7)).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.viewPager);

        assertEquals(10, viewPager.getAdapter().getCount());
        assertEquals(7, viewPager.getCurrentItem());

        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void pagerWithoutPositionOpensAtTheFirstPage() {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, pagerIntent(10)).setup().get();
        assertEquals(0, ((ViewPager) pager.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
