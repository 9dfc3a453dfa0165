// Stand-in for the Aliyun OSS Android SDK's PutObjectResult: a finished upload (nothing of it is read).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
