/*
 * Holds the order fields that the my-orders and withdrawable-orders beans inherit. It is
 * Serializable so it and its subclasses can be serialized whole.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

/**
 * 我的订单、可提现订单共有的订单概要（字段名与 LineViewUtils 读取的 JSON 一致）
 */
public class OrderSummaryBean implements Serializable {

    private String orderNo;
    private int orderType;
    private String orderTypeName;

    /*这个订单下面的进口单、出口单、国内单的信息*/
    private BillListBean.OrderBean importOrder, exportOrder, domesticOrder;
    /*提货地址*/
    private String pickupPlace;
    /*装货地址*/
    private String loadPlace;
    /*卸货地址*/
    private String unloadPlace;
    /*还回地址*/
    private String returnPlace;

    /**
     * Both subclasses inherit these getters unchanged.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    /**
     * Each of the three sub-order getters returns a BillListBean.OrderBean, not the nested type
     * that OrderListBean uses.
     */
    public BillListBean.OrderBean getImportOrder() {
        return importOrder;
    }

    public BillListBean.OrderBean getExportOrder() {
        return exportOrder;
    }

    public BillListBean.OrderBean getDomesticOrder() {
        return domesticOrder;
    }
}
