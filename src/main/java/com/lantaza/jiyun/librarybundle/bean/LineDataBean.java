/*
 * Describes one stop of a route for display: a title, its text and a drawable resource id used as
 * the title's background, all fixed at construction.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 路线中的一站
 */
public class LineDataBean {

    private String title;
    private String content;
    /*标题背景 drawable*/
    private int titleBg;

    public LineDataBean(String title, String content, int titleBg) {
        this.title = title;
        this.content = content;
        this.titleBg = titleBg;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getTitleBg() {
        return titleBg;
    }
}
