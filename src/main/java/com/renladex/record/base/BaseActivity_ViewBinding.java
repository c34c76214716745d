/*
 * ButterKnife binding for BaseActivity. It looks up iv_back in the given root view and, only if
 * that view exists, attaches a debounced click listener that calls target.back(). unbind clears
 * the target and the listener and can run only once; a second call throws IllegalStateException.
 */
package com.renladex.record.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renladex.record.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    private View iv_back;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        View view;
        iv_back = source.findViewById(R.id.iv_back);
        // This null check is what makes the @Optional binding work: layouts without iv_back skip
        // the listener, and unbind then has nothing to clear.
        if (iv_back != null){
            view = iv_back;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
        }

    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        if (iv_back != null) {
            iv_back.setOnClickListener(null);
            iv_back = null;
        }
    }
}
