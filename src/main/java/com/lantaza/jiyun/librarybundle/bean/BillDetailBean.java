/*
 * Holds one bill's details: a bill type, freight and extra totals as BigDecimal, a list of extra
 * charges, and a brief order summary with addresses and factories. The class nests itself twice,
 * as import and export sub-bills, so one bill can carry two more bills of the same shape. The
 * nested types are inner classes bound to an enclosing bean. clone gives a shallow copy.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账单详情的信息的实体
 */
public class BillDetailBean implements Cloneable {

    /**
     * A single charge kept apart from the extraCharges list; nothing here keeps the two in step.
     */
    private ExtraCharges extraCharge;
    /**
     * Candidate values for billType; nothing in this class compares billType against them, and
     * setBillType accepts any int.
     */
    public static final int BILL_TYPE_1 = 1;
    public static final int BILL_TYPE_2 = 2;
    public static final int BILL_TYPE_3 = 3;

    private int billType;
    /**
     * Self-typed children: each can nest further sub-bills, and both stay null unless written from
     * outside, since they have no setters.
     */
    private BillDetailBean importSingleBillSummaryDetailVo;
    private BillDetailBean exportSingleBillSummaryDetailVo;

    /**
     * Both start at zero rather than null; no code here recomputes extraTotal from the amounts in
     * extraCharges.
     */
    private BigDecimal freightPrice = new BigDecimal(0);
    private BigDecimal extraTotal = new BigDecimal(0);
    private List<ExtraCharges> extraCharges;

    /*基本订单信息*/
    private BriefOrderInfo briefOrderInfo;
    /**
     * Two independent flags with no rule tying them to billType or to the import and export
     * children.
     */
    private boolean isJk;
    private boolean isCk;

    public ExtraCharges getExtraCharge() {
        return extraCharge;
    }

    public void setExtraCharge(ExtraCharges extraCharge) {
        this.extraCharge = extraCharge;
    }

    public boolean isJk() {
        return isJk;
    }

    public void setJk(boolean jk) {
        isJk = jk;
    }

    public boolean isCk() {
        return isCk;
    }

    public void setCk(boolean ck) {
        isCk = ck;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public BillDetailBean getImportSingleBillSummaryDetailVo() {
        return importSingleBillSummaryDetailVo;
    }

    public BillDetailBean getExportSingleBillSummaryDetailVo() {
        return exportSingleBillSummaryDetailVo;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public BigDecimal getExtraTotal() {
        return extraTotal;
    }

    public List<ExtraCharges> getExtraCharges() {
        return extraCharges;
    }

    public BriefOrderInfo getBriefOrderInfo() {
        return briefOrderInfo;
    }


    /**
     * Non-static inner class: each instance holds a hidden reference to a BillDetailBean and must
     * be created through one, as outer.new ExtraCharges().
     */
    public class ExtraCharges {
        private BigDecimal amount = new BigDecimal(0);
        private String itemName;
        private String chargeStatusName;
        private List<String> credentialPaths;

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getChargeStatusName() {
            return chargeStatusName;
        }

        public void setChargeStatusName(String chargeStatusName) {
            this.chargeStatusName = chargeStatusName;
        }

        public List<String> getCredentialPaths() {
            return credentialPaths;
        }

        public void setCredentialPaths(List<String> credentialPaths) {
            this.credentialPaths = credentialPaths;
        }


    }


    public class Factories {

        private String factoryName;
        private Address address;

        public String getFactoryName() {
            return factoryName;
        }


        public Address getAddress() {
            return address;
        }

    }


    public class Address {
        private String province;
        private String city;
        private String district;
        private String detailAddress;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

    }


    /**
     * Getter-only, like Factories and Address, so its fields keep their defaults unless written
     * directly, for example by field-based deserialization.
     */
    public class BriefOrderInfo {
        private String orderFinishedTime;  //订单完成的实际时间
        private String orderNo;
        private String referenceBookingNo;
        private String orderTYpeName;
        private String arrivingTime;
        private Address pickupTerminalAddress;   //提货点
        private Address returnTerminalAddress;  //还柜点
        private List<Factories> factories;

        public String getArrivingTime() {
            return arrivingTime;
        }

        public String getOrderTYpeName() {
            return orderTYpeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReferenceBookingNo() {
            return referenceBookingNo;
        }

        public Address getPickupTerminalAddress() {
            return pickupTerminalAddress;
        }

        public Address getReturnTerminalAddress() {
            return returnTerminalAddress;
        }

        public List<Factories> getFactories() {
            return factories;
        }

        public String getOrderFinishedTime() {
            return orderFinishedTime;
        }

    }


    /**
     * Shallow copy via Object.clone: the copy shares extraCharge, extraCharges, briefOrderInfo,
     * both sub-bills and the BigDecimals with the original, so mutating a shared list or sub-bill
     * shows in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        BillDetailBean billDetailBean = null;
        try {
            billDetailBean = (BillDetailBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot fire in practice because the class implements Cloneable; if it did, the
            // method would go on to return null.
            e.printStackTrace();
        }
        return billDetailBean;
    }
}
