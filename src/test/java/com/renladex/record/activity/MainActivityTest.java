/*
 * Drives MainActivity's bottom tabs and its four home tiles, with ads off and with them switched
 * on through cache flags. checkTabs taps each tab and checks both the pager position and which
 * single fragment is resumed. checkTiles checks that each tile starts RecordActivity. In the ads
 * case, each failed ad load must close its own dialog without blocking those checks.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renladex.record.R;
import com.renladex.record.dialog.ToastChaPinDialog;
import com.renladex.record.fragment.HomeFragment;
import com.renladex.record.fragment.MeFragment;
import com.renladex.record.fragment.NoteFragment;
import com.renladex.record.fragment.RecordFragment;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by each test before the helpers run; tap, checkTabs and checkTiles all read it.
     */
    private MainActivity activity;

    /** Taps and idles: ButterKnife's click debounce re-arms on the main looper. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pager shows each tab's page, and only that page's fragment is resumed. */
    private void checkTabs() {
        ViewPager2 pager = activity.findViewById(R.id.vp_content);
        // The tabs are tapped in this order, so the expected pager item (i + 1) % 4 runs 1, 2, 3,
        // 0. For example, rb_home is tapped at i = 3 and must show item 0.
        int[] tabs = {R.id.rb_equipment, R.id.rb_wiki, R.id.rb_me, R.id.rb_home};
        Class<?>[] pages = {RecordFragment.class, NoteFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The fragment's simple name is the failure message. The check passes only when
                // the fragment matching this tab is resumed and every other fragment is not.
                assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == pages[i], fragment.isResumed());
            }
        }
    }

    private void checkTiles() {
        for (int id : new int[]{R.id.fl_audio_one, R.id.fl_audio_two, R.id.fl_audio_three, R.id.fl_audio_four}) {
            tap(id);
            // getNextStartedActivity removes the intent it returns, so each tile sees only the
            // start caused by its own tap.
            assertEquals(RecordActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tabsShowTheirPagesAndEveryHomeTileOpensRecording() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        checkTabs();
        checkTiles();
        // With no ad flags set, the screen must show no dialog of any kind.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void withAdsOnFailedLoadsCloseTheirDialogsAndTheScreenStillWorks() {
        // These three cache flags switch on the home banner and the two window ads before the
        // activity is built.
        CommonDataCacheUtils.putBoolean("HomePageBannerB_bool", true);
        CommonDataCacheUtils.putBoolean("HomePageWindowA_bool", true);
        CommonDataCacheUtils.putBoolean("HomePageWindowB_bool", true);
        // Only create() runs here, so the loading dialog can be caught while it is still showing,
        // before the remaining lifecycle steps idle the looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ToastChaPinDialog && loading.isShowing());

        // The rest of setup idles, clock still: the failed load closes it, not its 5 s timer.
        activity = controller.start().postCreate(null).resume().visible().get();
        assertFalse(loading.isShowing());

        checkTabs();
        // One window A at startup plus one window B for each of the four tab taps gives 5 dialogs.
        assertEquals("window A + one window B per tab", 5, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog instanceof ToastChaPinDialog && !dialog.isShowing());
        }
        checkTiles();
    }
}
