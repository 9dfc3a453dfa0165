package com.lantaza.jiyun.librarybundle.bean;

/**
 * 司机认证提交结果（内容未被读取）
 */
public class DriverAuthBean {

}
