/*
 * Backs the settings screen: it shows the app version and the size of cached data, and each row
 * opens a dialog, an in-app page or an external link. The cache size is read when views are set up
 * and read again right after clearing, so the label follows the real state. The version label is
 * filled in lazyLoad from the package manager.
 */
package com.renladex.record.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.record.R;
import com.renladex.record.activity.HtmlActivity;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.dialog.NormalDialog;
import com.renladex.record.util.DataCleanManager;
import com.renladex.record.util.ToastUtils;

public class MeFragment extends BaseFragment {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }


    @OnClick(R.id.tv_beian)
    public void beian(){
        Uri uri = Uri.parse("https://beian.miit.gov.cn/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Hands the address to whatever app handles ACTION_VIEW for it, started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getContext()));
    }

    @OnClick(R.id.fl_clear)
    public void clear(){
        DataCleanManager.clearAllCache(getContext());
        // The size is re-read after clearing rather than set to zero, so the label shows whatever
        // the cache still holds.
        tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getContext()));
        ToastUtils.showToast("清除成功");
    }

    @Override
    public void lazyLoad() {
        // This stays empty if the package lookup throws, so the label then reads just "V".
        String versionName = "";
        try {
            PackageInfo pinfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("V" + versionName);
    }

    @OnClick(R.id.fl_question)
    public void question() {
        // Shows fixed support contact text in a plain dialog.
        NormalDialog dialog = new NormalDialog(getContext(), "如果您在使用过程中有疑问，欢迎联系客服QQ：100000000，工作时间：每周一、四12:00-18:00我们将在收到您的问题后尽快处理");
        dialog.show();
    }

    @OnClick(R.id.fl_sdk)
    public void sdk() {
        String url = "http://docs-host.example/SDKsharelist/all.html";
        HtmlActivity.start(getContext(), "SDK共享清单", url);
    }

    @OnClick(R.id.fl_secret)
    public void secret() {
        String url = "http://legal-host.example/privacy/com.record.bzjw.vi/vivo.html";
        HtmlActivity.start(getContext(), "隐私政策", url);
    }

    @OnClick(R.id.fl_userinfo)
    public void userInfo() {
        String url = "http://docs-host.example/permission/list/record.html";
        HtmlActivity.start(getContext(), "个人信息清单", url);
    }

    @OnClick(R.id.fl_version)
    public void version() {
        try {
            // Unlike lazyLoad, a lookup failure here shows no dialog at all, only a printed stack
            // trace.
            String info = "当前版本：" + getContext().getApplicationContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            NormalDialog dialog = new NormalDialog(getContext(), info);
            dialog.show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fl_xieyi)
    public void xieyi() {
        String url = "http://legal-host.example/agreement/com.record.bzjw.vi/vivo.html";
        HtmlActivity.start(getContext(), "用户协议", url);
    }
}
