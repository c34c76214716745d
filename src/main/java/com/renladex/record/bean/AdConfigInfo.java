/*
 * Plain data holder for eight string settings: key, id, certificate and five unit ids. Each getter
 * turns a null field into an empty string, so callers never receive null. Setters store values as
 * given, null included.
 */
package com.renladex.record.bean;

public class AdConfigInfo {

    private String adKey;
    private String adId;
    private String oaidcertificate;
    private String bannerUnit;
    private String chapingUnit;
    private String jiliUnit;
    private String kaipingDDUnit;
    private String kaipingUnit;

    public String getAdKey() {
        // Every getter follows this pattern: the field itself may stay null after a null set, and
        // only the returned value is replaced.
        return adKey == null ? "" : adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getAdId() {
        return adId == null ? "" : adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getOaidcertificate() {
        return oaidcertificate == null ? "" : oaidcertificate;
    }

    public void setOaidcertificate(String oaidcertificate) {
        this.oaidcertificate = oaidcertificate;
    }

    public String getBannerUnit() {
        return bannerUnit == null ? "" : bannerUnit;
    }

    public void setBannerUnit(String bannerUnit) {
        this.bannerUnit = bannerUnit;
    }

    public String getChapingUnit() {
        return chapingUnit == null ? "" : chapingUnit;
    }

    public void setChapingUnit(String chapingUnit) {
        this.chapingUnit = chapingUnit;
    }

    public String getJiliUnit() {
        return jiliUnit == null ? "" : jiliUnit;
    }

    public void setJiliUnit(String jiliUnit) {
        this.jiliUnit = jiliUnit;
    }

    public String getKaipingDDUnit() {
        return kaipingDDUnit == null ? "" : kaipingDDUnit;
    }

    public void setKaipingDDUnit(String kaipingDDUnit) {
        this.kaipingDDUnit = kaipingDDUnit;
    }

    public String getKaipingUnit() {
        return kaipingUnit == null ? "" : kaipingUnit;
    }

    public void setKaipingUnit(String kaipingUnit) {
        this.kaipingUnit = kaipingUnit;
    }
}
