/*
 * Holds request and result codes, the page size, and other numeric and string values shared across
 * the library.
 */
package com.lantaza.jiyun.librarybundle.utils;

public class Constants {

    /**
     * Unlike the final photo codes further down, these non-final static fields can be reassigned
     * at runtime.
     */
    public static int CALLBACK_RESULT = 1001;


    public static int CALLBACK_REFRESH = 1002;

    public static int TIME_CONSUMING = 60000;

    public static int pageSize = 20;


    public static String WECHAT_APPID = "YOUR_WECHAT_APPID";


    /**
     * 拍摄照片
     */
    public static final int TAKE_CODE_CODE = 1004;
    /**
     * 本地相册获取照片
     */
    public static final int FROM_LOCAL_CODE = 1005;

}
