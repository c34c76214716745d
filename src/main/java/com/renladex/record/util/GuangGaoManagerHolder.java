package com.renladex.record.util;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Single access point to the ad SDK's manager, used by every ad factory.
 */
public class GuangGaoManagerHolder {

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
