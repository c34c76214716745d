/*
 * Fills NoteDialog's input field and its cancel and save buttons by looking each one up by id
 * under the given root view. A missing id or a view of the wrong type makes the lookup fail
 * instead of leaving a null field.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class NoteDialog_ViewBinding implements Unbinder {
    private NoteDialog target;

    @UiThread
    public NoteDialog_ViewBinding(NoteDialog noteDialog, View view) {
        this.target = noteDialog;
        noteDialog.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
        noteDialog.tv_cancal = Utils.findRequiredViewAsType(view, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
        noteDialog.tv_save = Utils.findRequiredViewAsType(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
