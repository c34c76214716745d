/*
 * Plain data holder with the same fields as AdUnitBean except configType and vestId, and with a
 * primitive configId and openFlag. The getters return values as stored.
 */
package com.renladex.record.bean;

public class XuanzeBean {

    private String channel;
    private String configCode;
    /**
     * A primitive int, so an entry that never received an id reads as 0 rather than null.
     */
    private int configId;
    private String customParam;
    private String name;
    private String numberVal;
    /**
     * A primitive boolean that defaults to false when never set, so isOpenFlag cannot throw on
     * unboxing.
     */
    private boolean openFlag;
    private String remark;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public int getConfigId() {
        return configId;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getName() {
        return name;
    }

    public String getNumberVal() {
        return numberVal;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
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

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
