/*
 * Wires HomeFragment to its layout. It stores the banner container in the fragment's field, then
 * gives each of the four tiles a click listener that calls the fragment's single tile handler.
 * Every lookup is required, so a layout missing any of these five ids fails while the binding is
 * built. unbind only drops the fragment reference.
 */
package com.renladex.record.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewAudioOne;
  private View viewAudioTwo;
  private View viewAudioThree;
  private View viewAudioFour;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is absent from
    // source.
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_audio_one, "method 'doAutoActivity'");
    viewAudioOne = view;
    // The debouncing listener filters rapid repeated taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAutoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_audio_two, "method 'doAutoActivity'");
    viewAudioTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAutoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_audio_three, "method 'doAutoActivity'");
    viewAudioThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAutoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_audio_four, "method 'doAutoActivity'");
    viewAudioFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAutoActivity();
      }
    });
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
