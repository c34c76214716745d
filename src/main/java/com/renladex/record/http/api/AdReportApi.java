package com.renladex.record.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Reports a shown ad. Sent as JSON with the fields oaid, priorityType, adType and adEcpm.
 */
public class AdReportApi implements IRequestApi {

    private String oaid;
    private int priorityType;
    private int adType;
    private String adEcpm;

    @Override
    public String getApi() {
        return "adReport/add";
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }
}
