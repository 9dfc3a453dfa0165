/*
 * Names the storage bucket to upload into and an optional folder inside it.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * OSS 存储桶
 */
public class BucketBean {

    private String bucket;
    /*桶内文件夹，可为空*/
    private String savePath;

    public String getBucket() {
        return bucket;
    }

    public String getSavePath() {
        return savePath;
    }
}
