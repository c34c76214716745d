/*
 * Looks up QuanXianDialog's title, message, confirm and cancel text views by id under the root
 * view and writes them into the dialog's fields, failing on any missing id or mismatched view
 * type. unbind drops only the dialog reference and leaves the assigned views in place.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class QuanXianDialog_ViewBinding implements Unbinder {
    private QuanXianDialog target;

    @UiThread
    public QuanXianDialog_ViewBinding(QuanXianDialog quanXianDialog, View view) {
        this.target = quanXianDialog;
        quanXianDialog.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        quanXianDialog.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        quanXianDialog.tv_ok = Utils.findRequiredViewAsType(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        quanXianDialog.tv_cancal = Utils.findRequiredViewAsType(view, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
