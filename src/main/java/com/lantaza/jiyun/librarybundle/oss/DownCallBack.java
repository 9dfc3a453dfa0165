/*
 * OssUtils calls down once per download: true only after the file is written.
 */
package com.lantaza.jiyun.librarybundle.oss;

public interface DownCallBack {

    void down(boolean isSuccess);
}
