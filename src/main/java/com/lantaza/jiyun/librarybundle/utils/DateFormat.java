/*
 * Turns the current time or epoch milliseconds into display strings with SimpleDateFormat
 * patterns, and parses "yyyy-MM-dd HH:mm:ss" text back into a Date. Each method builds its own
 * formatter per call, so no formatter state is shared between calls. The Long-taking methods
 * return "" for null. Formatting uses the device's default time zone, while getDate parses as
 * GMT+8.
 */
package com.lantaza.jiyun.librarybundle.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFormat {

    public static String getCurrentString(){
        Calendar date = Calendar.getInstance();

        // Calendar.MONTH counts from zero, so adding 1 turns the internal 2 into "3" for March. A
        // typical result is "3月5日".
        String month = String.valueOf(date.get(Calendar.MONTH) + 1);
        String day = String.valueOf(date.get(Calendar.DAY_OF_MONTH));

        if (month.startsWith("0")) {
            month.substring(1);
        }
        if (day.startsWith("0")) {
            day.substring(1);
        }

        return month+"月"+day+"日";
    }

    public static String getAllString(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());

        return formatter.format(curDate);
    }

    public static String getFileString(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());

        return formatter.format(curDate);
    }


    /**
     * Two-letter fields are zero-padded, so month 3 and day 5 give "03月05日".
     */
    public static String getTimeString(Long value) {
        if (value == null) {
            return "";
        }
        Date date = new Date(value);
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        return formatter.format(date);
    }

    public static String getDataString(Long value) {
        if (value == null) {
            return "";
        }
        Date date = new Date(value);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(date);
    }

    public static String getMineString(Long value) {
        if (value == null) {
            return "";
        }
        Date date = new Date(value);
        // Single-letter fields are not padded, so hour 9 and minute 7 give "9:07", and month 3
        // gives "3月".
        SimpleDateFormat formatter = new SimpleDateFormat("M月d日 H:mm");
        return formatter.format(date);
    }

    public static String getSortTimeString(Long value) {
        if (value == null) {
            return "";
        }
        Date date = new Date(value);
        SimpleDateFormat formatter = new SimpleDateFormat("H:mm");
        return formatter.format(date);
    }

    public static String getDayString(Long value) {
        if (value == null) {
            return "";
        }
        Date date = new Date(value);
        SimpleDateFormat formatter = new SimpleDateFormat("d日");
        return formatter.format(date);
    }

    //日期转字符串
    public static String getTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    //String 转日期
    public static Date getDate(String timeStr) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Fixes the parse zone, so the same text yields the same instant whatever the device's
        // zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            // Returns null when parsing fails. A null argument makes parse throw, and the catch
            // covers that case too.
            date = sdf.parse(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

}
