/*
 * Assigns RecordFragment's list, empty-state layout and banner container from its layout, with no
 * click handlers. Construction fails if any of the three ids is missing, and unbind only drops the
 * fragment reference.
 */
package com.renladex.record.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    // initViews uses the list and the banner container, and refreshView toggles both views, so
    // these fields must be set before either runs.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
