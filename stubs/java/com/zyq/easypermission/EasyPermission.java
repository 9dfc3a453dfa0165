// Stand-in for com.zyq.easypermission.EasyPermission, written from the callers: one runtime
// permission request, made on the current activity (tracked by EasyPermissionHelper).
package com.zyq.easypermission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {
    int requestCode;
    String[] perms;
    boolean autoOpenAppDetails;
    PermissionAlertInfo alertInfo;
    EasyPermissionResult result;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    /** On a refusal for good, offer the app's settings page (with the alert info). */
    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    public boolean hasPermission(String... perms) {
        return denied(perms).isEmpty();
    }

    /** Granted already: onPermissionsAccess at once; else the system asks. */
    public void requestPermission() {
        if (hasPermission(perms)) {
            result.onPermissionsAccess(requestCode);
        } else {
            EasyPermissionHelper.getInstance().request(this);
        }
    }

    static List<String> denied(String[] perms) {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(EasyPermissionHelper.getInstance().application, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        return denied;
    }
}
