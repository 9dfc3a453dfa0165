/*
 * Adds the order's total, as an exact BigDecimal, to the shared order summary.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.math.BigDecimal;

/**
 * 可提现订单
 */
public class WithdrawListBean extends OrderSummaryBean {

    private BigDecimal totalPrice;

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }
}
