/*
 * Base activity for screens that supply a layout id and an init hook. onCreate prepares the status
 * bar, sets the layout, binds ButterKnife views, creates a progress dialog that cannot be
 * cancelled, and only then calls init. Because of this order, subclasses can use their bound views
 * inside init.
 */
package com.renladex.record.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.renladex.record.R;
import com.renladex.record.util.Utils;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    private ProgressDialog mProgressDialog;

    /**
     * 上下文
     */
    public Context getActivityContext() {
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.initStatusBar(this);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content that was just set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        init();
    }


    /**
     * 初始化操作
     */
    public abstract void init();

    /**
     * 获得布局资源
     */
    public abstract int getLayoutId();


    @OnClick(R.id.iv_back)
    @Optional
    public void back() {
        onBackPressed();
    }
}
