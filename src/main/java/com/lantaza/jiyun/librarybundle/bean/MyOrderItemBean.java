package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

/**
 * 我的订单列表中的一单（字段名与 LineViewUtils 读取的 JSON 一致）
 */
public class MyOrderItemBean implements Serializable {

    private String orderNo;
    private int orderType;
    private String orderTypeName;
    private String price;
    /*订单分类 3、5 显示价格*/
    private int orderClassification;
    /*7 待开始 9 进行中 10 已完成*/
    private int orderStatus;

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

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getPrice() {
        return price;
    }

    public int getOrderClassification() {
        return orderClassification;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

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
