/*
 * Serializable, read-only record of one bank card: id, bank name, card number, branch name and
 * owner. It has no setters or constructor arguments, so its fields keep their defaults unless
 * something writes fields directly, such as field-based deserialization.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    private String id;
    private String bankName;
    private String bankCardNo;
    private String subbranchName;
    private String cardOwner;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getSubbranchName() {
        return subbranchName;
    }

    public String getCardOwner() {
        return cardOwner;
    }
}
