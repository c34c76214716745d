/*
 * Binds ProtocolDialog's content, accept and decline text views from the given root by id. The
 * content view must be bound before the dialog reads its text to place links. unbind clears only
 * the stored dialog reference.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
    private ProtocolDialog target;

    @UiThread
    public ProtocolDialog_ViewBinding(ProtocolDialog protocolDialog, View view) {
        this.target = protocolDialog;
        protocolDialog.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        protocolDialog.tv_ok = Utils.findRequiredViewAsType(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        protocolDialog.tv_cancal = Utils.findRequiredViewAsType(view, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
