/*
 * Holds temporary storage credentials: key id, secret and security token with their expiry text,
 * plus a region and a bucket.
 */
package com.lantaza.jiyun.librarybundle.oss;

/**
 * OSS 临时凭证（STS）
 */
public class OssEntity {

    private String accessKeyId;
    private String accessKeySecret;
    private String stsToken;
    private String expiration;
    /*如 oss-cn-hangzhou*/
    private String region;
    private String bucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getStsToken() {
        return stsToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }

    /**
     * This is the only setter, so the bucket can be replaced after the credentials arrive and one
     * credential set can target a different bucket.
     */
    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
}
