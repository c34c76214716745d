/*
 * Covers SplashActivity's first-launch consent dialog and what follows. OK stores the first-open
 * flag as false and the splash ad flow runs until its failure opens MainActivity. Cancel closes
 * the app without storing consent. Each of the two links in the dialog text opens HtmlActivity
 * with its own title. A later launch, with the flag already false, skips the dialog and goes
 * straight to the ad flow.
 */
package com.renladex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstOpenAsksConsentThenOpensMainAfterTheSplashAdFails() {
        // On a first launch, the consent dialog is the latest dialog shown once setup finishes.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_ok).performClick();
        // The flag's default here is true, so reading false proves that OK stored it.
        assertFalse(CommonDataCacheUtils.getBooleanChecked("fristopen_bool", true));
        assertFalse(dialog.isShowing());

        // The stand-in serves no ad: two retries after 1 s and 2 s, then onAdFailed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // At 2.5 s the ad failure has not landed yet, so nothing has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One more second goes past the 3 s that the 1 s and 2 s retries add up to, so the failure
        // opens MainActivity and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Five more seconds must start nothing more, so MainActivity is opened only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterOpenSkipsTheConsent() {
        // Marks consent as already given, so the screen must not build the dialog.
        CommonDataCacheUtils.putBoolean("fristopen_bool", false);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The same 3 s of retries fit inside these 4 s before MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelClosesTheAppAndTheLinksOpenTheirPages() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        for (String title : new String[]{"用户协议", "隐私政策"}) {
            // Each link is found by its opening bracket plus its title. The span found in the
            // 6-character range from there is the link's ClickableSpan.
            int start = text.toString().indexOf("《" + title);
            // onClick is called on the span directly, since performClick on the TextView would not
            // reach a span.
            text.getSpans(start, start + 6, ClickableSpan.class)[0].onClick(content);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(title, page.getStringExtra("title"));
        }

        dialog.findViewById(R.id.tv_cancal).performClick();
        assertTrue(activity.isFinishing());
        // With a default of true, reading true shows cancel stored no consent, so the dialog will
        // show again on the next launch.
        assertTrue(CommonDataCacheUtils.getBooleanChecked("fristopen_bool", true));
        // Five idle seconds after cancel must open no screen, so the ad flow never started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
