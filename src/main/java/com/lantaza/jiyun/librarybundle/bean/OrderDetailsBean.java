/*
 * Carries the detail of one order as a fully mutable bean. It has top-level vehicle, cargo, price
 * and contact strings, address and route lists, three order sections (import, export, domestic)
 * and three terminals (pickup, return, changed return). Every field has a public getter and
 * setter, so the object can be built field by field. Only the two getNettWeight methods substitute
 * "~" for null; every other getter returns what was stored, null included. The nested OrderBean
 * and TerminalBean are static and can be created without an outer instance. They are different
 * types from the same-named classes in MyOrdersDetailsBean, so values of one cannot be assigned to
 * the other.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; both nested classes implement it as well, while the list fields rely on the
 * concrete list stored in them.
 */
public class OrderDetailsBean implements Serializable {
    private String vehicleType;
    private String vehicleLength;
    private String commodityTypeName;
    private String nettWeight;
    private String settlement;
    private String volume;
    private String effectiveTime;
    private String loadWay;

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public String getContactorNo() {
        return contactorNo;
    }

    public void setContactorNo(String contactorNo) {
        this.contactorNo = contactorNo;
    }

    /**
     * Top-level contact fields; OrderBean has its own contactor and contactorNo, and the two
     * copies are independent.
     */
    private String contactor;
    private String contactorNo;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Price is kept as a raw string with no default. An empty or null price is returned as is,
     * unlike MyOrdersDetailsBean.getQuotedPrice, which yields "0".
     */
    private String price;

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderType and orderTypeName are set separately; changing the code does not update the name,
     * so keeping them consistent is up to the caller.
     */
    private Integer orderType;

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    private String orderTypeName;

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public List<String> getVehicleRoutes() {
        return vehicleRoutes;
    }

    public void setVehicleRoutes(List<String> vehicleRoutes) {
        this.vehicleRoutes = vehicleRoutes;
    }

    /**
     * Setter and getter pass the same list reference through, so outside changes to it show up
     * here.
     */
    private List<String> vehicleRoutes;

    public List<String> getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(List<String> loadAddress) {
        this.loadAddress = loadAddress;
    }

    public List<String> getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(List<String> unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    /**
     * Addresses are plain strings here, whereas MyOrdersDetailsBean uses structured FactoriesBean
     * entries.
     */
    private List<String> loadAddress;
    private List<String> unloadAddress;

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

    public TerminalBean getPickupTerminal() {
        return pickupTerminal;
    }

    public void setPickupTerminal(TerminalBean pickupTerminal) {
        this.pickupTerminal = pickupTerminal;
    }

    public TerminalBean getReturnTerminal() {
        return returnTerminal;
    }

    public void setReturnTerminal(TerminalBean returnTerminal) {
        this.returnTerminal = returnTerminal;
    }

    public TerminalBean getChangedReturnTerminal() {
        return changedReturnTerminal;
    }

    public void setChangedReturnTerminal(TerminalBean changedReturnTerminal) {
        this.changedReturnTerminal = changedReturnTerminal;
    }

    /**
     * The three sections share one type, and nothing here enforces which of them are set, so each
     * must be null-checked.
     */
    private OrderBean importOrder;
    private OrderBean exportOrder;
    private OrderBean domesticOrder;
    private TerminalBean pickupTerminal;
    private TerminalBean returnTerminal;
    /**
     * The changed return terminal sits at the top level here, while MyOrdersDetailsBean keeps it
     * inside each order section.
     */
    private TerminalBean changedReturnTerminal;

    public Integer getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(Integer receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    /**
     * An Integer that may be null; unboxing it to int throws NullPointerException.
     */
    private Integer receivedStatus;

    public String getArrivingTime() {
        return arrivingTime;
    }

    public void setArrivingTime(String arrivingTime) {
        this.arrivingTime = arrivingTime;
    }

    private String arrivingTime;
    /**
     * One order section. Several names repeat top-level fields (remark, nettWeight, arrivingTime,
     * commodityTypeName, loadWay, settlement, contactor, contactorNo) but hold separate values. No
     * getter falls back from the section to the top level or the other way round.
     */
    public static class OrderBean implements Serializable {

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Null reads as "~" and "" stays "". Setting back a value read from here stores "~", not
         * null.
         */
        public String getNettWeight() {
            return nettWeight == null ? "~" : nettWeight;
        }

        public void setNettWeight(String nettWeight) {
            this.nettWeight = nettWeight;
        }

        public String getArrivingTime() {
            return arrivingTime;
        }

        public void setArrivingTime(String arrivingTime) {
            this.arrivingTime = arrivingTime;
        }

        public String getContainerTypeName() {
            return containerTypeName;
        }

        public void setContainerTypeName(String containerTypeName) {
            this.containerTypeName = containerTypeName;
        }

        private String nettWeight;
        private String arrivingTime;
        private String containerTypeName;


        public String getCommodityTypeName() {
            return commodityTypeName;
        }

        public void setCommodityTypeName(String commodityTypeName) {
            this.commodityTypeName = commodityTypeName;
        }

        private String commodityTypeName;

        public String getShippingCompanyName() {
            return shippingCompanyName;
        }

        public void setShippingCompanyName(String shippingCompanyName) {
            this.shippingCompanyName = shippingCompanyName;
        }

        public String getLoadWay() {
            return loadWay;
        }

        public void setLoadWay(String loadWay) {
            this.loadWay = loadWay;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        /**
         * Storage, detention and cut-off values are raw strings with no parsing, so their format
         * is whatever the setter received.
         */
        public String getStorageUpto() {
            return storageUpto;
        }

        public void setStorageUpto(String storageUpto) {
            this.storageUpto = storageUpto;
        }

        public String getDetentionDaysUpto() {
            return detentionDaysUpto;
        }

        public void setDetentionDaysUpto(String detentionDaysUpto) {
            this.detentionDaysUpto = detentionDaysUpto;
        }

        public String getCyClosingDate() {
            return cyClosingDate;
        }

        public void setCyClosingDate(String cyClosingDate) {
            this.cyClosingDate = cyClosingDate;
        }

        public String getSiCutoffDate() {
            return siCutoffDate;
        }

        public void setSiCutoffDate(String siCutoffDate) {
            this.siCutoffDate = siCutoffDate;
        }

        public String getCyCutoffDate() {
            return cyCutoffDate;
        }

        public void setCyCutoffDate(String cyCutoffDate) {
            this.cyCutoffDate = cyCutoffDate;
        }

        public String getContactor() {
            return contactor;
        }

        public void setContactor(String contactor) {
            this.contactor = contactor;
        }

        public String getContactorNo() {
            return contactorNo;
        }

        public void setContactorNo(String contactorNo) {
            this.contactorNo = contactorNo;
        }

        private String contactor;
        private String contactorNo;
        private String shippingCompanyName;
        private String loadWay;
        private String settlement;
        private String storageUpto;
        private String detentionDaysUpto;
        private String cyClosingDate;
        private String siCutoffDate;
        private String cyCutoffDate;

    }

    /**
     * A terminal's name and address, used for the three terminal slots. Because it is static it
     * can be created directly with new OrderDetailsBean.TerminalBean().
     */
    public static class TerminalBean implements Serializable {
        private String terminalName;
        private String terminalAddress;

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public String getTerminalAddress() {
            return terminalAddress;
        }

        public void setTerminalAddress(String terminalAddress) {
            this.terminalAddress = terminalAddress;
        }
    }

    /**
     * Same rule as OrderBean.getNettWeight: null gives "~", while "8.0" gives "8.0".
     */
    public String getNettWeight() {
        return nettWeight == null ? "~" : nettWeight;
    }

    public void setNettWeight(String nettWeight) {
        this.nettWeight = nettWeight;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Returns null unchanged, whereas MyOrdersDetailsBean.getVehicleLength yields "~".
     */
    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    /**
     * Returns null unchanged, unlike MyOrdersDetailsBean.getVolume.
     */
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    /**
     * Returns null unchanged, unlike MyOrdersDetailsBean.getEffectiveTime.
     */
    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getLoadWay() {
        return loadWay;
    }

    public void setLoadWay(String loadWay) {
        this.loadWay = loadWay;
    }
}
