/*
 * Shows a fixed message with one button that closes the dialog; the text passed to the constructor
 * is kept until initView writes it into the bound content view.
 */
package com.renladex.record.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

public class NormalDialog extends BaseDialog {

    private String content;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public NormalDialog(Context context, String str) {
        super(context);
        this.content = str;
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
        return R.layout.dialog_normal;
    }

    @Override
    public void initView() {
        tv_content.setText(content);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button only closes the dialog; no result is reported to any caller.
                dismiss();
            }
        });
    }
}
