/*
 * Event carrying one tab index, fixed at construction and read with getIndex().
 */
package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 切换tab事件
 */
public class SwitchMainTabEvent {
    private int index;

    public SwitchMainTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
