// Stand-in for the Aliyun OSS Android SDK's ClientException: the request did not reach the file store.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
