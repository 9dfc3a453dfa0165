/*
 * Receives upload progress as a percentage, then the object URL or an error text.
 */
package com.lantaza.jiyun.librarybundle.oss;

public interface IOssCallBack {

    void progress(int progress);

    void success(String url);

    void failure(String error);
}
