/*
 * Shows a loading dialog and requests a full-screen interstitial as soon as it is constructed.
 * When the SDK answers, the dialog is closed and any loaded ad is shown at once on the activity.
 * destroy marks the object dead, so a late load is released instead of shown, and a shown ad is
 * released through its mediation manager. Show and click events are reported as the banner's are,
 * reusing BannerFactory.showEcpm.
 */
package com.renladex.record.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.renladex.record.dialog.ToastChaPinDialog;
import com.renladex.record.http.util.HuichuanEventUtils;

/**
 * Loads and shows one interstitial (插屏). A loading dialog is shown while the request runs and
 * dismissed when it answers, whether or not an ad came.
 */
public class ChaPinFactory {

    private static final String TAG = "ad_chaping";
    /** adType reported for interstitials (splash 1, banner 2, interstitial 3, reward 4) */
    public static final int AD_TYPE = 3;

    private final Activity mActivity;
    private final int mType;
    private ToastChaPinDialog mLoadingDialog;
    private TTFullScreenVideoAd mChaPinAd;
    private boolean mDestroyed;

    /**
     * @param activity 宿主activity
     * @param type     调用位置标记，仅用于日志
     */
    public ChaPinFactory(Activity activity, int type) {
        this.mActivity = activity;
        this.mType = type;
        // With no live activity the object stays inert: no dialog, no request, and mLoadingDialog
        // stays null, which both dismissLoading and destroy allow for.
        if (activity == null || activity.isFinishing()) {
            Log.d(TAG, "activity gone, interstitial not loaded");
            return;
        }
        mLoadingDialog = new ToastChaPinDialog(activity);
        // The dialog goes up before the request, so it is visible while the SDK works; both SDK
        // callbacks close it.
        mLoadingDialog.show();
        loadAd();
    }

    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUnitUtils.getChapingAdUnitId())
                .setImageAcceptedSize(Utils.getScreenWidth(), Utils.getScreenHeight())
                .build();
        GuangGaoManagerHolder.getAdManager().createAdNative(mActivity)
                .loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "interstitial load fail, type: " + mType + ", errCode: " + code + ", errMsg: " + message);
                        dismissLoading();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        dismissLoading();
                        // The dialog is closed in every case first; after that, a late or unwanted
                        // ad is released without being shown.
                        if (mDestroyed || mActivity.isFinishing()) {
                            release(ad);
                            return;
                        }
                        mChaPinAd = ad;
                        // The listener field is already set here, because field initialisers run
                        // before the constructor body that calls loadAd.
                        ad.setFullScreenVideoAdInteractionListener(mInteractionListener);
                        ad.showFullScreenVideoAd(mActivity);
                    }
                });
    }

    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mInteractionListener =
            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "interstitial show");
                    HuichuanEventUtils.reportAd(HuichuanEventUtils.INVALIDDATA, AD_TYPE,
                            mChaPinAd == null ? "" : BannerFactory.showEcpm(mChaPinAd.getMediationManager()));
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "interstitial click");
                    HuichuanEventUtils.reportAd(4, AD_TYPE, "");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "interstitial close");
                }
            };

    /** Dismisses the loading dialog, unless the activity is already finishing. */
    private void dismissLoading() {
        // mActivity cannot be null here, because loadAd only runs after the constructor's null
        // check.
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !mActivity.isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    private static void release(TTFullScreenVideoAd ad) {
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

    /**
     * 页面销毁时调用，释放插屏广告，关闭仍在显示的加载框
     */
    public void destroy() {
        mDestroyed = true;
        release(mChaPinAd);
        // Clearing the field means a second destroy call does nothing more to the same ad.
        mChaPinAd = null;
        // Unlike dismissLoading, this closes the dialog even while the activity is finishing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
