/*
 * Groups downloadable order documents into three lists, import, export and domestic. Each list
 * holds FileBean entries with an id, a name and a path.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.util.List;

/**
 * 订单资料下载
 */
public class FileDownloadBean {

    private List<FileBean> importFile;
    private List<FileBean> exportFile;
    private List<FileBean> domesticFile;

    public List<FileBean> getImportFile() {
        return importFile;
    }

    public List<FileBean> getExportFile() {
        return exportFile;
    }

    public List<FileBean> getDomesticFile() {
        return domesticFile;
    }

    /**
     * A FileBean can also be built through its constructor, so a single entry can be made in code
     * instead of only being received.
     */
    public static class FileBean {
        private String fileId;
        private String fileName;
        /*文件地址*/
        private String filePath;

        public FileBean(String fileId, String fileName, String filePath) {
            this.fileId = fileId;
            this.fileName = fileName;
            this.filePath = filePath;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
