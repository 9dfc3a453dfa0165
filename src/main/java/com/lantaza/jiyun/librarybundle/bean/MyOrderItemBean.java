/*
 * Adds a price, a classification code and a status code to the shared order summary for rows of
 * the user's order list.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 我的订单列表中的一单
 */
public class MyOrderItemBean extends OrderSummaryBean {

    private String price;
    /*订单分类 3、5 显示价格*/
    private int orderClassification;
    /*7 待开始 9 进行中 10 已完成*/
    private int orderStatus;

    public String getPrice() {
        return price;
    }

    public int getOrderClassification() {
        return orderClassification;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
