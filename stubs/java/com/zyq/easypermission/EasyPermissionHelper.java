// Stand-in for com.zyq.easypermission.EasyPermissionHelper, written from the callers: tracks the
// current activity, asks the system (ActivityCompat.requestPermissions) and turns the result the
// activities forward (onRequestPermissionsResult, onActivityResult) into EasyPermissionResult calls.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper instance = new EasyPermissionHelper();
    Application application;
    private Activity activity;
    /** The request waiting for the system's answer or for the return from the settings page. */
    private EasyPermission pending;

    public static EasyPermissionHelper getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                activity = a;
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                activity = a;
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (activity == a) activity = null;
            }
        });
    }

    void request(EasyPermission permission) {
        pending = permission;
        ActivityCompat.requestPermissions(activity, permission.perms, permission.requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission p = pending;
        if (p == null || p.requestCode != requestCode) return;
        pending = null;
        List<String> denied = EasyPermission.denied(p.perms);
        if (denied.isEmpty()) {
            p.result.onPermissionsAccess(requestCode);
            return;
        }
        boolean forGood = false;
        for (String perm : denied) {
            forGood |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (forGood && p.autoOpenAppDetails && !p.result.onDismissAsk(requestCode, denied)) {
            new AlertDialog.Builder(activity)
                    .setTitle(p.alertInfo.getTitle())
                    .setMessage(p.alertInfo.getContent())
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialog, which) -> p.result.onPermissionsDismiss(requestCode, denied))
                    .setPositiveButton("去设置", (dialog, which) -> {
                        p.result.openAppDetails();
                        pending = p;
                        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)), requestCode);
                    })
                    .show();
        } else {
            p.result.onPermissionsDismiss(requestCode, denied);
        }
    }

    /** Back from the settings page: the permissions are checked again. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission p = pending;
        if (p == null || p.requestCode != requestCode) return;
        pending = null;
        List<String> denied = EasyPermission.denied(p.perms);
        if (denied.isEmpty()) {
            p.result.onPermissionsAccess(requestCode);
        } else {
            p.result.onPermissionsDismiss(requestCode, denied);
        }
    }
}
