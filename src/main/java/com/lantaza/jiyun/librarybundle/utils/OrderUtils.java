/*
 * Maps integer review-status and order-type codes to display colours and Chinese labels through
 * plain if-chains.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.graphics.Color;

public class OrderUtils {
    /**
     * 获取审核状态颜色
     */
    public static int getCheckStatusColor(int checkStatus) {
        // Codes 1 to 3 are pending, approved and rejected; any other value falls back to the same
        // blue as pending rather than failing.
        if (checkStatus == 1) {
            return Color.parseColor("#4D6BFF");
        } else if (checkStatus == 2) {
            return Color.parseColor("#03B780");
        } else if (checkStatus == 3) {
            return Color.parseColor("#F0292E");
        } else {
            return Color.parseColor("#4D6BFF");
        }
    }

    /**
     * 获取审核状态名称
     */
    public static String getCheckStatusName(int checkStatus) {
        if (checkStatus == 1) {
            return "待审核";
        } else if (checkStatus == 2) {
            return "审核通过";
        } else if (checkStatus == 3) {
            return "驳回";
        } else {
            // Unknown codes give an empty label, so callers get blank text rather than an
            // exception.
            return "";
        }
    }


    public static String getOrderType(int orderType) {
        // Code 5 is the type that LineViewUtils also special-cases when ordering route stops.
        if (orderType == 1) {
            return "进口";
        } else if (orderType == 2) {
            return "出口";
        } else if (orderType == 3) {
            return "直拼";
        } else if (orderType == 4) {
            return "间拼";
        } else if (orderType == 5) {
            return "国内";
        } else {
            return "";
        }
    }

}
