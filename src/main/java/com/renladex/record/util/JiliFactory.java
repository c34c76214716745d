/*
 * Tells the caller at once that a reward ad load has started, asks the SDK for one reward video
 * and shows it on the activity when it arrives. A failed load and the close of a shown ad both end
 * in notifyClosed, so the caller's flow goes on in either case. release clears the callback, which
 * silences every later callback and stops a late-loaded ad from being shown; it also destroys the
 * ad's mediation manager.
 */
package com.renladex.record.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.renladex.record.http.util.HuichuanEventUtils;

/**
 * Loads and shows one reward ad (激励). Whether or not an ad comes, the callback hears
 * onAdLoadFinished and later onAdClosed, so the caller's flow always goes on.
 */
public class JiliFactory {

    private static final String TAG = "ad_jili";
    /** adType reported for reward ads (splash 1, banner 2, interstitial 3, reward 4) */
    public static final int AD_TYPE = 4;

    private final Activity mActivity;
    private final int mType;
    /**
     * Not final, because release sets it to null; that null also serves as the released flag
     * checked by the load callbacks and by notifyClosed.
     */
    private JiLiAdCallBack mCallBack;
    private TTRewardVideoAd mJiliAd;

    public interface JiLiAdCallBack {
        void onAdLoadStart();
        void onAdLoadFinished();
        void onAdClosed();
    }

    /**
     * @param activity 宿主activity
     * @param type     调用位置标记，仅用于日志
     * @param callBack 加载开始、加载结束、广告关闭回调
     */
    public JiliFactory(Activity activity, int type, JiLiAdCallBack callBack) {
        this.mActivity = activity;
        this.mType = type;
        this.mCallBack = callBack;
        if (mCallBack != null) {
            // Called synchronously, before the request goes out, so the caller can show its own
            // loading state before loadAd runs.
            mCallBack.onAdLoadStart();
        }
        loadAd();
    }

    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUnitUtils.getJiliAdUnitId())
                .setImageAcceptedSize(Utils.getScreenWidth(), Utils.getScreenHeight())
                .build();
        GuangGaoManagerHolder.getAdManager().createAdNative(mActivity)
                .loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "reward load fail, type: " + mType + ", errCode: " + code + ", errMsg: " + message);
                        // 没有广告也要继续后续流程
                        if (mCallBack != null) {
                            mCallBack.onAdLoadFinished();
                        }
                        // On failure the caller hears finished and then closed in one step, with
                        // no ad in between.
                        notifyClosed();
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        if (mCallBack != null) {
                            // Finished is reported before the show check, so the caller's loading
                            // state ends even when the ad is then dropped.
                            mCallBack.onAdLoadFinished();
                        }
                        if (mCallBack == null || mActivity.isFinishing()) {
                            // Released, or the page is going away: do not show the ad.
                            release(ad);
                            return;
                        }
                        mJiliAd = ad;
                        // The listener field is already set here, because field initialisers run
                        // before the constructor body.
                        ad.setRewardAdInteractionListener(mInteractionListener);
                        ad.showRewardVideoAd(mActivity);
                    }
                });
    }

    private final TTRewardVideoAd.RewardAdInteractionListener mInteractionListener =
            new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "reward show");
                    HuichuanEventUtils.reportAd(HuichuanEventUtils.INVALIDDATA, AD_TYPE,
                            mJiliAd == null ? "" : BannerFactory.showEcpm(mJiliAd.getMediationManager()));
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "reward click");
                    HuichuanEventUtils.reportAd(4, AD_TYPE, "");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "reward close");
                    // A close passes through the same guard as the failure path.
                    notifyClosed();
                }
            };

    /** onAdClosed, unless released or the activity is finishing. */
    private void notifyClosed() {
        // A finishing activity gets no onAdClosed, so the caller does not continue a flow on a
        // page that is going away.
        if (mCallBack != null && !mActivity.isFinishing()) {
            mCallBack.onAdClosed();
        }
    }

    private static void release(TTRewardVideoAd ad) {
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

    /**
     * 页面销毁时调用，释放激励广告；之后不再回调
     */
    public void release() {
        // Clearing the callback first turns any callback still in flight into a no-op.
        mCallBack = null;
        release(mJiliAd);
        mJiliAd = null;
    }
}
