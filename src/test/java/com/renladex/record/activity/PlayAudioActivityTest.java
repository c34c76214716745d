/*
 * Plays a fake 3.5 s recording through PlayAudioActivity and checks the play/pause icon, the hint
 * text and the once-a-second time counter. Three ways of ending playback are covered: the file
 * finishing, a second tap, and the screen being destroyed. Every test starts from open, which
 * registers the media info and builds the screen. The clock then advances only through idle, so
 * each tick lands at a known point.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.renladex.record.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayAudioActivityTest {

    /**
     * Kept so a test can drive the lifecycle on to pause, stop and destroy while playback runs.
     */
    private ActivityController<PlayAudioActivity> controller;
    private PlayAudioActivity activity;

    /** Titled 00:00:03, so 3-4 s long as the recorder cuts seconds down (at 3000 ms the end beats the 3rd tick). */
    @Before
    public void open() {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/audio/1.aac";
        // Registers a 3500 ms duration with a preparation delay of 0 for the path. The shadow
        // player then completes 3.5 s after start without reading any real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3500, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayAudioActivity.class)
                .putExtra("path", path).putExtra("title", "00:00:03");
        controller = Robolectric.buildActivity(PlayAudioActivity.class, intent).setup();
        activity = controller.get();
        assertEquals("00:00:03", text(R.id.tv_title));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // idleFor moves the paused main-looper clock forward and runs every task that falls due,
        // so ticks and completion fire in simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tapPlay() {
        activity.findViewById(R.id.fl_record).performClick();
        // Idling lets the click's posted work run, including the debounce re-arm that the next tap
        // needs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertScreen(int icon, String hint) {
        ImageView image = activity.findViewById(R.id.iv_record);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(hint, text(R.id.tv_hint));
    }

    @Test
    public void playCountsUpToTheTitleAndTheEndOfTheFileResets() {
        tapPlay();
        assertScreen(R.drawable.icon_pause, "播放录音中...");
        // The counter is checked at 0, 1000, 2000 and 3000 ms. The last idle takes the clock to
        // 4000 ms, past the 3500 ms completion.
        for (String time : new String[]{"00:00:00", "00:00:01", "00:00:02", "00:00:03"}) {
            assertEquals(time, text(R.id.tv_time));
            idle(1000);
        }
        // Completed at 3.5 s.
        assertScreen(R.drawable.icon_do_play, "点击下方按钮开始播放");
        // Three more seconds with no change show that completion stopped the counter and left the
        // last value on screen.
        idle(3000);
        assertEquals("00:00:03", text(R.id.tv_time));

        tapPlay();
        assertScreen(R.drawable.icon_pause, "播放录音中...");
        assertEquals("counts from 0 again", "00:00:00", text(R.id.tv_time));
    }

    @Test
    public void aSecondTapWhilePlayingResets() {
        tapPlay();
        idle(1000);
        // The second tap comes at 1 s, so the counter must freeze at 00:00:01 and the idle icon
        // and hint return.
        tapPlay();
        idle(3000);
        assertEquals("no tick after the stop", "00:00:01", text(R.id.tv_time));
        assertScreen(R.drawable.icon_do_play, "点击下方按钮开始播放");
    }

    @Test
    public void leavingWhilePlayingStopsTheCount() {
        tapPlay();
        idle(1000);
        // Destroys the screen through the normal lifecycle while playback runs. The later idle
        // proves that no tick survives the destroy.
        controller.pause().stop().destroy();
        idle(3000);
        assertEquals("00:00:01", text(R.id.tv_time));
    }
}
