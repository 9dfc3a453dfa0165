/*
 * Pairs an image file path with a tag; both are set in the constructor and can be replaced later.
 * Unlike the other beans, it is not Serializable.
 */
package com.lantaza.jiyun.librarybundle.bean;

public class PhotoBean {
    String filePath;
    String imgtag;

    public PhotoBean(String filePath, String imgtag) {
        this.filePath = filePath;
        this.imgtag = imgtag;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImgtag() {
        return imgtag;
    }

    public void setImgtag(String imgtag) {
        this.imgtag = imgtag;
    }
}
