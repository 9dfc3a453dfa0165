/*
 * Describes one address row of an order: a drawable id, a title and content, all set once. The
 * icon uses negative values as layout codes.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 订单地址行：icon 为 drawable，-1 不显示但占位，-2 不占位
 */
public class OrderAddressEntity {

    private int icon;
    private String title;
    private String content;

    public OrderAddressEntity(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
