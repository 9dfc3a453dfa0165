/*
 * Carries a withdrawal history as a list of nested records. Each record holds a creation time,
 * amount, remark and transaction number as strings, plus an Integer status. Both classes implement
 * Serializable, so the list and its records can go through Java serialization together.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Filename: WithdrawalHistoryBean
 */

public class WithdrawalHistoryBean implements Serializable {

    /**
     * Stays null until setWithdrawRecord is called; the getter and setter share the same list
     * reference rather than copying it.
     */
    private List<WithdrawRecordBean> withdrawRecord;

    public List<WithdrawRecordBean> getWithdrawRecord() {
        return withdrawRecord;
    }

    public void setWithdrawRecord(List<WithdrawRecordBean> withdrawRecord) {
        this.withdrawRecord = withdrawRecord;
    }

    public static class WithdrawRecordBean implements Serializable {
        private String createdTime;
        private String amount;
        private String remark;
        private String transactionNo;
        /**
         * A boxed Integer, so it is null when never set, and unboxing it without a check throws
         * NullPointerException.
         */
        private Integer withdrawStatus;

        public String getRemark() {
            return remark;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public Integer getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(Integer withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }


        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
