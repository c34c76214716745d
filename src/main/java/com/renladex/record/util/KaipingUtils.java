/*
 * Builds the splash request info that KaipingFactory puts into each mediation ad slot, reading
 * slot id, app id and key from AdUnitUtils.
 */
package com.renladex.record.util;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public class KaipingUtils {

    public static MediationSplashRequestInfo createSplashRequestInfo() {
        return new MediationSplashRequestInfo("pangle", AdUnitUtils.getFallbackSplashSlotId(),
                AdUnitUtils.getAppId(),
                AdUnitUtils.getAppKey()
        ) {
        };
    }

}
