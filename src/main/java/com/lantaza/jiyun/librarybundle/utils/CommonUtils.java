/*
 * Holds one helper that turns a password into the hashed string sent to the server.
 */
package com.lantaza.jiyun.librarybundle.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class CommonUtils {

    /**
     * 密码上传前加密：MD5 小写十六进制，服务端按同样的值保存和比对
     */
    public static String appendPassword(String password) {
        // Lowercases the hex string whatever case the library returns it in.
        return EncryptUtils.encryptMD5ToString(password).toLowerCase();
    }
}
