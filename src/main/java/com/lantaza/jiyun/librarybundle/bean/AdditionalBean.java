/*
 * Carries one extra-fee record for an order: its charge type, item, amount and receipt image
 * paths. It is Serializable, so the whole record can be handed to the edit page.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 额外费用（编辑页传入的 "bean"）
 */
public class AdditionalBean implements Serializable {

    private String id;
    private String orderNo;
    /*费用类型 1 出口 2 进口 3 直拼 4 间拼*/
    private String chargeType;
    private String itemName;
    private String itemDesc;
    /**
     * The amount is kept as text, exactly as received, not as a number.
     */
    private String amount;
    /*凭证图片*/
    private List<String> credentialPaths;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getAmount() {
        return amount;
    }

    public List<String> getCredentialPaths() {
        return credentialPaths;
    }
}
