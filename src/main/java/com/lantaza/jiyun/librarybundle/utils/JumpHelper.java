/*
 * Starts activities, either from a Class or from a class name appended to the app's package name.
 * Every launch method sets FLAG_ACTIVITY_CLEAR_TOP and copies a Bundle of extras when one is
 * given. Two phone helpers request CALL_PHONE through EasyPermission and start an ACTION_CALL
 * intent only once access is granted. launchCall skips empty numbers, while sendPermission does
 * not check the number.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.api.LocalApi;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.List;

public class JumpHelper {

    /**
     * H5跳转
     */
    public static void launchWebActivity(Context context, Bundle pamras) {
        Intent intent = new Intent();
        // Builds the component as packageName + "." + name, so with package "a.b" and name
        // "ui.Web" the target is "a.b.ui.Web". The target must exist under that full name or
        // startActivity throws.
        intent.setClassName(context, context.getPackageName() + "." + LocalApi.webActivity);
        // If the target already sits in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pamras != null) {
            intent.putExtras(pamras);
        }
        // No FLAG_ACTIVITY_NEW_TASK is set, so the caller should pass an Activity context rather
        // than an application context.
        context.startActivity(intent);
    }


    /**
     * 按类名跳转
     */
    public static void launchClassActivity(Context context, String className, Bundle pamras) {
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + "." + className);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pamras != null) {
            intent.putExtras(pamras);
        }
        context.startActivity(intent);
    }


    /**
     * 不需要回调的页面跳转
     */
    public static void launchActivity(Context context, Class<?> clazz, Bundle pamras) {
        // A null context makes this a silent no-op, unlike the other launch methods.
        if (context != null) {
            Intent intent = new Intent(context, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (pamras != null) {
                intent.putExtras(pamras);
            }
            context.startActivity(intent);
        }
    }


    /**
     * 有回调的页面跳转
     */
    public static void launchActivityByCode(Activity context, Class<?> clazz, Bundle pamras, int code) {
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pamras != null) {
            intent.putExtras(pamras);
        }
        // The started page's result comes back to this activity's onActivityResult, tagged with
        // code.
        context.startActivityForResult(intent, code);
    }

    /**
     * 有回调的页面跳转
     */
    public static void launchClassByCode(Activity context, String className, Bundle pamras, int code) {
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + "." + className);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pamras != null) {
            intent.putExtras(pamras);
        }
        context.startActivityForResult(intent, code);
    }


    /**
     * 发起拨打电话意图
     *
     * @param phoneNum 联系人手机号码
     */
    public static void launchCall(Activity activity, String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            // ACTION_CALL dials without user confirmation and needs CALL_PHONE. For that reason
            // the intent is built only inside onPermissionsAccess. The alert title joins the app
            // name with the privacy_05 string.
            EasyPermission.build().mRequestCode(1001).mPerms("android.permission.CALL_PHONE")
                    .setAutoOpenAppDetails(true)
                    .mAlertInfo(
                            new PermissionAlertInfo(
                                    activity.getResources().getString(R.string.app_name) + activity.getResources().getString(R.string.privacy_05),
                                    activity.getResources().getString(R.string.privacy_05_des)
                            )
                    )
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + phoneNum);
                            intent.setData(data);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> permissions) {
                            return super.onDismissAsk(requestCode, permissions);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    }).requestPermission();
        }
    }


    /**
     * Follows the same flow as launchCall but without the empty-number check, so a null or empty
     * phoneNum still triggers the permission request and a "tel:" intent.
     */
    public static void sendPermission(Activity activity,String phoneNum){
        EasyPermission.build().mRequestCode(1001).mPerms("android.permission.CALL_PHONE")
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                        new PermissionAlertInfo(
                                activity.getResources().getString(R.string.app_name) + activity.getResources().getString(R.string.privacy_05),
                                activity.getResources().getString(R.string.privacy_05_des)
                        )
                )
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();
    }









}
