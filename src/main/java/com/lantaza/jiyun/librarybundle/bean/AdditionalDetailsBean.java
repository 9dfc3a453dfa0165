/*
 * Pairs a review status code with the reason text given for a rejection.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 额外费用审核详情
 */
public class AdditionalDetailsBean {

    /*审核状态 2 驳回*/
    private int status;
    private String rejectedReason;

    public int getStatus() {
        return status;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }
}
