/*
 * Binds HtmlActivity's web view, title text and progress bar by id after the base binding has run.
 * It also routes clicks on the back icon to back(). Each required lookup fails with an error
 * naming the field when the layout lacks that view or it has the wrong type.
 */
package com.renladex.record.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class HtmlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HtmlActivity target;

  private View backView;

  @UiThread
  public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    View view;
    // The back icon is not stored on the activity; only its click matters, so the view is kept in
    // backView here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }
}
