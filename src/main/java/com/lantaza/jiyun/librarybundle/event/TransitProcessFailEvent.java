package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 过程管理数据提交失败事件
 */
public class TransitProcessFailEvent {
}
