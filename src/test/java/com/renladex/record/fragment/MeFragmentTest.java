/*
 * Opens MeFragment through MainActivity's "me" tab and checks its rows. These cover the version
 * label and its dialog, the help dialog, clearing the app cache with the size refreshed, and the
 * agreement and list rows that open HtmlActivity. A link that leaves the app through an
 * ACTION_VIEW intent is checked too. Taps idle the main looper so each click's debounce re-arms,
 * and the @After idle runs anything still posted before the next test.
 */
package com.renladex.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renladex.record.R;
import com.renladex.record.activity.HtmlActivity;
import com.renladex.record.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Set by openMe and read by tests that check started activities or package info.
     */
    private MainActivity activity;

    /**
     * Builds MainActivity, switches to the "me" tab and returns the MeFragment's root view from
     * the fragment manager. It fails if no MeFragment is attached.
     */
    private View openMe() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MeFragment");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Idling lets ButterKnife's debounce re-enable clicks for the next tap. */
    private static void tap(View me, int id) {
        me.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs ButterKnife's posted debounce reset, which a looper reset would drop for later tests. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVersionAndTheVersionAndHelpDialogs() throws Exception {
        View me = openMe();
        // The version is read from the package manager, so the expected label follows whatever
        // version the build carries.
        String versionName = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("V" + versionName, text(me, R.id.tv_version));

        tap(me, R.id.fl_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's text is read through its decor view because the content view lives in the
        // dialog window, not in the fragment.
        assertEquals("当前版本：" + versionName, text(dialog.getWindow().getDecorView(), R.id.tv_content));
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());

        tap(me, R.id.fl_question);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_content).startsWith("如果您在使用过程中有疑问"));
    }

    @Test
    public void clearEmptiesTheCacheAndShowsTheNewSize() throws Exception {
        // Writes 4096 bytes into a subfolder of the cache. The size label then cannot read "0KB",
        // and clearing has to remove nested folders as well as files.
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File sub = new File(cache, "sub");
        sub.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sub, "a.bin"))) {
            out.write(new byte[4096]);
        }
        View me = openMe();
        assertNotEquals("0KB", text(me, R.id.tv_cache_size));

        tap(me, R.id.fl_clear);
        // An empty listing shows the subfolder itself was deleted, not just the file inside it.
        assertEquals(0, cache.listFiles().length);
        assertEquals("0KB", text(me, R.id.tv_cache_size));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageRowsOpenHtmlActivityAndBeianOpensTheBrowser() {
        View me = openMe();
        // rows and titles are parallel: rows[i] must open HtmlActivity with titles[i].
        int[] rows = {R.id.fl_xieyi, R.id.fl_secret, R.id.fl_sdk, R.id.fl_userinfo};
        String[] titles = {"用户协议", "隐私政策", "SDK共享清单", "个人信息清单"};
        for (int i = 0; i < rows.length; i++) {
            tap(me, rows[i]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(titles[i], next.getStringExtra("title"));
            // Only a non-empty URL is required; the exact address is not pinned.
            assertFalse(next.getStringExtra("url").isEmpty());
        }
        tap(me, R.id.tv_beian);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // ACTION_VIEW hands the link to whatever app on the device handles it, instead of opening
        // HtmlActivity.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
    }
}
