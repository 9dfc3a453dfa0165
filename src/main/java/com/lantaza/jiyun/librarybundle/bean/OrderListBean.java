/*
 * Carries one order for the order hall and home lists. It holds the number, type, price text,
 * remark, a receive status, three sub-order slots and the four place names of its route.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 接单大厅 / 首页的订单（字段名与 LineViewUtils 读取的 JSON 一致）
 */
public class OrderListBean {

    private String orderNo;
    private int orderType;
    private String orderTypeName;
    private String price;
    private String remark;
    /*0 可接单*/
    private int receivedStatus;

    /**
     * The three sub-order slots share one declaration. Any slot may be null, so check each one
     * before use.
     */
    private OrderBean importOrder, exportOrder, domesticOrder;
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

    /**
     * The price is text as received, not a number.
     */
    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getReceivedStatus() {
        return receivedStatus;
    }

    /**
     * Returns the nested OrderListBean.OrderBean. It extends OrderDetailsBean.OrderBean, so a hall
     * sub-order has every detail-page field plus vehicle type and length.
     */
    public OrderBean getImportOrder() {
        return importOrder;
    }

    public OrderBean getExportOrder() {
        return exportOrder;
    }

    public OrderBean getDomesticOrder() {
        return domesticOrder;
    }

    public String getPickupPlace() {
        return pickupPlace;
    }

    public String getLoadPlace() {
        return loadPlace;
    }

    public String getUnloadPlace() {
        return unloadPlace;
    }

    public String getReturnPlace() {
        return returnPlace;
    }

    /**
     * 订单详情的子单，加上国内单的车型、车长
     */
    public static class OrderBean extends OrderDetailsBean.OrderBean {
        private String vehicleType;
        private String vehicleLength;

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }
    }
}
