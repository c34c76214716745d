/*
 * Binds MainActivity's tab RadioGroup and ViewPager2 by id after the base binding has run. A
 * missing or wrongly typed view makes the lookup fail with an error naming the field.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager2.class);
  }
}
