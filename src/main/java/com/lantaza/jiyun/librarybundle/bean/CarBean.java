/*
 * Describes one of the user's vehicles by id, tractorNo, vehicle type name and axle name.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 车辆
 */
public class CarBean {

    private String id;
    /*1 默认车辆*/
    private int isDefault;
    private String tractorNo;
    private String vehicleTypeName;
    private String axlesName;

    public String getId() {
        return id;
    }

    /**
     * This is an int, not a boolean, so test it against 1 as the field note gives.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public String getTractorNo() {
        return tractorNo;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getAxlesName() {
        return axlesName;
    }
}
