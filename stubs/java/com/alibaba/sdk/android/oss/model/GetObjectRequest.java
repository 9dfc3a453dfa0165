// Stand-in for the Aliyun OSS Android SDK's GetObjectRequest: download of bucket/key.
package com.alibaba.sdk.android.oss.model;

public class GetObjectRequest {
    private final String bucketName, objectKey;

    public GetObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
