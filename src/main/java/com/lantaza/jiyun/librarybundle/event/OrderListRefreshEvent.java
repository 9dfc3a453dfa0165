package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 订单管理界面刷新事件
 */
public class OrderListRefreshEvent {
}
