/*
 * Checks whole strings against fixed patterns for mobile numbers and passwords.
 */
package com.lantaza.jiyun.librarybundle.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {

    /*1 开头的 11 位手机号*/
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /*6-20 位，数字与字母组合（两者都要有）*/
    private static final String REGEX_PASSWORD = "^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$";

    public static boolean isMobile(String mobile) {
        // 13812345678 passes, and 12345678901 fails because its second digit is not 3 to 9.
        return Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isPassword(String password) {
        // abc123 passes, and abcdef fails because it has no digit.
        return Pattern.matches(REGEX_PASSWORD, password);
    }
}
