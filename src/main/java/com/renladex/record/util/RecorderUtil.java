/*
 * Records microphone audio as AAC at 64 kbps and 22050 Hz into one cache file, tempAudio.aac,
 * which every recording reuses. startRecording sets up and starts a MediaRecorder and begins a
 * once-a-second tick on the handler that formats the elapsed time for the callback. stopRecording
 * stores the elapsed milliseconds, ends the ticks and releases the recorder. getDurationSeconds
 * gives whole seconds of the last stopped recording.
 */
package com.renladex.record.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class RecorderUtil {
    private static final String TAG = "RecorderUtil";
    /**
     * Message code for the elapsed-time tick.
     */
    private static final int TIME_CODE = 1000;

    private String mFileName = null;
    private MediaRecorder mRecorder = null;

    public RecorderUtil() {
        mFileName = FileUtil.getCachePath("tempAudio.aac");
    }

    public String getFileName() {
        return mFileName;
    }

    public int getDurationSeconds(){
        // Truncates to whole seconds, e.g. 2999 ms gives 2; it is 0 before any stop.
        return (int) (timeInterval/1000);
    }

    private RecorderCallback recorderCallback;
    private boolean isRecording;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(recorderCallback != null){
                // Example: 3725 s gives hour 1, minute 125 / 60 = 2 and second 5, shown as
                // 01:02:05.
                int time = (int) (System.currentTimeMillis() - startTime) / 1000;
                int hour = time / 3600;
                int minute = time % 3600 / 60;
                int second = time % 60;
                String timeStr = String.format("%02d:%02d:%02d", hour, minute, second);
                recorderCallback.onTimeChanged(timeStr);

                // Old ticks are removed before re-posting so only one stays queued; the chain ends
                // once isRecording is false or no callback is set.
                if (isRecording) {
                    mHandler.removeMessages(TIME_CODE);
                    mHandler.sendEmptyMessageDelayed(TIME_CODE, 1000);
                }
            }
        }
    };


    private long startTime;
    private long timeInterval;

    /**
     * 开始录音
     */
    public boolean startRecording(RecorderCallback callback) {
        if(mFileName == null){
            return false;
        }
        // A recorder still running is released without stop, and the new one writes to the same
        // file.
        if (isRecording) {
            mRecorder.release();
            mRecorder = null;
        }

        recorderCallback = callback;
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置源文件输出格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mRecorder.setOutputFile(mFileName);
        //设置编码器
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //设置编码比特率
        mRecorder.setAudioEncodingBitRate(64000);
        //设置采样率 8000、11025、22050、44100
        mRecorder.setAudioSamplingRate(22050);

        startTime = System.currentTimeMillis();
        try {
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
            // The first tick is sent at once, so the callback sees 00:00:00 immediately.
            mHandler.sendEmptyMessage(TIME_CODE);
        } catch (Exception e) {
            Log.e(TAG, "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            isRecording = false;
        }
        return isRecording;
    }

    /**
     * 结束录音
     */
    public void stopRecording() {
        if (mFileName == null){
            return;
        }

        // Elapsed time is kept for getDurationSeconds even when stop is skipped below.
        timeInterval = System.currentTimeMillis() - startTime;

        try {
            // MediaRecorder.stop throws when called right after start with no data. Recordings of
            // 1 s or less are released without stop, and a failed stop is still released.
            if (timeInterval >1000L){
                try {
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    Log.e(TAG, "stop() failed");
                }
            }
            // Pending ticks are cleared so no time update follows the stop.
            mHandler.removeMessages(TIME_CODE);
            mRecorder.release();
            mRecorder = null;
            isRecording = false;
        } catch (Exception e) {
            Log.e(TAG, "release() failed");
        }
    }

    public interface RecorderCallback {
        void onTimeChanged(String time);
    }
}
