/*
 * Connects RecordActivity to its layout by looking up each view by id in source and assigning it
 * to the matching field. Required views throw a descriptive error if they are missing. Each of
 * fl_record, ll_remove and ll_save gets a DebouncingOnClickListener that forwards to recordClick,
 * which tells them apart by view id.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class RecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The target is kept so the click listeners created in the constructor can reach recordClick.
   */
  private RecordActivity target;

  /**
   * These three fields keep the views that had click listeners attached.
   */
  private View flRecordView;

  private View llRemoveView;

  private View llSaveView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and the click method. It appears in the error if this
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fl_record, "field 'fl_record' and method 'recordClick'");
    target.fl_record = Utils.castView(view, R.id.fl_record, "field 'fl_record'", FrameLayout.class);
    flRecordView = view;
    // The debouncing listener forwards a click to recordClick. Because it debounces, rapid
    // repeated taps do not all reach the start and stop logic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_remove, "field 'll_remove' and method 'recordClick'");
    target.ll_remove = Utils.castView(view, R.id.ll_remove, "field 'll_remove'", LinearLayout.class);
    llRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'recordClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick(p0);
      }
    });
    target.ll_handle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'll_handle'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }
}
