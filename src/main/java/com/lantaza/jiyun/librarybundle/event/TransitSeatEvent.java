package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 订单界面，搜索查询切换页面
 */
public class TransitSeatEvent {

}
