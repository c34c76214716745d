/*
 * Collects note text in a dialog pinned to the bottom of the screen and passes the trimmed text to
 * the shared dialogCallBack on save. Cancel closes without reporting anything. Save refuses blank
 * input with a toast and keeps the dialog open.
 */
package com.renladex.record.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.util.ToastUtils;

public class NoteDialog extends BaseDialog {

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;
    @BindView(R.id.tv_save)
    TextView tv_save;

    public NoteDialog(Context context) {
        super(context);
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
        return R.layout.dialog_note;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.note_dialog_bg);
        // The window resizes above the keyboard instead of being covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  milk " is delivered as "milk", and input made only of spaces
                // becomes empty.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入内容");
                    // Returning before dismiss leaves the dialog open so the user can keep typing.
                    return;
                }
                // The callback is optional; with none set, a valid save simply closes the dialog.
                if (dialogCallBack != null) {
                    dialogCallBack.onResult(content);
                }
                dismiss();
            }
        });
    }
}
