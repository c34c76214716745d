/*
 * Shows a short message without dimming the screen behind it, and can close itself after a delay.
 */
package com.renladex.record.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

public class ToastDialog extends BaseDialog {

    private String content;
    private int time;

    @BindView(R.id.tv_content)
    TextView tv_content;

    public ToastDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public float getDimAmount() {
        return 0f;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_dialog;
    }

    @Override
    public void initView() {
        // A null or empty content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        // time is a delay in milliseconds: zero means no automatic close, and 1500 closes the
        // dialog one and a half seconds after setup.
        if (time != 0) {
            tv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, time);
        }
    }
}
