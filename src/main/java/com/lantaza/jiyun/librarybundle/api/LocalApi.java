/*
 * Dotted class-name strings for driver screens, kept as strings rather than class references.
 */
package com.lantaza.jiyun.librarybundle.api;

public class LocalApi {
    public static String loginActivity = "drivermodel.login.LoginActivity";
    public static String driverAuthActivity = "drivermodel.auth.DriverAuthActivity";
    public static String imagesPerviewActivity = "drivermodel.images.ImagesPerviewActivity";
    public static String webActivity = "drivermodel.web.WebActivity";
    public static String orderDetailsActivity = "drivermodel.order.OrderDetailsActivity";
}
