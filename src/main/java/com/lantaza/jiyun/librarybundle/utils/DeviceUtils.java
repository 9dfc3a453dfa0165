/*
 * Reads this package's PackageInfo afresh on each call through the stored application context, and
 * compares version strings numerically.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的版本信息，init 在 Application 中调用
 */
public class DeviceUtils {

    private static Context mContext;

    /**
     * Must run before the getters, which read mContext. The application context is kept so that no
     * Activity is held.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // An empty name here, or a code of 0 below, means the package lookup failed.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Compares dotted version names part by part as numbers, so 1.10.0 is newer than 1.9.0.
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            // A missing part counts as 0, so 1.2 compares equal to 1.2.0.
            String p = k < x.length ? x[k].trim() : "0";
            String q = k < y.length ? y[k].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                // Parts that are not numbers fall back to string order; for example, 0-beta sorts
                // after 0.
                c = p.compareTo(q);
            }
            // Only the sign is meaningful, because the string comparison can return any magnitude.
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
