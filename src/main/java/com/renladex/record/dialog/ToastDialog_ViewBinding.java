/*
 * Assigns ToastDialog's message view from the root by id, failing if the view is missing or is not
 * a TextView; unbind clears only the dialog reference.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class ToastDialog_ViewBinding implements Unbinder {
    private ToastDialog target;

    @UiThread
    public ToastDialog_ViewBinding(ToastDialog toastDialog, View view) {
        this.target = toastDialog;
        toastDialog.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
