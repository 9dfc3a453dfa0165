/*
 * Wraps the single notice text shown on the home page.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 首页公告
 */
public class NoticeBean {

    private String notice;

    public String getNotice() {
        return notice;
    }
}
