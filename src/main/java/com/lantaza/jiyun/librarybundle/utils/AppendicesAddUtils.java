/*
 * Holds one private static method with an empty body and no parameters.
 */
package com.lantaza.jiyun.librarybundle.utils;

public class AppendicesAddUtils {
    private static void appendicesAdd() {}
}
