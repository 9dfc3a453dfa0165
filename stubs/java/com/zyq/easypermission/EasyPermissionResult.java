// Stand-in for com.zyq.easypermission.EasyPermissionResult, written from the callers: the outcome
// of one permission request (every method is optional to override).
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {
    /** All permissions granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** Some permissions (listed) refused. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * Some permissions refused for good (the system will not ask again). true: the caller deals
     * with it; false: the alert offering the app's settings page is shown.
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }

    /** The app's settings page is about to open. */
    public void openAppDetails() {
    }
}
