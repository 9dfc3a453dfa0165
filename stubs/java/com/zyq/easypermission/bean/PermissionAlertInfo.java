// Stand-in for com.zyq.easypermission.bean.PermissionAlertInfo, written from the callers: title and
// text of the dialog shown when a permission was refused for good.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    private final String title;
    private final String content;

    public PermissionAlertInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
