/*
 * Returns the seal number, container number and photos already submitted for an order node. Each
 * photo is a FileAttrsBean holding a category code plus a path.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.util.List;

/**
 * 已提交的节点资料
 */
public class CommitFileBean {

    /*封条*/
    private String sealNo;
    /*柜号*/
    private String containerNo;
    private List<FileAttrsBean> fileAttrs;

    public String getSealNo() {
        return sealNo;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public List<FileAttrsBean> getFileAttrs() {
        return fileAttrs;
    }

    /**
     * One entry of fileAttrs: a photo path tagged with its int category.
     */
    public static class FileAttrsBean {
        /*照片类别*/
        private int category;
        private String path;

        public int getCategory() {
            return category;
        }

        public String getPath() {
            return path;
        }
    }
}
