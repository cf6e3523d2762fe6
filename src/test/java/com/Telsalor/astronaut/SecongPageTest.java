/*
 * Drives SecongPage through Robolectric. The tests cover the grid's size, columns and tap-to-pager
 * intent, the rating dialog's launch threshold, the privacy link into InfoPage, and the banner's
 * life until destroy. setup() takes each activity through create, start and resume and makes it
 * visible. Callbacks posted to the main looper, such as the banner load, run only when the test
 * idles it.
 */
package com.Telsalor.astronaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Test
    public void gridShowsTheWallpapersInThreeColumnsAndATapOpensThePager() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // Read before the tap, so the check only needs the count to rise by one, whatever earlier
        // tests left.
        int taps = MainActivity.clickCounterAd;

        assertEquals(99, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // findViewHolderForAdapterPosition returns null for a cell that is not laid out; position
        // 4 sits in the second row of the three-column grid.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();

        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        // Compared with equals, so the extra must carry the same URLs in the same order.
        assertEquals(page.imgArrylist, intent.getStringArrayListExtra("list"));
        assertEquals(taps + 1, MainActivity.clickCounterAd);
    }

    @Test
    public void ratingDialogShowsFromTheThirdLaunch() throws Exception {
        // AppRate keeps a static singleton, and clearing it by reflection makes the next launch
        // build a fresh one instead of reusing an earlier test's.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);

        // Each build counts as one launch: the first two must show no dialog, and the third must
        // show one.
        for (int launch = 1; launch <= 3; launch++) {
            Robolectric.buildActivity(SecongPage.class).setup();
            if (launch < 3) {
                // getLatestDialog stays null until some dialog has been shown.
                assertNull(ShadowDialog.getLatestDialog());
            }
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyOpensInfoPageWithThePrivacyText() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());

        // InfoPage is built from the captured intent, the same way the system would start it.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        TextView text = info.findViewById(R.id.textPrivacy);
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void bannerLoadsAndIsReleasedWhenTheScreenIsDestroyed() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        // The banner load is posted, so the height check below passes only after idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
        View banner = controller.get().findViewById(R.id.adContainerView);
        assertTrue(banner.getMinimumHeight() > 0);

        // Driving the activity through onDestroy is expected to release the banner, seen here as
        // its minimum height dropping back to 0.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getMinimumHeight());
    }
}
