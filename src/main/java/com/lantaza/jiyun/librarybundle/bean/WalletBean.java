/*
 * Holds three wallet amounts as BigDecimal fields. Each is initialised to zero and reachable only
 * through a getter, so a newly constructed instance reports zero for all three.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.math.BigDecimal;

/**
 * Filename: WalletBean
 * Description: 钱包数据
 */
public class WalletBean {
    /*总金额*/
    private BigDecimal totalAmount = new BigDecimal(0);
    /*可提现金额*/
    private BigDecimal withdrawableAmount = new BigDecimal(0);
    /*未入账金额*/
    private BigDecimal unreceivedAmount = new BigDecimal(0);

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }


    public BigDecimal getWithdrawableAmount() {
        return withdrawableAmount;
    }


    public BigDecimal getUnreceivedAmount() {
        return unreceivedAmount;
    }

}
