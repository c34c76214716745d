/*
 * Shows a progress dialog with no dimming that the user cannot cancel with back or an outside tap,
 * and that closes itself five seconds after its view is set up.
 */
package com.renladex.record.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

public class ToastChaPinDialog extends BaseDialog {

    ProgressBar progress;

    public ToastChaPinDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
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
        return R.layout.dialog_toast_chapin_dialog;
    }

    @Override
    public void initView() {
        // The progress bar is looked up directly rather than bound, and it also posts the timer.
        progress = findViewById(R.id.progress);
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check avoids dismissing a dialog that was already closed during the 5000 ms
                // delay.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 5000);
    }
}
