/*
 * Builds one AdConfigInfo with fixed ids the first time the class is used. Every ad id or key
 * request is answered from it, so all the ad factories read the same values.
 */
package com.renladex.record.util;

import com.renladex.record.bean.AdConfigInfo;

/**
 * The app's ad ids and keys. Every getter reads its field from one AdConfigInfo filled with
 * placeholder ids.
 */
public class AdUnitUtils {

    /**
     * Initialised once at class load; no method here replaces or changes it afterwards.
     */
    private static final AdConfigInfo CONFIG = createConfig();

    private static AdConfigInfo createConfig() {
        AdConfigInfo info = new AdConfigInfo();
        info.setAdId("placeholder_app_id");
        info.setAdKey("placeholder_app_key");
        info.setBannerUnit("placeholder_banner_unit");
        info.setChapingUnit("placeholder_chaping_unit");
        info.setJiliUnit("placeholder_jili_unit");
        info.setKaipingDDUnit("placeholder_kaiping_dd_unit");
        info.setKaipingUnit("placeholder_kaiping_unit");
        return info;
    }

    /** 开屏广告位 */
    public static String getSplashAdUnitId() {
        return CONFIG.getKaipingUnit();
    }

    /** 开屏兜底广告位（聚合失败时使用） */
    public static String getFallbackSplashSlotId() {
        return CONFIG.getKaipingDDUnit();
    }

    public static String getAppId() {
        return CONFIG.getAdId();
    }

    public static String getAppKey() {
        return CONFIG.getAdKey();
    }

    /** 横幅广告位 */
    public static String getBannerAdUnitId() {
        // BannerFactory reads this as the code id of its AdSlot.
        return CONFIG.getBannerUnit();
    }

    /** 插屏广告位 */
    public static String getChapingAdUnitId() {
        // ChaPinFactory reads this as its AdSlot code id.
        return CONFIG.getChapingUnit();
    }

    /** 激励广告位 */
    public static String getJiliAdUnitId() {
        // JiliFactory reads this as its AdSlot code id.
        return CONFIG.getJiliUnit();
    }
}
