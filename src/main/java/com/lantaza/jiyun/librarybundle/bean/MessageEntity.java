/*
 * Serves two uses with one shape: a menu entry that opens a screen through classAction, and a
 * message category with text, an unread count and a time.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

/**
 * 菜单项 / 消息分类
 */
public class MessageEntity implements Serializable {

    private int code;
    private int icon;
    private String title;
    private String des;
    /*未读数量*/
    private Long num;
    private String time;
    private Class<?> classAction;

    /**
     * Menu form: des, num and time stay null.
     */
    public MessageEntity(int code, int icon, String title, Class<?> classAction) {
        this.code = code;
        this.icon = icon;
        this.title = title;
        this.classAction = classAction;
    }

    /**
     * Category form: classAction stays null, so callers must not use it to start a screen.
     */
    public MessageEntity(int code, int icon, String title, String des, Long num, String time) {
        this.code = code;
        this.icon = icon;
        this.title = title;
        this.des = des;
        this.num = num;
        this.time = time;
    }

    public int getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    /**
     * This is a boxed Long, so it may be null, and unboxing a null throws an exception.
     */
    public Long getNum() {
        return num;
    }

    public Class<?> getClassAction() {
        return classAction;
    }
}
