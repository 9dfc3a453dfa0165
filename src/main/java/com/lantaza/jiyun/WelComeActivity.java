/*
 * Runs the launch sequence. On first run it asks for privacy agreement, and declining closes the
 * screen. After agreement it either opens the guide for a result, or sets up crash reporting and,
 * only the first time, analytics, then opens the main screen after 500 ms. The guide's result runs
 * loadData again, which by then finds the guide flag set and goes on; the back key is swallowed
 * throughout.
 */
package com.lantaza.jiyun;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.lantaza.jiyun.databinding.ActivityWelComeBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.SharedPreferencesHelper;
import com.lantaza.jiyun.librarybundle.utils.UmInitConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class WelComeActivity extends BaseActivity<ActivityWelComeBinding> {

    /**
     * Created in initCreate before loadData can run, so it always exists when startThread is
     * posted.
     */
    private Handler handler;

    SharedPreferencesHelper sharedPreferencesHelper;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .transparentStatusBar()
                .init();

        // This instance writes the uminit flag that loadData reads, so analytics setup runs only
        // once.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "umeng");

        handler = new Handler();

        // A saved agreement skips the privacy dialog and goes straight to loading.
        if (CacheUtils.getAgreement()) {
            loadData();
        } else {
            alertPrivacy();
        }

    }

    private void alertPrivacy() {
        AlertUtils.dialogWelPrivacy(this, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Saved before loadData so later launches skip the dialog.
                CacheUtils.saveAgreement(true);
                loadData();
            }
        }, new AlertUtils.OnCancelClickListener() {
            @Override
            public void onClick() {
                // Declining finishes without saving the agreement, so the dialog shows again on
                // the next launch.
                finish();
            }
        });
    }

    private void loadData() {
        // While the guide flag is unset, the guide opens for a result and nothing else runs;
        // onActivityResult then calls loadData again.
        if (!CacheUtils.getGuide()) {
            JumpHelper.launchActivityByCode(WelComeActivity.this, GuideActivity.class, null, Constants.CALLBACK_RESULT);
        } else {
            Context context = this.getApplicationContext();
            // 获取当前包名
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = getProcessName(android.os.Process.myPid());
            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Crash reports upload only from the main process: when the process name equals the
            // package name, or when the name could not be read and is null.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // 初始化Bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);


            // Once the flag is "1", later launches skip the policy grant and analytics init.
            if (!SharedPreferencesHelper.getSharedPreference("uminit", "").equals("1")) {
                sharedPreferencesHelper.put("uminit", "1");
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                UmInitConfig umInitConfig = new UmInitConfig();
                umInitConfig.UMinit(getApplicationContext());
            }
            // The main screen opens after a 500 ms delay.
            handler.postDelayed(startThread, 500);
        }

    }

    Runnable startThread = new Runnable() {
        @Override
        public void run() {
            // Removing any copy still queued keeps jumpMian from running twice when the runnable
            // was posted more than once, for example from both loadData and onActivityResult.
            handler.removeCallbacks(startThread);
            jumpMian();
        }
    };


    @Override
    protected void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the launch sequence from being left halfway.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void jumpMian() {
        JumpHelper.launchActivity(this, MainActivity.class, null);
        // Finishing takes this screen off the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // readLine gets the process name from the /proc cmdline file, and trim() strips the
            // trailing NUL characters that pad it.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // loadData runs again whatever resultCode the guide returns, and opens the guide once more
        // if the flag is still unset.
        if (requestCode == Constants.CALLBACK_RESULT) {
            loadData();
        }
        if (requestCode == 1010) {
            // Without overlay permission only a toast is shown; the jump to the main screen is
            // scheduled in both cases.
            if (!Settings.canDrawOverlays(this)) {
                toast("您未开启悬浮窗，可能导致某些弹窗功能异常");
            }
            handler.postDelayed(startThread, 500);
        }
    }


    public boolean isEmulator() {
        Intent it = new Intent();
        it.setData(Uri.parse("tel:" + "123456"));
        it.setAction(Intent.ACTION_DIAL);
        // 无拨号应用时视为模拟器
        boolean checkPhone = it.resolveActivity(this.getPackageManager()) == null;

        String fingerprint = Build.FINGERPRINT;
        boolean checkEmulator = fingerprint.startsWith("generic")
                || fingerprint.toLowerCase().contains("vbox")
                || fingerprint.toLowerCase().contains("test-keys");
        if (checkEmulator) {
            return true;
        }

        boolean checkGoogleSdk = Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator") || (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.SERIAL.equalsIgnoreCase("unknown")) || Build.SERIAL.equalsIgnoreCase("android")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
        if (checkGoogleSdk) {
            return true;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        boolean checkOperatorNameAndroid = telephonyManager.getNetworkOperatorName().toLowerCase().equals("android");
        if (checkOperatorNameAndroid) {
            return true;
        }
        return checkPhone;
    }

    public Boolean notHasLightSensorManager() {
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == sensor) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }


}
