/*
 * Shows a web page inside the app with a title bar. Everything it shows comes from the "title" and
 * "url" extras that start() puts on the launching intent. init() reads those extras and sets the
 * cached agreement flag when the title is one of two fixed titles. It then sets up the WebView so
 * a progress bar follows each load, loads the URL and calls doReviewRecord(). doReviewRecord()
 * sets the same flag again and, when an OAID is cached, reports it to the server, only logging the
 * result.
 */
package com.renladex.record.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.http.api.ReviewRecordApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;

public class HtmlActivity extends BaseActivity {
    @BindView(R.id.wv_web)
    WebView wv_web;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String title;
    String url;
    /**
     * Launch helper; the extra keys "title" and "url" must match the keys init() reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * Bound to the back icon by the generated binding, so a tap there just closes this page.
     */
    @OnClick(R.id.iv_back)
    @Override
    public void back() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wangye;
    }



    /**
     * Sets "is_look_xieyi" on every call, then sends the request only when "local_oaid" is cached
     * and non-empty; the response data is never read.
     */
    private void doReviewRecord(){

        CommonDataCacheUtils.putBoolean("is_look_xieyi",true);

        if(!TextUtils.isEmpty(CommonDataCacheUtils.getCommonString("local_oaid","")))
        {
            ReviewRecordApi api = new ReviewRecordApi();
            api.setOaid(CommonDataCacheUtils.getCommonString("local_oaid",""));

            // Posted against the application lifecycle rather than this activity, so the request
            // is not tied to this page staying open.
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(api)
                    .request(new OnHttpListener<HttpData>() {

                        @Override
                        public void onSucceed(HttpData data) {
                            Log.e("111111","doReviewRecord success");
                        }

                        @Override
                        public void onFail(Exception e) {
                            Log.e("111111","doReviewRecord Exception="+e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void init() {

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(title))
        {
            // Only these two exact titles set the flag here; any other non-empty title just fills
            // the title bar, and an empty one leaves it untouched.
            if(title.equals("用户协议") || title.equals("隐私政策"))
            {
                CommonDataCacheUtils.putBoolean("is_look_xieyi",true);
            }
            tv_title.setText(title);
        }

        // JavaScript is on and mixed content is always allowed, so an https page shown here may
        // also load http resources.
        WebSettings webSettings = wv_web.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        //允许https和http混合访问
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置'utf-8'字符编码(页面打开没有中文乱码问题)
        webSettings.setDefaultTextEncodingName("utf-8");
        // The bar is shown when a load starts and hidden when it finishes; each callback checks
        // for a null bar before touching it.
        wv_web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                if(progressBar1 != null){
                    progressBar1.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(progressBar1 != null){
                    progressBar1.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        // Feeds the 0 to 100 load progress into the bar while a page is loading.
        wv_web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(progressBar1 != null){
                    progressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //加载地址
        wv_web.loadUrl(url);

        // Runs for every page opened, right after the load has started rather than after it has
        // finished.
        doReviewRecord();
    }
}
