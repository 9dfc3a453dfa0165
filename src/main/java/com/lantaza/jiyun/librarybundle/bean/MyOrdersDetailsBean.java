/*
 * Holds the read-only detail of one transport order. It covers identifiers and status codes,
 * import and export order sections, pickup and return terminals, load and unload factory lists,
 * navigation routes and cargo and vehicle figures. Callers read it only through getters, and the
 * top-level class has no setters. Its fields can only be filled by writing the private fields
 * directly, for example through Java deserialization, which Serializable allows. A few getters
 * swap a missing value for a display default ("~" for null, "0" for an empty price); the rest
 * return exactly what is stored, null included. Every nested type is a non-static inner class, so
 * each instance is bound to an enclosing object.
 */
package com.lantaza.jiyun.librarybundle.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every object reachable from the fields must be serializable as well. The nested
 * beans implement it; the List fields depend on whatever concrete list is stored, and a
 * non-serializable one makes writing fail with NotSerializableException.
 */
public class MyOrdersDetailsBean implements Serializable {
    private String transportationNo;
    /**
     * orderType, orderStatus and orderClassification are Integer wrappers and may be null.
     * Comparing one with an int literal or switching on it unboxes it and throws
     * NullPointerException when the value is absent.
     */
    private Integer orderType;
    private String orderNo;
    private Integer orderStatus;
    private Integer orderClassification;
    private String effectiveTime;
    /**
     * Both sections share the OrderBean shape, and nothing here requires either one to be present,
     * so callers must null-check each before reading its fields.
     */
    private OrderBean importOrderVO;
    private OrderBean exportOrderVO;
    private TerminalBean pickupTerminal;
    private TerminalBean returnTerminal;
    /**
     * Both getters hand back the stored list reference itself, or null. Any change a caller makes
     * through a mutable list is therefore seen by this bean too.
     */
    private List<FactoriesBean> loadFactories;
    private List<FactoriesBean> unloadFactories;
    private String followRemark;
    private String remark;
    /**
     * Read only through getQuotedPrice, which turns null or empty into "0".
     */
    private String quotedPrice;

    private String vehicleType;
    private String vehicleLength;
    private String vehicleTypeName;

    /**
     * Returns the list declared just below as stored, possibly null. Each entry is a
     * key/value/code triple.
     */
    public List<NavigationRoutesBean> getNavigationRoutes() {
        return navigationRoutes;
    }

    private List<NavigationRoutesBean> navigationRoutes;
    private List<String> vehicleRoutes;

    public String getTransportationNo() {
        return transportationNo;
    }

    /**
     * Reads the top-level arrivingFactoryTime, a value separate from
     * OrderBean.arrivingFactoryTime; nothing here copies one into the other.
     */
    public String getArrivingFactoryTime() {
        return arrivingFactoryTime;
    }

    private String arrivingFactoryTime;

    public List<String> getVehicleRoutes() {
        return vehicleRoutes;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length. So null gives "0", "" gives "0" and
     * "1200" gives "1200". A lone space has length 1 and is returned unchanged.
     */
    public String getQuotedPrice() {
        return TextUtils.isEmpty(quotedPrice)?"0":quotedPrice;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderClassification() {
        return orderClassification;
    }

    public OrderBean getImportOrderVO() {
        return importOrderVO;
    }

    public OrderBean getExportOrderVO() {
        return exportOrderVO;
    }

    public TerminalBean getPickupTerminal() {
        return pickupTerminal;
    }

    public TerminalBean getReturnTerminal() {
        return returnTerminal;
    }

    public List<FactoriesBean> getLoadFactories() {
        return loadFactories;
    }

    public List<FactoriesBean> getUnloadFactories() {
        return unloadFactories;
    }

    public String getFollowRemark() {
        return followRemark;
    }

    public String getRemark() {
        return remark;
    }

    private String volume;

    /**
     * Checks only for null: null gives "~", but an empty string comes back empty, unlike
     * getQuotedPrice, which maps "" to "0".
     */
    public String getVolume() {
        return volume==null?"~":volume;
    }

    /**
     * Same null-only rule as getVolume: a missing time reads as "~", so callers cannot tell an
     * absent value from a stored "~".
     */
    public String getEffectiveTime() {
        return effectiveTime==null?"~":effectiveTime;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    /**
     * Null becomes "~"; "12.5" is returned as "12.5" and "" stays "".
     */
    public String getNettWeight() {
        return nettWeight==null?"~":nettWeight;
    }

    public String getArrivingTime() {
        return arrivingTime;
    }

    private String commodityTypeName;
    private String nettWeight;
    private String arrivingTime;
    private String containerTypeName;
    private String settlement;

    public String getContainerTypeName() {
        return containerTypeName;
    }

    public String getSettlement() {
        return settlement;
    }

    public String getLoadWay() {
        return loadWay;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Only the length gets the "~" default; getVehicleType and getVehicleTypeName return null as
     * stored.
     */
    public String getVehicleLength() {
        return vehicleLength==null?"~":vehicleLength;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    private String loadWay;

    /**
     * Holds a terminal's name and address for pickupTerminal, returnTerminal and
     * OrderBean.changedReturnTerminal. As a non-static inner class it can only be created through
     * an enclosing instance (outer.new TerminalBean()), and serializing it also writes that
     * enclosing bean through the hidden outer reference.
     */
    public class TerminalBean implements Serializable {
        private String terminalName;
        private String terminalAddress;

        public String getTerminalName() {
            return terminalName;
        }

        public String getTerminalAddress() {
            return terminalAddress;
        }
    }

    /**
     * One factory stop, with its address split into province, city, district and detail plus a
     * contact name and number. Any part may be null, and callers join them for display themselves.
     */
    public class FactoriesBean implements Serializable {
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        private String factoryContact;
        private String contactNo;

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

        public String getFactoryContact() {
            return factoryContact;
        }

        public String getContactNo() {
            return contactNo;
        }
    }

    /**
     * One import or export section of the order, with container, seal, booking and address
     * strings. Unlike the outer class, most fields here have setters, so a section can be edited
     * after it is filled. AppendicesBean and the two additional beans are inner classes of this
     * one, so creating them needs an OrderBean instance.
     */
    public class OrderBean implements Serializable {
        private String orderNo;
        private String shippingCompanyName;
        private String arrivingFactoryTime;
        private String referenceBookingNo;
        private String containerNo;
        private String sealNo;
        private String containerWeight;
        private String takeOrderAddress;
        private String returnOrderAddress;
        private String containerTypeName;
        private String commodityTypeName;
        private String nettWeight;
        /**
         * Uses the outer TerminalBean type. ImportOrderAdditionalVoBean separately carries
         * isChangedReturn and changedReturnTerminalId, and nothing here keeps those in step with
         * this object.
         */
        private TerminalBean changedReturnTerminal;
        /**
         * exportOrderAdditionalVo has a getter but no setter, while importOrderAdditionalVo has
         * both.
         */
        private ExportOrderAdditionalVoBean exportOrderAdditionalVo;
        private ImportOrderAdditionalVoBean importOrderAdditionalVo;

        /**
         * This section's own remark, independent of the outer remark and followRemark fields.
         */
        public String getRemark() {
            return remark;
        }

        private String remark;


        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShippingCompanyName() {
            return shippingCompanyName;
        }

        public void setShippingCompanyName(String shippingCompanyName) {
            this.shippingCompanyName = shippingCompanyName;
        }

        public String getArrivingFactoryTime() {
            return arrivingFactoryTime;
        }

        public void setArrivingFactoryTime(String arrivingFactoryTime) {
            this.arrivingFactoryTime = arrivingFactoryTime;
        }

        public String getReferenceBookingNo() {
            return referenceBookingNo;
        }

        public void setReferenceBookingNo(String referenceBookingNo) {
            this.referenceBookingNo = referenceBookingNo;
        }

        public String getContainerNo() {
            return containerNo;
        }

        public void setContainerNo(String containerNo) {
            this.containerNo = containerNo;
        }

        public String getSealNo() {
            return sealNo;
        }

        public void setSealNo(String sealNo) {
            this.sealNo = sealNo;
        }

        public String getContainerWeight() {
            return containerWeight;
        }

        public void setContainerWeight(String containerWeight) {
            this.containerWeight = containerWeight;
        }

        public String getTakeOrderAddress() {
            return takeOrderAddress;
        }

        public void setTakeOrderAddress(String takeOrderAddress) {
            this.takeOrderAddress = takeOrderAddress;
        }

        public String getReturnOrderAddress() {
            return returnOrderAddress;
        }

        public void setReturnOrderAddress(String returnOrderAddress) {
            this.returnOrderAddress = returnOrderAddress;
        }

        public String getContainerTypeName() {
            return containerTypeName;
        }

        public void setContainerTypeName(String containerTypeName) {
            this.containerTypeName = containerTypeName;
        }

        public String getCommodityTypeName() {
            return commodityTypeName;
        }

        public void setCommodityTypeName(String commodityTypeName) {
            this.commodityTypeName = commodityTypeName;
        }

        /**
         * Null reads back as "~". A get-then-set round trip therefore turns an absent weight into
         * the literal "~".
         */
        public String getNettWeight() {
            return nettWeight ==null?"~": nettWeight;
        }

        public void setNettWeight(String nettWeight) {
            this.nettWeight = nettWeight;
        }

        public List<AppendicesBean> getAppendices() {
            return appendices;
        }

        /**
         * Stores the caller's list reference as given, with no copy.
         */
        public void setAppendices(List<AppendicesBean> appendices) {
            this.appendices = appendices;
        }

        public ImportOrderAdditionalVoBean getImportOrderAdditionalVo() {
            return importOrderAdditionalVo;
        }

        public void setImportOrderAdditionalVo(ImportOrderAdditionalVoBean importOrderAdditionalVo) {
            this.importOrderAdditionalVo = importOrderAdditionalVo;
        }

        public ExportOrderAdditionalVoBean getExportOrderAdditionalVo() {
            return exportOrderAdditionalVo;
        }

        public TerminalBean getChangedReturnTerminal() {
            return changedReturnTerminal;
        }

        public void setChangedReturnTerminal(TerminalBean changedReturnTerminal) {
            this.changedReturnTerminal = changedReturnTerminal;
        }

        /**
         * Declared after its accessors; it may be null when the section has no attachments.
         */
        private List<AppendicesBean> appendices;

        /**
         * One attached file: an Integer type code (may be null), its display name and its path.
         */
        public class AppendicesBean implements Serializable {
            private Integer fileType;
            private String fileTypeName;
            private String filePath;

            public Integer getFileType() {
                return fileType;
            }

            public void setFileType(Integer fileType) {
                this.fileType = fileType;
            }

            public String getFileTypeName() {
                return fileTypeName;
            }

            public void setFileTypeName(String fileTypeName) {
                this.fileTypeName = fileTypeName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }

        /**
         * Import-only extras, exposed read-only. isChangedReturn is an Integer, not a Boolean, so
         * callers test it against specific values and must allow for null.
         */
        public class ImportOrderAdditionalVoBean implements Serializable {
            private Integer isChangedReturn;
            private String storageUpto;
            private String detentionDaysUpto;
            private String changedReturnTerminalId;

            public Integer getIsChangedReturn() {
                return isChangedReturn;
            }

            public String getStorageUpto() {
                return storageUpto;
            }

            public String getDetentionDaysUpto() {
                return detentionDaysUpto;
            }

            public String getChangedReturnTerminalId() {
                return changedReturnTerminalId;
            }
        }

        /**
         * Export-only dates and vessel details, all kept as raw strings. No parsing or validation
         * happens here, so their format is whatever was stored.
         */
        public class ExportOrderAdditionalVoBean implements Serializable {
            private String cyClosingDate;
            private String cyCutoffDate;
            private String siCutoffDate;
            private String cargoReceivingDate;
            private String vessel;
            private String voyage;

            public String getCyClosingDate() {
                return cyClosingDate;
            }

            public String getCyCutoffDate() {
                return cyCutoffDate;
            }

            public String getSiCutoffDate() {
                return siCutoffDate;
            }

            public String getCargoReceivingDate() {
                return cargoReceivingDate;
            }

            public String getVessel() {
                return vessel;
            }

            public String getVoyage() {
                return voyage;
            }
        }
    }

    /**
     * A plain key/value/code string triple with full setters, used as the element type of
     * navigationRoutes.
     */
    public class NavigationRoutesBean implements Serializable {
        private String key;
        private String value;
        private String code;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
