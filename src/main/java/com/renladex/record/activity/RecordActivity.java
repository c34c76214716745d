/*
 * Records audio through a single toggle button and lets the user keep or discard each take. A tap
 * on fl_record first checks RECORD_AUDIO: if it is missing, a QuanXianDialog explains it and asks
 * EasyPermissions for it; otherwise recording starts through RecorderUtil. A second tap stops
 * recording and swaps the button for the save and remove controls. Save copies the recorder's file
 * to a new path and appends a RecordBean to a JSON list cached under "audio_list_str". The
 * recordState field (0 idle, 1 recording) is shared by the click handler, both start paths, the
 * failure handler and onDestroy.
 */
package com.renladex.record.activity;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.dialog.QuanXianDialog;
import com.renladex.record.dialog.ToastDialog;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.ChaPinFactory;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.FileUtil;
import com.renladex.record.util.JiliFactory;
import com.renladex.record.util.RecorderUtil;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <b>功能描述：</b>录音<br/>
 */
public class RecordActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.fl_record)
    FrameLayout fl_record;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.ll_remove)
    LinearLayout ll_remove;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.ll_handle)
    LinearLayout ll_handle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.express_container)
    FrameLayout express_container;

    /**
     * The same array is passed to both hasPermissions and requestPermissions, so the check and the
     * request always cover the same permissions.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO};
    /**
     * Only 0 and 1 are assigned. The click handler treats any value other than 0 as "recording, so
     * stop".
     */
    private int recordState;//录音状态 0未录音 1录音中
    private RecorderUtil recorderUtil;

    /**
     * The three factories stay null unless created (the first two in init, the third in
     * startRecordingWithAd), which is why onDestroy null-checks each of them.
     */
    private BannerFactory mCreateAdBannerFactory;
    private ChaPinFactory mCreateAdChaPinFactory;
    private JiliFactory mJiliFactory;
    private QuanXianDialog permissionDialog;
    private ToastDialog toastDialog;

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        ToastUtils.showToast("请同意相关权限，否则功能无法使用");
        permissionDialog.dismiss();
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
        permissionDialog.dismiss();
        startRecording();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void init() {
        recorderUtil = new RecorderUtil();
        // Each factory is built only when its cached flag is true, and both flags default to false
        // when nothing is cached.
        if (CommonDataCacheUtils.getBooleanChecked("HomePageBannerB_bool", false)) {
            mCreateAdBannerFactory = new BannerFactory(this, express_container, 0);
        }
        if (CommonDataCacheUtils.getBooleanChecked("HomePageWindowB_bool", false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }
    }

    //保存录音到本地
    public void saveRecording(String path, int voiceDuration) {
        //获取之前已保存的录音列表
        String audioRecordListStr = CommonDataCacheUtils.getCommonString("audio_list_str", "");
        Gson gson = new Gson();
        // Gson returns null for empty input, so on the first save the default "" gives null, and
        // the check below starts a fresh list.
        List<RecordBean> recordBeanList = gson.fromJson(audioRecordListStr, new TypeToken<List<RecordBean>>() {
        }.getType());
        if (recordBeanList == null) {
            recordBeanList = new ArrayList<>();
        }
        RecordBean recordBean = new RecordBean();
        recordBean.setPath(path);
        recordBean.setTime(voiceDuration);
        recordBean.setDate(Utils.getCurrentDate());
        // The new entry is appended without any duplicate check, and the whole list is serialized
        // and written back under the same key.
        recordBeanList.add(recordBean);
        CommonDataCacheUtils.putString("audio_list_str", gson.toJson(recordBeanList));
    }

    /**
     * type 1 starts recording once onAdClosed fires, while type 2 does nothing on close. Any
     * earlier JiliFactory is released first, so at most one is held at a time.
     */
    public final void startRecordingWithAd(final int type) {
        if (mJiliFactory != null) {
            mJiliFactory.release();
        }
        mJiliFactory = new JiliFactory(this, 0, new JiliFactory.JiLiAdCallBack() {
            @Override
            public void onAdLoadStart() {
                // The dialog is created lazily and then reused across calls; onAdLoadFinished
                // dismisses it only if it exists.
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(RecordActivity.this);
                }
                toastDialog.show();
            }

            @Override
            public void onAdLoadFinished() {
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void onAdClosed() {
                if (type == 1) {
                    iv_record.setImageResource(R.drawable.icon_pause);
                    tv_hint.setText("录音中...");
                    recordState = 1;
                    // startRecording returns false when the recorder cannot start, and
                    // recordingFailed then undoes the "recording" UI and state set just above.
                    if (!recorderUtil.startRecording(new RecorderUtil.RecorderCallback() {
                        @Override
                        public void onTimeChanged(String time) {
                            tv_time.setText(time);
                        }
                    })) {
                        recordingFailed();
                    }
                }
            }
        });
    }

    /**
     * With "RewardA_bool" set, recording begins only later, in onAdClosed. Otherwise the UI
     * switches to recording and the recorder starts at once, with each time string shown in
     * tv_time.
     */
    public final void startRecording() {
        //是否展示激励广告
        if (CommonDataCacheUtils.getBooleanChecked("RewardA_bool", false)) {
            startRecordingWithAd(1);
        } else {
            iv_record.setImageResource(R.drawable.icon_pause);
            tv_hint.setText("录音中...");
            recordState = 1;
            if (!recorderUtil.startRecording(new RecorderUtil.RecorderCallback() {
                @Override
                public void onTimeChanged(String time) {
                    tv_time.setText(time);
                }
            })) {
                recordingFailed();
            }
        }
    }

    /**
     * The recorder could not start: back to idle, so the next tap tries again.
     */
    private void recordingFailed() {
        iv_record.setImageResource(R.drawable.icon_mkf);
        tv_hint.setText("点击下方按钮开始录音");
        recordState = 0;
        ToastUtils.showToast("录音失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stop call runs only if this screen is left while still recording. A stopped take was
        // already stopped by the second tap.
        if (recordState == 1) {
            recorderUtil.stopRecording();
        }
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
        if (mJiliFactory != null) {
            mJiliFactory.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.fl_record, R.id.ll_save, R.id.ll_remove})
    public void recordClick(View view) {
        switch (view.getId()) {
            case R.id.fl_record://录音
                // In state 0 a tap starts recording; otherwise the same button stops it.
                if (recordState == 0) {
                    //是否获取到录音权限
                    if (!EasyPermissions.hasPermissions(this, permissions)) {
                        permissionDialog = new QuanXianDialog(RecordActivity.this, "录音权限使用说明", "请开启录音权限，以录制音频。如拒绝授权，您将无法使用录音功能，但不会影响您使用其他功能", new QuanXianDialog.PermissionDialogCallback() {
                            @Override
                            public void onCancel() {
                                // Cancelling the explanation dialog closes the screen.
                                finish();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                //获取录音权限
                                EasyPermissions.requestPermissions(RecordActivity.this, "需要开启录音权限", 111, permissions);
                            }
                        });
                        permissionDialog.show();
                    } else {
                        startRecording();
                    }
                } else {//录音完成
                    //是否展示激励广告
                    if (CommonDataCacheUtils.getBooleanChecked("RewardA_bool", false)) {
                        // Type 2 gives the factory no action on close. The stop steps below run
                        // right away and do not wait for the callback.
                        startRecordingWithAd(2);
                    }
                    tv_hint.setText("点击下方按钮开始录音");
                    tv_hint.setVisibility(View.GONE);
                    // The record button and hint are hidden and ll_handle is shown, so the next
                    // action is save or remove. Both of these restore the record button.
                    fl_record.setVisibility(View.GONE);
                    iv_record.setImageResource(R.drawable.icon_mkf);
                    recordState = 0;
                    recorderUtil.stopRecording();//停止录音
                    ll_handle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_save://保存
                //复制录音文件到程序内
                String path = FileUtil.newAudioFilePath();
                FileUtil.copyFile(recorderUtil.getFileName(), path);
                //保存录音到本地
                saveRecording(path, recorderUtil.getDurationSeconds());
                fl_record.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                ll_handle.setVisibility(View.GONE);
                // tv_time is reset to zero so that the next take starts from a blank display.
                tv_time.setText("00:00:00");
                ToastUtils.showToast("录音保存成功");
                break;
            case R.id.ll_remove://删除
                // Remove deletes only the recorder's file. No RecordBean is written, so nothing is
                // added to the cached list.
                FileUtil.deleteFile(recorderUtil.getFileName());
                fl_record.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                ll_handle.setVisibility(View.GONE);
                tv_time.setText("00:00:00");
                ToastUtils.showToast("录音已删除");
                break;
        }
    }
}
