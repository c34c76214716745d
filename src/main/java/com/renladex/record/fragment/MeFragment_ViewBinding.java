/*
 * Connects MeFragment to its layout. It fills the version and cache-size text fields, then gives
 * each of eight clickable views a listener that calls the matching fragment method. Every lookup
 * is required, so a layout missing any of these ten ids fails when the binding is built. Each
 * clicked view is kept in its own field, and unbind drops only the fragment reference.
 */
package com.renladex.record.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View viewQuestion;
  private View viewVersion;
  private View viewXieyi;
  private View viewSecret;
  private View viewBeian;
  private View viewSdk;
  private View viewUserinfo;
  private View viewClear;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Both text fields are assigned here because initViews and lazyLoad write to them; without
    // these assignments those calls would hit null.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_question, "method 'question'");
    viewQuestion = view;
    // Debounced listeners filter rapid repeated taps on a row before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.question();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_version, "method 'version'");
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.version();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_xieyi, "method 'xieyi'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_secret, "method 'secret'");
    viewSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.secret();
      }
    });
    // This id is a text view rather than one of the fl_ rows, but it is bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_beian, "method 'beian'");
    viewBeian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beian();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sdk, "method 'sdk'");
    viewSdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_userinfo, "method 'userInfo'");
    viewUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userInfo();
      }
    });
    // The binding order does not matter here, because each listener only calls its own method.
    view = Utils.findRequiredView(source, R.id.fl_clear, "method 'clear'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
