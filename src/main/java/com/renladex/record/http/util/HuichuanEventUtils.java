/*
 * Sends one ad report per reportAd call. The method fills an AdReportApi with the stored OAID, the
 * priority type, the ad type and the eCPM string. It posts the request asynchronously through
 * EasyHttp and only logs the reply or the failure.
 */
package com.renladex.record.http.util;

import android.util.Log;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.http.api.AdReportApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;

public class HuichuanEventUtils {
    public static int INVALIDDATA = -1;

    public static void reportAd(int priorityType, int adType, String ecpm) {
        AdReportApi requestApi = new AdReportApi();
        requestApi.setOaid(CommonDataCacheUtils.getCommonString("local_oaid", ""));
        requestApi.setPriorityType(priorityType);
        requestApi.setAdType(adType);
        requestApi.setAdEcpm(ecpm);
        // The request is tied to the application-wide lifecycle, and reportAd returns before any
        // reply arrives, so the caller gets no result back.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(requestApi).request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData httpData) {
                Log.e("111111", "doAdReport result  adType=" + adType + "   result=" + httpData.getData());
            }

            @Override
            public void onFail(Exception e) {
                Log.e("111111", "doAdReport Exception=" + e.getMessage());
            }
        });
    }

}
