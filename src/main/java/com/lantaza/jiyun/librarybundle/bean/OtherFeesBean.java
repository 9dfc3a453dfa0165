/*
 * Wraps one page of extra-fee records in data. Each DataBean ties a fee to its order: order type,
 * sub-order type, route text, review status, fee id and name, amount, remark and receipt image
 * paths.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.util.List;

/**
 * 额外费用分页列表
 */
public class OtherFeesBean {

    /**
     * This list is the page's only content; no paging counters are held here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String orderNo;
        private int orderType;
        /*3、4 时的子单类型 1 进口 2 出口*/
        private int subOrderType;
        private String vehicleRoutes;
        private int checkStatus;
        /**
         * As in OrderSummaryBean, the sub-orders are BillListBean.OrderBean objects, one slot for
         * each part of the order.
         */
        private BillListBean.OrderBean importOrder, exportOrder, domesticOrder;
        private String feesInfoId;
        private String feeName;
        /**
         * The amount is text, not a number.
         */
        private String amount;
        private String remark;
        /**
         * This list is named credentialPath, unlike AdditionalBean's credentialPaths, so the two
         * do not match by field name.
         */
        private List<String> credentialPath;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getSubOrderType() {
            return subOrderType;
        }

        public String getVehicleRoutes() {
            return vehicleRoutes;
        }

        public int getCheckStatus() {
            return checkStatus;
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

        public String getFeesInfoId() {
            return feesInfoId;
        }

        public String getFeeName() {
            return feeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getCredentialPath() {
            return credentialPath;
        }
    }
}
