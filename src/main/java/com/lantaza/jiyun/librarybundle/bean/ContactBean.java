/*
 * Serializable pair of telephone strings, one for a sender and one for a customer, both freely
 * settable and stored unchecked, so either may be null or empty.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String senderTel;
    private String customerTel;

    public String getSenderTel() {
        return senderTel;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }
}
