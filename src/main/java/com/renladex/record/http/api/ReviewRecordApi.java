package com.renladex.record.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Records that the user has reviewed the agreement pages. Sent as JSON: {"oaid": ...}.
 */
public class ReviewRecordApi implements IRequestApi {

    private String oaid;

    @Override
    public String getApi() {
        return "reviewRecord/add";
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
