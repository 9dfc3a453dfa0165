/*
 * Initialises the Umeng analytics SDK for a phone device, turns on multi-process event recording
 * and switches page tracking to automatic collection.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmInitConfig {

    public void UMinit(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);//支持多进程打点
        /**
         * 设置页面统计方式
         * AUTO-自动
         * MANUAL-手动
         * */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

}
