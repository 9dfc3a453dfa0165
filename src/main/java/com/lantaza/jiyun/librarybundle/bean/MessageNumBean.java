/*
 * Holds message counts: an overall total plus order, finance and system counts, each boxed so an
 * absent count can be told apart.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

public class MessageNumBean implements Serializable {

    /*全部的消息*/
    private Long all;
    /*订单消息*/
    private Long orderMessageAmount;
    /*财务消息*/
    private Long financeMessageAmount;
    /*系统消息*/
    private Long systemMessageAmount;

    /**
     * Unlike the three category getters, this passes null through when the total is absent; it is
     * not computed from them.
     */
    public Long getAll() {
        return all;
    }

    /**
     * The int 0 and the Long meet as long, so the result is reboxed: null gives 0L instead of a
     * null or an unboxing exception.
     */
    public Long getOrderMessageAmount() {
        return orderMessageAmount == null ? 0 : orderMessageAmount;
    }

    public Long getFinanceMessageAmount() {
        return financeMessageAmount == null ? 0 : financeMessageAmount;
    }

    public Long getSystemMessageAmount() {
        return systemMessageAmount == null ? 0 : systemMessageAmount;
    }

}
