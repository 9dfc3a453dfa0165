/*
 * Pairs a city's display name with its area code; both are read-only strings.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 城市
 */
public class AreaBean {

    private String name;
    private String areaCode;

    public String getName() {
        return name;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
