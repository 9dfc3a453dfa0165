/*
 * Groups the user's orders into finished, in-progress and waiting-to-start lists of
 * MyOrderItemBean, and carries a year and month for the next query. All five fields are plain
 * stored values with getters and setters; the lists may be null, and nothing here sorts or merges
 * them.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单列表 实体
 */
public class MyOrderListBean implements Serializable {

    /**
     * 已完成
     */
    private List<MyOrderItemBean> finishedOrders;

    /**
     * 进行中
     */
    private List<MyOrderItemBean> doingOrders;

    /**
     * 待提货
     */
    private List<MyOrderItemBean> waitingStartOrders;

    /**
     * 下次查询的年
     */
    private Integer nextQueryYear;

    /**
     * 下次查询的月
     */
    private Integer nextQueryMonth;

    public List<MyOrderItemBean> getDoingOrders() {
        return doingOrders;
    }

    public void setDoingOrders(List<MyOrderItemBean> doingOrders) {
        this.doingOrders = doingOrders;
    }

    public List<MyOrderItemBean> getWaitingStartOrders() {
        return waitingStartOrders;
    }

    public void setWaitingStartOrders(List<MyOrderItemBean> waitingStartOrders) {
        this.waitingStartOrders = waitingStartOrders;
    }

    public List<MyOrderItemBean> getFinishedOrders() {
        return finishedOrders;
    }

    public void setFinishedOrders(List<MyOrderItemBean> finishedOrders) {
        this.finishedOrders = finishedOrders;
    }

    /**
     * Boxed Integer, like nextQueryMonth: either may be null, and assigning a null to an int
     * throws NullPointerException on unboxing.
     */
    public Integer getNextQueryYear() {
        return nextQueryYear;
    }

    public void setNextQueryYear(Integer nextQueryYear) {
        this.nextQueryYear = nextQueryYear;
    }

    public Integer getNextQueryMonth() {
        return nextQueryMonth;
    }

    public void setNextQueryMonth(Integer nextQueryMonth) {
        this.nextQueryMonth = nextQueryMonth;
    }

}
