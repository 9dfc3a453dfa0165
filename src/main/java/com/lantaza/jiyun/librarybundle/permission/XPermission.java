/*
 * Checks runtime permissions, asks for any that are missing, and reports the outcome to one
 * listener kept in static state. requestPermissions stores the request code and listener, then
 * either asks the system straight away or shows a privacy dialog first. The hosting Activity must
 * forward its onRequestPermissionsResult here so the stored listener can be called. Only one
 * pending request is tracked at a time: a new call overwrites the previous code and listener.
 * getDenied and deniedPermissions are standalone checks that use no stored state.
 */
package com.lantaza.jiyun.librarybundle.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lantaza.jiyun.librarybundle.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class XPermission {

    /**
     * Shared by every caller and replaced on each requestPermissions call, so only the latest
     * listener gets results.
     */
    private static OnPermissionListener mOnPermissionListener;
    /**
     * -1 means no request has been made yet; results are ignored until requestPermissions sets a
     * code.
     */
    private static int mRequestCode = -1;

    public interface OnPermissionListener {
        void onPermissionGranted();

        /**
         * alwaysDenied is true when at least one of the checked permissions has no rationale to
         * show.
         */
        void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied);
    }

    /**
     * Asks the system directly through the Activity; any other kind of Context throws
     * IllegalArgumentException.
     */
    public static void requestPermissionsAgain(Context context, String[] permissions, int requestCode) {
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            activity.requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("Context must be an Activity");
        }
    }

    public static void requestPermissions(final Context context, final int requestCode, final String[] permissions,
                                          String title, String message, final OnPermissionListener onPermissionListener) {
        mRequestCode = requestCode;
        mOnPermissionListener = onPermissionListener;
        // Only the permissions not yet granted decide whether anything is asked for.
        String[] deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.length > 0) {
            // This checks the full requested list, not just the denied ones; if any lacks a
            // rationale, the privacy dialog is skipped.
            boolean hasAlwaysDeniedPermission = hasAlwaysDeniedPermission(context, permissions);
            if (hasAlwaysDeniedPermission) {
                // Requests the whole array again, including permissions already granted.
                requestPermissionsAgain(context, permissions, requestCode);
            } else {
                // Confirming the privacy dialog triggers the system request; cancelling reports
                // the denial at once, without any system request.
                AlertUtils.showPrivacy(context, title, message, new AlertUtils.OnClickListener() {
                            @Override
                            public void onClick() {
                                requestPermissionsAgain(context, permissions, requestCode);
                            }
                        }, new AlertUtils.OnCancelClickListener() {
                            @Override
                            public void onClick() {
                                // Recomputed when cancel is pressed and checked only against the
                                // denied subset.
                                boolean hasAlwaysDeniedPermission = hasAlwaysDeniedPermission(context, deniedPermissions);
                                if (mOnPermissionListener != null) {
                                    mOnPermissionListener.onPermissionDenied(deniedPermissions, hasAlwaysDeniedPermission);
                                }
                            }
                        }
                );
            }
        } else {
            // Everything is already granted: the passed listener is called at once, with no dialog
            // and no system request.
            if (onPermissionListener != null) {
                onPermissionListener.onPermissionGranted();
            }
        }

    }

    /**
     * Ignores the result array and re-checks each permission with checkSelfPermission, so the
     * listener sees the current state.
     */
    public static void onRequestPermissionsResult(final Activity context, final int requestCode, final String[] permissions,
                                                  int[] result) {
        // Results carrying any other request code pass through untouched.
        if (mRequestCode != -1 && requestCode == mRequestCode) {
            if (mOnPermissionListener != null) {
                String[] deniedPermissions = getDeniedPermissions(context, permissions);
                if (deniedPermissions.length > 0) {
                    boolean hasAlwaysDeniedPermission = hasAlwaysDeniedPermission(context, deniedPermissions);
                    mOnPermissionListener.onPermissionDenied(deniedPermissions, hasAlwaysDeniedPermission);
                } else {
                    mOnPermissionListener.onPermissionGranted();
                }
            }
        }
    }

    /**
     * For example, asking for camera and audio with only camera granted returns just the audio
     * permission; an empty input gives an empty array.
     */
    private static String[] getDeniedPermissions(Context context, String[] requestPermissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : requestPermissions) {
            int permissionResult = ContextCompat.checkSelfPermission(context, permission);
            if (permissionResult == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        //noinspection ToArrayCallWithZeroLengthArrayArgument
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException. It
     * returns true at the first permission without a rationale and false for an empty list.
     */
    private static boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        for (String deniedPermission : deniedPermissions) {
            boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, deniedPermission);
            if (!rationale) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public static boolean getDenied(Context context, String[] permissions) {
        String[] deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.length > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the array is empty or its first permission is granted; the remaining
     * entries are never checked.
     */
    public static boolean deniedPermissions(Context context, String[] permissions) {
        // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
        if (permissions.length <= 0 || ContextCompat.checkSelfPermission(context, permissions[0]) ==
                PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

}
