/*
 * Pairs an extra-fee id with its display name.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 额外费用名称
 */
public class DriverFeeBean {

    private String id;
    private String fee_name;

    public String getId() {
        return id;
    }

    /**
     * The getter name keeps the field's underscore.
     */
    public String getFee_name() {
        return fee_name;
    }
}
