/*
 * Holds the fees of one bill: its identifier, the transport fee, an extra-fee total and the list
 * of extra-fee entries. Each entry carries an amount, order type, review status, remarks and a
 * list of credential file paths. All amounts are strings and nothing here parses or adds them. So
 * extra_fee_total_price is exactly what was stored and is never checked against the entries'
 * amount values. Every field has a public getter and setter, and both nested classes are static.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

public class OrderFeesBean implements Serializable {

    private String bill_sn;
    private String tansport_fee_price;
    private String extra_fee_total_price;
    /**
     * May be null when no extra fees exist; getter and setter pass the list reference through
     * without copying.
     */
    private List<ExtraFeeBean> extra_fee;

    public List<ExtraFeeBean> getExtra_fee() {
        return extra_fee;
    }

    public void setExtra_fee(List<ExtraFeeBean> extra_fee) {
        this.extra_fee = extra_fee;
    }

    public String getBill_sn() {
        return bill_sn;
    }

    public void setBill_sn(String bill_sn) {
        this.bill_sn = bill_sn;
    }

    public String getTansport_fee_price() {
        return tansport_fee_price;
    }

    public void setTansport_fee_price(String tansport_fee_price) {
        this.tansport_fee_price = tansport_fee_price;
    }

    public String getExtra_fee_total_price() {
        return extra_fee_total_price;
    }

    public void setExtra_fee_total_price(String extra_fee_total_price) {
        this.extra_fee_total_price = extra_fee_total_price;
    }

    /**
     * One extra-fee entry. Its id is an Integer while fees_info_id is a String. order_type and
     * check_status are Integer wrappers that may be null and throw NullPointerException if
     * unboxed.
     */
    public static class ExtraFeeBean implements Serializable {
        private String fees_info_id;
        private String fees_name;
        private String amount;
        private Integer order_type;
        private Integer id;
        private Integer check_status;
        private String remark;
        private String review_remark;
        /**
         * Attached credential files for this entry; may be null or empty.
         */
        private List<CredentialPathsBean> credential_paths;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getFees_info_id() {
            return fees_info_id;
        }

        public void setFees_info_id(String fees_info_id) {
            this.fees_info_id = fees_info_id;
        }

        public String getFees_name() {
            return fees_name;
        }

        public void setFees_name(String fees_name) {
            this.fees_name = fees_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<CredentialPathsBean> getCredential_paths() {
            return credential_paths;
        }

        public void setCredential_paths(List<CredentialPathsBean> credential_paths) {
            this.credential_paths = credential_paths;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReview_remark() {
            return review_remark;
        }

        public void setReview_remark(String review_remark) {
            this.review_remark = review_remark;
        }

        public Integer getOrder_type() {
            return order_type;
        }

        public void setOrder_type(Integer order_type) {
            this.order_type = order_type;
        }

        public Integer getCheck_status() {
            return check_status;
        }

        public void setCheck_status(Integer check_status) {
            this.check_status = check_status;
        }

        /**
         * One credential file; its id is a String, unlike ExtraFeeBean's Integer id, so the two
         * cannot be compared directly.
         */
        public static class CredentialPathsBean implements Serializable {
            private String id;
            private String credential_path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCredential_path() {
                return credential_path;
            }

            public void setCredential_path(String credential_path) {
                this.credential_path = credential_path;
            }
        }
    }
}
