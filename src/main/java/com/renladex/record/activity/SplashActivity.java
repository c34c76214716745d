/*
 * Decides between the consent dialog and the splash ad, then opens MainActivity once the ad is
 * dismissed or fails. The factory it creates is kept in a field so onDestroy can release it.
 */
package com.renladex.record.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.dialog.ProtocolDialog;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.KaipingFactory;

/**
 * 启动页: asks for consent on the first open, runs the splash ad, then opens MainActivity.
 */
public class SplashActivity extends BaseActivity {

    private KaipingFactory mKaipingFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        // The flag defaults to true, so a fresh install with nothing stored shows the dialog; this
        // class never writes the flag itself.
        if (CommonDataCacheUtils.getBooleanChecked("fristopen_bool", true)) {
            // OK stores the consent and goes on; Cancel finishes this screen.
            ProtocolDialog dialog = new ProtocolDialog(this);
            dialog.setDialogCallBack(new BaseDialog.DialogCallBack() {
                @Override
                public void onResult(String str) {
                    // This is the same path a returning user takes; the callback's string is
                    // ignored.
                    loadSplashAd();
                }
            });
            dialog.show();
        } else {
            loadSplashAd();
        }
    }

    private void loadSplashAd() {
        FrameLayout fl_ad = findViewById(R.id.fl_ad);
        // Creating the factory is what starts the request and places the ad into fl_ad.
        mKaipingFactory = new KaipingFactory(this, fl_ad, new KaipingFactory.KaipingAdCallBack() {
            @Override
            public void onAdDismiss() {
                goMain();
            }

            // Nothing happens when the ad is ready; only dismissal and failure move on.
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdFailed() {
                goMain();
            }
        });
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mKaipingFactory != null) {
            mKaipingFactory.destroy();
        }
    }
}
