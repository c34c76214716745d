/*
 * Opens RecordFragment through MainActivity's recordings tab with a chosen "audio_list_str" value
 * and checks its rows. An empty value shows the empty-state view instead of the list. Each row
 * shows a fixed prefix plus the file name, the duration as HH:mm:ss and the stored date. Deleting
 * a row rewrites the stored list, and play starts PlayAudioActivity with the path and the
 * formatted duration as title. The list is written before the activity is built so the fragment
 * reads it when it loads.
 */
package com.renladex.record.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renladex.record.R;
import com.renladex.record.activity.MainActivity;
import com.renladex.record.activity.PlayAudioActivity;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /**
     * Two entries: 3725 s exercises the hours field and 7 s the seconds-only case. The paths are
     * never opened, only shown and passed on.
     */
    private static final String STORED = "[{\"path\":\"/f/audio/100.aac\",\"time\":3725,\"date\":\"2026-01-02\"},"
            + "{\"path\":\"/f/audio/200.aac\",\"time\":7,\"date\":\"2026-03-04\"}]";
    private MainActivity activity;
    private View page;
    private RecyclerView list;

    /** MainActivity, then a tap on the Recordings tab. */
    private void openRecordings(String stored) {
        // Written before the activity is built so the fragment's first load sees it. "" stands for
        // no stored list at all.
        CommonDataCacheUtils.putString("audio_list_str", stored);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.rb_equipment));
        // This depends on the RecordFragment being at index 1 in the fragment manager's list once
        // its tab is shown. Otherwise the cast fails.
        page = ((RecordFragment) activity.getSupportFragmentManager().getFragments().get(1)).requireView();
        list = page.findViewById(R.id.rv_list);
    }

    /** Taps and idles: ButterKnife's click debounce re-arms on the main looper. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row, int id) {
        // getChildAt indexes laid-out children. With both rows on screen, the child index equals
        // the row position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static RecordBean[] stored() {
        return new Gson().fromJson(CommonDataCacheUtils.getCommonString("audio_list_str", ""), RecordBean[].class);
    }

    private void assertEmptyHint(boolean shown) {
        // The empty-state view and the list always take opposite visibilities, and the check tests
        // both at once.
        assertEquals("ll_null", shown ? View.VISIBLE : View.GONE, page.findViewById(R.id.ll_null).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, list.getVisibility());
    }

    @Test
    public void noRecordingsShowsTheEmptyHint() {
        openRecordings("");
        assertEmptyHint(true);
    }

    @Test
    public void rowsShowTheRecordingsAndDeleteEditsTheStoredList() {
        openRecordings(STORED);
        assertEmptyHint(false);
        assertEquals(2, list.getChildCount());
        assertEquals("录音文件-100.aac", text(0, R.id.tv_content));
        // 3725 s = 1 h (3600) + 2 min (120) + 5 s, shown as 01:02:05.
        assertEquals("01:02:05", text(0, R.id.tv_dur));
        assertEquals("2026-01-02", text(0, R.id.tv_time));
        assertEquals("00:00:07", text(1, R.id.tv_dur));

        // Deletes the first row. The second row must move up, and the stored list must keep only
        // the 200.aac entry.
        tap(list.getChildAt(0).findViewById(R.id.ll_del));
        assertEquals(1, list.getChildCount());
        assertEquals("录音文件-200.aac", text(0, R.id.tv_content));
        assertEquals(1, stored().length);
        assertEquals("/f/audio/200.aac", stored()[0].getPath());
    }

    @Test
    public void playOpensThePlayerWithTheDurationAsTitle() {
        openRecordings(STORED);
        tap(list.getChildAt(1).findViewById(R.id.ll_play));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayAudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/f/audio/200.aac", next.getStringExtra("path"));
        // The title is the stored 7 s put through the same Utils.formatDuration, so the test does
        // not pin the format a second time.
        assertEquals(Utils.formatDuration(7), next.getStringExtra("title"));
    }
}
