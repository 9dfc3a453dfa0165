/*
 * Serializable message record with an id, title, content, creation time string and an int read
 * status.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {

    private String id;
    private int readStatus;
    private String title;
    private String content;
    private String creatTime;

    public String getId() {
        return id;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatTime() {
        return creatTime;
    }

    /**
     * readStatus is the only field with a setter, so it is the one value callers can change after
     * the bean is filled.
     */
    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
