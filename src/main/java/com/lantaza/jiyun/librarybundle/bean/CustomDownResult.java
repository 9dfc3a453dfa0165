/*
 * Carries a GPS submit interval, a system version string and a must-update flag, with a defaulting
 * getter for the interval.
 */
package com.lantaza.jiyun.librarybundle.bean;

public class CustomDownResult {

    /**
     * Boxed so an absent value stays null instead of silently becoming 0.
     */
    private Integer gpsSubmitSpan;
    private String SystemVersion;
    private String isMustUpdate;

    /**
     * The null test runs before unboxing, so this never throws: stored 5 returns 5, null or 0
     * returns 2, and a negative value such as -1 comes back unchanged.
     */
    public int getGpsSubmitSpan() {
        // 未设置或为 0 时默认 2
        return gpsSubmitSpan == null || gpsSubmitSpan == 0 ? 2 : gpsSubmitSpan;
    }

    public void setGpsSubmitSpan(int gpsSubmitSpan) {
        this.gpsSubmitSpan = gpsSubmitSpan;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public String getIsMustUpdate() {
        return isMustUpdate;
    }

    public void setIsMustUpdate(String isMustUpdate) {
        this.isMustUpdate = isMustUpdate;
    }
}
