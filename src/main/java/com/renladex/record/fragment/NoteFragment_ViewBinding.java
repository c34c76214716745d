/*
 * Binds NoteFragment's list view into its field and makes the create button call createNote
 * through a debounced listener. A missing id makes construction fail, and unbind only drops the
 * fragment reference.
 */
package com.renladex.record.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View viewCreate;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    // initViews sets a layout manager on this view, so it must be bound first.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'createNote'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createNote();
      }
    });
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
