/*
 * Builds a banner request sized to the screen width as soon as it is constructed and passes it to
 * the ad SDK. The first ad returned is rendered, and its view replaces whatever the container
 * held. The mDestroyed flag, set by destroy, is checked by the load and render callbacks, so an
 * answer that arrives after the page is gone is dropped. Shows and clicks are reported through
 * HuichuanEventUtils, and showEcpm is shared with the interstitial and reward factories.
 */
package com.renladex.record.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.renladex.record.http.util.HuichuanEventUtils;

import java.util.List;

/**
 * Loads one banner into the given container. On failure it only logs and leaves the container as
 * it was.
 */
public class BannerFactory {

    private static final String TAG = "ad_banner";
    /** adType reported for banners (splash 1, banner 2, interstitial 3, reward 4) */
    public static final int AD_TYPE = 2;

    private final Activity mActivity;
    private final ViewGroup mContainer;
    private final int mType;
    private TTNativeExpressAd mBannerAd;
    /**
     * The SDK callbacks may arrive after destroy, so they check this flag before touching the ad
     * or the container.
     */
    private boolean mDestroyed;

    /**
     * @param activity  宿主activity
     * @param container 横幅广告容器
     * @param type      调用位置标记，仅用于日志
     */
    public BannerFactory(Activity activity, ViewGroup container, int type) {
        this.mActivity = activity;
        this.mContainer = container;
        this.mType = type;
        // Loading starts inside the constructor, so callers only construct the object and keep it
        // for destroy.
        loadAd();
    }

    private void loadAd() {
        // A null activity or container would fail later in the SDK call or in addView, so the
        // banner is skipped instead.
        if (mActivity == null || mContainer == null) {
            Log.d(TAG, "no activity or container, banner not loaded");
            return;
        }
        int width = Utils.getScreenWidth();
        // Height is width times 3/20 in integer math, which keeps the 600:90 ratio; a 1080 px
        // screen asks for 1080 by 162.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUnitUtils.getBannerAdUnitId())
                .setImageAcceptedSize(width, width * 3 / 20)   //横幅 600:90
                .build();
        GuangGaoManagerHolder.getAdManager().createAdNative(mActivity)
                .loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "banner load fail, type: " + mType + ", errCode: " + code + ", errMsg: " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.isEmpty()) {
                            Log.d(TAG, "banner load returned no ad");
                            return;
                        }
                        TTNativeExpressAd ad = ads.get(0);
                        // An answer that arrives after destroy, or while the activity is
                        // finishing, is destroyed at once rather than kept.
                        if (mDestroyed || mActivity.isFinishing()) {
                            ad.destroy();
                            return;
                        }
                        mBannerAd = ad;
                        // The listener field is already set at this point, because field
                        // initialisers run before the constructor body that calls loadAd.
                        ad.setExpressInteractionListener(mInteractionListener);
                        ad.render();
                    }
                });
    }

    private final TTNativeExpressAd.ExpressAdInteractionListener mInteractionListener =
            new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if (mDestroyed || view == null) {
                        return;
                    }
                    // A view can have only one parent, and addView throws if it still has one, so
                    // the view is detached first.
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    mContainer.removeAllViews();
                    mContainer.addView(view);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d(TAG, "banner render fail, errCode: " + code + ", errMsg: " + msg);
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d(TAG, "banner show");
                    // The eCPM is read from the ad held in mBannerAd; if that field is not yet
                    // set, the report carries "".
                    HuichuanEventUtils.reportAd(HuichuanEventUtils.INVALIDDATA, AD_TYPE,
                            mBannerAd == null ? "" : showEcpm(mBannerAd.getMediationManager()));
                }

                @Override
                public void onAdClicked(View view, int type) {
                    Log.d(TAG, "banner click");
                    HuichuanEventUtils.reportAd(4, AD_TYPE, "");
                }
            };

    /** eCPM of the shown ad, or "" when the SDK does not give one. */
    static String showEcpm(MediationBaseManager manager) {
        // A null manager, a null info or a null eCPM string all give "" rather than null.
        MediationAdEcpmInfo info = manager == null ? null : manager.getShowEcpm();
        return info == null || info.getEcpm() == null ? "" : info.getEcpm();
    }

    /**
     * 页面销毁时调用，释放横幅广告并移除其view
     */
    public void destroy() {
        mDestroyed = true;
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
            // Views are cleared only when an ad had loaded; a container that was never filled is
            // left alone.
            mContainer.removeAllViews();
        }
    }
}
