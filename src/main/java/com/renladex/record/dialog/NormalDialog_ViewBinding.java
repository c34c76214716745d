/*
 * Connects NormalDialog's content and OK text views to the views with matching ids under the given
 * root, so the dialog's fields are set before initView uses them.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class NormalDialog_ViewBinding implements Unbinder {
    private NormalDialog target;

    @UiThread
    public NormalDialog_ViewBinding(NormalDialog normalDialog, View view) {
        this.target = normalDialog;
        normalDialog.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        normalDialog.tv_ok = Utils.findRequiredViewAsType(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the back-reference is dropped; the views stay assigned on the dialog.
        this.target = null;
    }
}
