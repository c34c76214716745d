/*
 * Plain data holder for one configuration entry. Its fields are channel, code, numeric id, type,
 * custom parameter, name, a number kept as text, an open flag, a remark and vestId. Unlike
 * AdConfigInfo, the getters return fields exactly as stored, so any of them may be null.
 */
package com.renladex.record.bean;

public class AdUnitBean {
    private String channel;
    private String configCode;
    private Integer configId;
    private String configType;
    private String customParam;
    private String name;
    private String numberVal;
    private Boolean openFlag;
    private String remark;
    private String vestId;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public Integer getConfigId() {
        return configId;
    }

    public String getConfigType() {
        return configType;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getName() {
        return name;
    }

    /**
     * numberVal is kept as a String, so a caller needing a number has to parse it and handle null
     * or non-numeric text.
     */
    public String getNumberVal() {
        return numberVal;
    }

    /**
     * openFlag is a boxed Boolean. Using it directly in a condition or with `!` while it is unset
     * throws NullPointerException on unboxing.
     */
    public Boolean getOpenFlag() {
        return openFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getVestId() {
        return vestId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberVal(String numberVal) {
        this.numberVal = numberVal;
    }

    public void setOpenFlag(Boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVestId(String vestId) {
        this.vestId = vestId;
    }
}
