/*
 * Plays one recorded audio file, named by the "path" extra, with a single button that toggles
 * between start and stop and a label that counts seconds. The click handler and mHandler share
 * recordState and curPlayTime. A start click begins playback and sends TIME_CODE, after which the
 * handler updates the label once a second; a message with code 1 or 2 resets the state and the
 * button. init() may also create a banner and a ChaPinFactory, depending on cached flags, and
 * onDestroy() releases them along with the player.
 */
package com.renladex.record.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.ChaPinFactory;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.PlayMusicUtils;
import com.renladex.record.util.Utils;

public class PlayAudioActivity extends BaseActivity {

    private BannerFactory mCreateAdBannerFactory;
    private ChaPinFactory mCreateAdChaPinFactory;

    @BindView(R.id.fl_record)
    FrameLayout fl_record;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    private String path;
    /**
     * Seconds elapsed: it goes up by one for each TIME_CODE message and is set back to 0 by
     * message 1 or 2.
     */
    private int curPlayTime;
    private int recordState;// 0 空闲状态、1 正在播放
    /**
     * Used as a message code, kept apart from the stop codes 1 and 2; the one-second delay further
     * down is written as its own literal.
     */
    private final static int TIME_CODE = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void init() {
        //配置打开广告
        if (CommonDataCacheUtils.getBooleanChecked("HomePageBannerB_bool", false)) {
            // The banner goes into express_container only when its flag is on; otherwise the field
            // stays null and onDestroy() skips it.
            mCreateAdBannerFactory = new BannerFactory(this, express_container, 0);
        }
        //配置打开广告
        if (CommonDataCacheUtils.getBooleanChecked("HomePageWindowB_bool", false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }

        // Title and path come from the launching intent; path is only used once playback starts.
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        path = getIntent().getStringExtra("path");
    }
    @Override
    public void onDestroy() {
        // The player is released after both ad factories, then pending ticks are dropped.
        super.onDestroy();
        //横幅广告释放资源
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
        //插屏广告释放资源
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
        PlayMusicUtils.releasePlayer();
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.fl_record)
    public void recordClick(View view) {
        if (view.getId() == R.id.fl_record) {
            // Starting sends TIME_CODE with no delay, so the first time shows at once; stopping
            // releases the player and sends code 1, which resets the screen.
            if (recordState == 0) {
                PlayMusicUtils.playMusic(PlayAudioActivity.this, path, mHandler);
                recordState = 1;
                iv_record.setImageResource(R.drawable.icon_pause);
                tv_hint.setText("播放录音中...");
                mHandler.sendEmptyMessage(TIME_CODE);
            } else {
                PlayMusicUtils.releasePlayer();
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Built without an explicit Looper while the activity is being created, so it runs
     * handleMessage on the main thread where the views live.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (TIME_CODE == msg.what) {
                // While playing, the formatted time is compared as text with the title label's
                // text. Once it sorts after that text, the label shows the title text and no
                // further tick is queued; otherwise the time is shown and the next tick is queued
                // 1000 ms later. Example: with curPlayTime at 0, formatTime(0) is shown, a tick is
                // queued and curPlayTime becomes 1.
                if (recordState == 1) {
                    String time = Utils.formatTime(curPlayTime);
                    if (time.compareTo(tv_title.getText().toString()) > 0) {
                        tv_time.setText(tv_title.getText().toString());
                    } else {
                        tv_time.setText(time);
                        mHandler.sendEmptyMessageDelayed(TIME_CODE, 1000);
                    }
                }
                // Goes up even when not playing; a reset message sets it back to 0.
                curPlayTime++;
            } else if (msg.what == 1 || msg.what == 2) {
                recordState = 0;
                curPlayTime = 0;
                iv_record.setImageResource(R.drawable.icon_do_play);
                tv_hint.setText("点击下方按钮开始播放");
                // Drops any queued tick so the timer stops together with playback.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };
}
