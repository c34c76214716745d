/*
 * Loads one splash ad as soon as it is constructed, using the unit id from AdUnitUtils, and shows
 * the rendered splash view in the given container. loadAd builds an AdSlot sized to the screen,
 * with mediation request info from KaipingUtils. It rebuilds both listeners through initListeners
 * and then requests the ad with a 3500 ms timeout. Load failures are retried on the handler with a
 * growing delay until the third failure, which reports onAdFailed; a render success attaches the
 * interaction listener, places the view and reports onAdReady. The interaction listener reports
 * show and click events and turns a skip or countdown end into onAdDismiss. destroy releases the
 * mediation resources of the last rendered ad.
 */
package com.renladex.record.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.renladex.record.http.util.HuichuanEventUtils;

public class KaipingFactory {

    private final String TAG;
    private Activity mActivity;
    private String mAdUnitId;
    private TTAdNative adNativeLoader;
    /**
     * Counts load failures across every loadAd call and is never reset, so the three-failure limit
     * spans the factory's whole lifetime.
     */
    private int count;
    private ViewGroup fl_ad;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * factory; delayed retries run there.
     */
    private Handler mHandler = new Handler();
    private CSJSplashAd mCsjSplashAd;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private KaipingAdCallBack kaiPingAdCallBack;

    public interface KaipingAdCallBack {
        void onAdDismiss();
        void onAdReady();
        void onAdFailed();
    }

    /**
     * @param activity              开屏页的activity
     * @param kaipingAdContainer    开屏页的广告层（FrameLayout）
     */
    public KaipingFactory(Activity activity, ViewGroup kaipingAdContainer,KaipingAdCallBack kaipingAdCallBack) {
        this.fl_ad = kaipingAdContainer;
        this.mActivity = activity;
        this.kaiPingAdCallBack = kaipingAdCallBack;
        TAG = "gomore_kaiping" + activity.getClass().getName();
        mAdUnitId = AdUnitUtils.getSplashAdUnitId();
        // Loading starts inside the constructor, so the callback can fire without the caller ever
        // calling loadAd.
        loadAd();
    }

    public final void initListeners() {
        // 开屏广告加载和展示监听器
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                //如果失败
                count++;
                // Trace: the first failure gives count 1 and a retry after 1000 ms, the second
                // gives count 2 and 2000 ms, and the third reaches 3 and reports onAdFailed
                // instead.
                if (count < 3) {
                    //延迟，递归1~2次
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //做安全性判断，可能activity销毁了
                            if (mActivity != null
                                    && !mActivity.isFinishing()) {//如果还在
                                loadAd();
                            }
                        }
                    }, count * 1000);

                } else {
                    //加载失败回调
                    if (kaiPingAdCallBack != null) {
                        kaiPingAdCallBack.onAdFailed();
                    }
                }


            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                mCsjSplashAd = ad;

                // Reads the interaction listener field at render time; initListeners assigns it
                // after the load listener, before any request is made.
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                //获取SplashView
                View splashView = ad.getSplashView();

                //把SplashView 添加到ViewGroup中
                removeViewFromParent(splashView);
                // The view is first detached from any old parent because a View that already has
                // one cannot be added to another; clearing the container keeps a single splash
                // view in it.
                fl_ad.removeAllViews();
                fl_ad.addView(splashView);

                //加载完成回调
                if (kaiPingAdCallBack != null) {
                    kaiPingAdCallBack.onAdReady();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure is reported as a failure, with no retry.
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                if (kaiPingAdCallBack != null) {
                    kaiPingAdCallBack.onAdFailed();
                }
            }
        };

        // 开屏广告交互监听器
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");
                MediationBaseManager mediationManager = ad.getMediationManager();
                // Show ecpm is reported only when both the mediation manager and its show ecpm are
                // non-null.
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        HuichuanEventUtils.reportAd(HuichuanEventUtils.INVALIDDATA,1,showEcpm.getEcpm());
                    }
                }

            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d(TAG, "splash click");
                HuichuanEventUtils.reportAd(4,HuichuanEventUtils.INVALIDDATA,"");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Close type 3 only logs, so the caller gets no onAdDismiss for it; any other
                // value is ignored.
                if (closeType == 1) {
                    //开屏广告点击跳过
                    Log.d(TAG, "开屏广告点击跳过");
                    if (kaiPingAdCallBack != null) {
                        kaiPingAdCallBack.onAdDismiss();
                    }
                } else if (closeType == 2) {
                    //开屏广告点击倒计时结束
                    Log.d(TAG, "开屏广告点击倒计时结束");
                    if (kaiPingAdCallBack != null) {
                        kaiPingAdCallBack.onAdDismiss();
                    }
                } else if (closeType == 3) {
                    //开屏广告点击跳转
                    Log.d(TAG, "点击跳转");
                }
            }
        };
    }


    public void loadAd() {

        // A new loader is created on every attempt, retries included.
        TTAdNative adNativeLoader = GuangGaoManagerHolder.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setImageAcceptedSize(Utils.getScreenWidth(), Utils.getScreenHeight())   //期望模板广告view的size
                //广告信息设置。
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(KaipingUtils.createSplashRequestInfo())
                        .build()).build();

        //加载开屏广告，超时时间 3500ms
        initListeners();
        // initListeners runs just before the request so the load listener is set, and it rebuilds
        // both listeners on every attempt.
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * 不使用时，请调用，销毁聚合广告资源
     */
    public void destroy() {
        // Only an ad that reached render success is stored, so before that this does nothing.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    //将view从其父容器中移除
    public void removeViewFromParent(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left as it is.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
