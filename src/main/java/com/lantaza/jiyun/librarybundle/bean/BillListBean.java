/*
 * Models the bill home page: an overall total kept as a string and two lists of per-order price
 * entries, finished and not finished. Each PriceBean carries its own price string, order type and
 * type name, up to three OrderBean legs (import, export, domestic) and four place strings. No
 * field is parsed or validated; every value is stored exactly as set.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 账单首页的实体类
 */
public class BillListBean implements Serializable {

    /**
     * Field and accessors spell it totoal; formats that map by field name depend on this exact
     * spelling, so renaming the field changes its serialized key.
     */
    private String totoalPrice;
    private List<PriceBean> finished;
    private List<PriceBean> notFinished;

    public String getTotoalPrice() {
        return totoalPrice;
    }

    public void setTotoalPrice(String totoalPrice) {
        this.totoalPrice = totoalPrice;
    }

    public List<PriceBean> getFinished() {
        return finished;
    }

    public void setFinished(List<PriceBean> finished) {
        this.finished = finished;
    }

    public List<PriceBean> getNotFinished() {
        return notFinished;
    }

    public void setNotFinished(List<PriceBean> notFinished) {
        this.notFinished = notFinished;
    }


    /**
     * Inner, not static: it needs an enclosing BillListBean to be created, and Java serialization
     * of a PriceBean also writes that enclosing bean through the hidden outer reference.
     */
    public class PriceBean implements Serializable {
        /**
         * Plain int, so an absent value reads as 0; orderTypeName is a separate string and is not
         * derived from this code.
         */
        private int orderType;
        /*单个订单 价格*/
        private String totalPrice;
        private String orderNo;
        /*结算单的类型*/
        private String orderTypeName;

        /*这个订单下面的进口单、出口单、国内单的信息*/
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

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        /**
         * Any of the three legs may be null; no rule here requires a particular combination of
         * import, export and domestic orders.
         */
        public OrderBean getImportOrder() {
            return importOrder;
        }

        public void setImportOrder(OrderBean importOrder) {
            this.importOrder = importOrder;
        }

        public OrderBean getExportOrder() {
            return exportOrder;
        }

        public void setExportOrder(OrderBean exportOrder) {
            this.exportOrder = exportOrder;
        }

        public OrderBean getDomesticOrder() {
            return domesticOrder;
        }


        public void setDomesticOrder(OrderBean domesticOrder) {
            this.domesticOrder = domesticOrder;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public String getPickupPlace() {
            return pickupPlace;
        }

        public void setPickupPlace(String pickupPlace) {
            this.pickupPlace = pickupPlace;
        }

        public String getReturnPlace() {
            return returnPlace;
        }

        public void setReturnPlace(String returnPlace) {
            this.returnPlace = returnPlace;
        }

        public String getLoadPlace() {
            return loadPlace;
        }

        public void setLoadPlace(String loadPlace) {
            this.loadPlace = loadPlace;
        }

        public String getUnloadPlace() {
            return unloadPlace;
        }

        public void setUnloadPlace(String unloadPlace) {
            this.unloadPlace = unloadPlace;
        }
    }


    /*结算详情*/
    public class OrderBean implements Serializable {
        /**
         * OrderBean is an inner Serializable class like PriceBean, with the same hidden link to
         * BillListBean; arrivingTime is kept as an unparsed string.
         */
        private String businessNo;
        private String arrivingTime;

        public String getArrivingTime() {
            return arrivingTime;
        }

        public void setArrivingTime(String arrivingTime) {
            this.arrivingTime = arrivingTime;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

    }
}
