// Stand-in for the city picker's com.cretin.tools.cityselect.model.CityModel (library not served), written
// from the app's callers: a city's name and area code (kept in the app's cache, hence Serializable).
package com.cretin.tools.cityselect.model;

import java.io.Serializable;

public class CityModel implements Serializable {
    private String cityName;
    private String code;

    public CityModel(String cityName, String code) {
        this.cityName = cityName;
        this.code = code;
    }

    public String getCityName() {
        return cityName;
    }
}
