/*
 * Stores one location fix as a city plus latitude and longitude, fixed at construction and
 * read-only afterwards. It is Serializable so the fix can be cached and restored whole.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

/**
 * 百度定位结果（缓存）
 */
public class BDLocationBean implements Serializable {

    private String city;
    private double latitude;
    private double longitude;

    public BDLocationBean(String city, double latitude, double longitude) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
