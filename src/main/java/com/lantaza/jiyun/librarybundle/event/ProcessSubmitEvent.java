/*
 * Event that carries one boolean, set by the constructor and read back through isCompleted();
 * being Serializable, it can be stored or passed whole.
 */
package com.lantaza.jiyun.librarybundle.event;

import java.io.Serializable;

/**
 * desc   : 过程管理数据提交事件 isCompleted：是否已完成定位
 */
public class ProcessSubmitEvent implements Serializable {

    boolean isCompleted = false;

    public ProcessSubmitEvent(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

}
