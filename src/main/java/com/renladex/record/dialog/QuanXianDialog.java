/*
 * Asks the user about a permission, showing a caller-given title and message, and routes both
 * buttons to a PermissionDialogCallback. Confirm hands the dialog itself to onConfirm and leaves
 * closing to the callback. Cancel calls onCancel and then closes. onCreate styles the window after
 * calling the base onCreate.
 */
package com.renladex.record.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

public class QuanXianDialog extends BaseDialog {

    private String content;
    private String title;
    private PermissionDialogCallback permissionDialogCallback;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;

    /**
     * permissionDialogCallback must not be null, because both buttons call it.
     */
    public QuanXianDialog(Context context, String titleStr, String contentStr, PermissionDialogCallback permissionDialogCallback) {
        super(context);
        this.content = contentStr;
        this.title = titleStr;
        this.permissionDialogCallback = permissionDialogCallback;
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
        return R.layout.dialog_quanxian;
    }

    @Override
    public void initView() {
        tv_title.setText(title);
        tv_content.setText(content);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after confirm unless onConfirm dismisses the Dialog it
                // receives.
                permissionDialogCallback.onConfirm(QuanXianDialog.this);
            }
        });

        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel runs before dismiss, so it is called while the dialog is still showing.
                permissionDialogCallback.onCancel();
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        window.setGravity(Gravity.CENTER);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both size getters return 0 in this class, so these overrides are skipped and the
        // layout's own size stands; a subclass returning a non-zero value would set it.
        if (getDialogWidth() != 0) {
            params.width = getDialogWidth();
        }
        if (getDialogHeight() != 0) {
            params.height = getDialogHeight();
        }
        params.dimAmount = getDimAmount();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Callers implement this to react to the two buttons; onConfirm gets the dialog so it can
     * close it when done.
     */
    public interface PermissionDialogCallback {
        void onConfirm(Dialog dialog);

        void onCancel();
    }
}
