/*
 * Binds PlayAudioActivity's play button, icon, time, hint, title and ad container views by id
 * after the base binding has run. Clicks on the play button go to recordClick(). A missing or
 * wrongly typed view makes the lookup fail with an error naming the field.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class PlayAudioActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayAudioActivity target;

  private View recordView;

  @UiThread
  public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // fl_record is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fl_record, "field 'fl_record' and method 'recordClick'");
    target.fl_record = Utils.castView(view, R.id.fl_record, "field 'fl_record'", FrameLayout.class);
    recordView = view;
    // The debouncing listener ignores taps in quick succession, so one double tap does not start
    // and then at once stop playback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, fl_record itself, which is why the id check in recordClick()
        // passes.
        target.recordClick(p0);
      }
    });
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }
}
