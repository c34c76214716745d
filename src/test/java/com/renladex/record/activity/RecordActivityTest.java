/*
 * Exercises RecordActivity's record, save and delete flow, the microphone permission prompt, the
 * reward-ad path and recorder failures. open grants the permission or not and builds the screen.
 * record taps to start, lets 2.5 s of simulated time pass, writes the temp audio bytes itself and
 * taps to stop, leaving the save/delete row shown. askPermission covers the ungranted path up to
 * the system request. The two nested shadows make MediaRecorder's start or stop throw so the
 * failure handling can be tested.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renladex.record.R;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.dialog.QuanXianDialog;
import com.renladex.record.dialog.ToastDialog;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.FileUtil;
import com.renladex.record.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** RecorderUtil's System.currentTimeMillis() follows Robolectric's clock only if instrumented. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.renladex.record.util")
public class RecordActivityTest {

    /**
     * The only permission the screen requests. askPermission checks it as the first requested
     * entry.
     */
    private static final String[] PERMS = {Manifest.permission.RECORD_AUDIO};
    /**
     * Arbitrary bytes whose exact copy in the saved file proves that save copied the recording.
     */
    private static final byte[] AUDIO = {1, 2, 3};
    private ActivityController<RecordActivity> controller;
    private RecordActivity activity;

    /**
     * The grant has to come before setup, because the screen checks the permission when the record
     * button is tapped on a screen that is already built.
     */
    private void open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        }
        controller = Robolectric.buildActivity(RecordActivity.class).setup();
        activity = controller.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps and idles: ButterKnife's click debounce re-arms on the main looper. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the record button's drawable was created from. The tests use it to
     * tell the idle microphone icon from the pause icon.
     */
    private int icon() {
        ImageView image = activity.findViewById(R.id.iv_record);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void assertRecording() {
        assertEquals(R.drawable.icon_pause, icon());
        assertEquals("录音中...", text(R.id.tv_hint));
    }

    /** 2.5 s; the shadow MediaRecorder writes no file, so the test writes the bytes. */
    private File record() throws Exception {
        tap(R.id.fl_record);
        assertRecording();
        // 2500 ms shows as 00:00:02 because the counter keeps only whole seconds.
        idle(2500);
        assertEquals("00:00:02", text(R.id.tv_time));
        File temp = new File(FileUtil.getCachePath("tempAudio.aac"));
        // The shadow recorder writes no file, so the test writes the bytes to the temp path. The
        // later byte comparison shows this is the file save copies.
        Files.write(temp.toPath(), AUDIO);
        // The stopping tap hides the record button and shows the save/delete row.
        tap(R.id.fl_record);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_handle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_record).getVisibility());
        assertEquals(R.drawable.icon_mkf, icon());
        return temp;
    }

    private Dialog askPermission() {
        open(false);
        // Without the permission, the tap shows an explanation dialog first. The system request is
        // sent only once that dialog's OK button is clicked.
        tap(R.id.fl_record);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuanXianDialog && dialog.isShowing());
        assertNull("asked only after OK", shadowOf(activity).getLastRequestedPermission());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(PERMS[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        return dialog;
    }

    @Test
    public void saveCopiesTheRecordingIntoTheAppsFilesAndListsIt() throws Exception {
        open(true);
        record();

        tap(R.id.ll_save);
        // The saved list is a JSON array of RecordBean kept under "audio_list_str".
        RecordBean[] saved = new Gson().fromJson(CommonDataCacheUtils.getCommonString("audio_list_str", ""), RecordBean[].class);
        assertEquals(1, saved.length);
        File copy = new File(saved[0].getPath());
        assertTrue(copy.getPath().startsWith(activity.getFilesDir().getPath()));
        assertArrayEquals(AUDIO, Files.readAllBytes(copy.toPath()));
        // The 2.5 s recording is stored as 2 seconds, matching the whole seconds the counter
        // showed.
        assertEquals(2, saved[0].getTime());
        assertEquals(Utils.getCurrentDate(), saved[0].getDate());
        assertEquals("录音保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheTemporaryFileAndStoresNothing() throws Exception {
        open(true);
        File temp = record();
        tap(R.id.ll_remove);
        assertFalse(temp.exists());
        // The "" default comes back only if nothing was stored under the key, so delete added no
        // entry.
        assertEquals("", CommonDataCacheUtils.getCommonString("audio_list_str", ""));
        assertEquals("录音已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionClosesTheScreen() {
        askPermission();
        // The test calls the permission callback itself, with request code 111 and a denial.
        activity.onRequestPermissionsResult(111, PERMS, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请同意相关权限，否则功能无法使用", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionClosesTheDialogAndRecords() {
        Dialog dialog = askPermission();
        // The grant is made before the callback, so the permission check passes when the screen
        // goes on to start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(111, PERMS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(dialog.isShowing());
        assertRecording();
        idle(1500); // the dialog's last frame holds the first tick back a little
        assertEquals("00:00:01", text(R.id.tv_time));
    }

    @Test
    public void failedRewardAdClosesItsDialogThenRecords() {
        // Switches on the reward ad, so the record tap first shows a loading dialog instead of
        // recording at once.
        CommonDataCacheUtils.putBoolean("RewardA_bool", true);
        open(true);
        // The click is not followed by an idle, so the dialog is seen showing and the icon is
        // still the microphone before the failed load runs.
        activity.findViewById(R.id.fl_record).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ToastDialog && loading.isShowing());
        assertEquals(R.drawable.icon_mkf, icon());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertRecording();

        // After 2 s of recording, the stopping tap goes through its own ad, which also fails. The
        // screen ends on the microphone icon with no second dialog left open.
        idle(2000);
        tap(R.id.fl_record); // the stop's ad (type 2) fails too, and no recording restarts
        assertFalse(loading.isShowing());
        assertEquals(R.drawable.icon_mkf, icon());
    }

    @Test
    public void leavingWhileRecordingStopsTheRecorder() {
        open(true);
        tap(R.id.fl_record);
        idle(1500);
        // Tears the screen down during recording. Three more seconds leave the counter at
        // 00:00:01, showing the timer was stopped.
        controller.pause().stop().destroy();
        idle(3000);
        assertEquals("00:00:01", text(R.id.tv_time));
    }

    /** A microphone that another app holds: start() fails. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            // Thrown on every start, so each record tap fails the same way.
            throw new IllegalStateException("start failed");
        }
    }

    /** A recording with no valid audio: stop() fails. */
    @Implements(MediaRecorder.class)
    public static class EmptyRecording extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            // Thrown only when recording ends, after start has succeeded.
            throw new IllegalStateException("stop failed");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aRecorderThatCannotStartLeavesTheScreenIdle() {
        open(true);
        // The failed start must leave the idle icon and hint in place and show the failure toast.
        tap(R.id.fl_record);
        assertEquals(R.drawable.icon_mkf, icon());
        assertEquals("点击下方按钮开始录音", text(R.id.tv_hint));
        assertEquals("录音失败", ShadowToast.getTextOfLatestToast());
        tap(R.id.fl_record);
        assertEquals("the next tap tries again", View.GONE, activity.findViewById(R.id.ll_handle).getVisibility());
    }

    @Test
    @Config(shadows = EmptyRecording.class)
    public void aFailedStopStillEndsTheRecording() throws Exception {
        open(true);
        record();
        // Even though stop threw, record still reached the save/delete row. The counter must also
        // stay at 00:00:02 for three more seconds.
        idle(3000);
        assertEquals("00:00:02", text(R.id.tv_time));
    }
}
