package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 订单管理调运搜索事件和工序调运搜索事件，回到订单界面切换页面
 */
public class TransitOrderEvent {
}
