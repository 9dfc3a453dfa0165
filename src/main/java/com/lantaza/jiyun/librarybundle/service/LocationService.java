/*
 * Wraps a Baidu LocationClient held in a static field, so every instance shares one client and one
 * option object. The constructor creates the client on first use and applies the default options.
 * Callers register listeners, call start to begin updates at the cached interval, and call stop to
 * halt them. If creating the client failed, every method does nothing or returns false.
 */
package com.lantaza.jiyun.librarybundle.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;

public class LocationService {

    /**
     * Static, so later instances reuse the client created by the first one.
     */
    private static LocationClient client = null; // 声明LocationClient类
    /**
     * Built once, lazily; a scan span changed in CacheUtils afterwards is not picked up.
     */
    private static LocationClientOption mOption; // 配置对象

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (null == client) {
                // A creation failure is only printed and leaves client null, which the other
                // methods check for.
                try {
                    client = new LocationClient(locationContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (client != null) {
                // Options are applied again on every construction, but they are always the same
                // cached object.
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    private Object objLock = new Object();

    /**
     * Returns false when either the client or the listener is null, and nothing is registered in
     * that case.
     */
    public boolean registerListener(BDAbstractLocationListener mListener) {
        boolean isSuccess = false;
        if (null != client && null != mListener) {
            client.registerLocationListener(mListener);  // 注册监听函数
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDAbstractLocationListener mListener) {
        if (null != client && null != mListener) {
            client.unRegisterLocationListener(mListener);
        }
    }

    public LocationClientOption getDefaultLocationClientOption() {
        if (null == mOption) {
            mOption = new LocationClientOption();

            mOption.setCoorType("bd09ll"); // 设置返回的定位结果坐标系
            // The cached span is in seconds and converted to milliseconds, e.g. 30 becomes 30000
            // ms.
            mOption.setScanSpan(CacheUtils.getScanSpan() * 1000);    // 设置发起定位请求的间隔，单位ms
            mOption.setIsNeedAddress(true);   // 设置是否需要地址信息
            mOption.setIsNeedLocationDescribe(false);     // 设置是否需要地址描述
            mOption.setNeedDeviceDirect(false);   // 设置是否需要设备方向结果
            mOption.setLocationNotify(false);        // 设置是否当GPS有效时按照1S1次频率输出GPS结果
            mOption.setIgnoreKillProcess(true); // 设置是否在stop的时候杀死定位进程
            // This later call overrides the false set above, so location descriptions are
            // requested.
            mOption.setIsNeedLocationDescribe(true); // 设置是否需要位置语义化结果
            mOption.setIsNeedLocationPoiList(false);  // 设置是否需要POI结果
            mOption.SetIgnoreCacheException(false);
            /**
             * 定位模式
             *  	Hight_Accuracy 定位策略为高精度
             *       Battery_Saving 定位策略为低功耗
             *       Device_Sensors 定位结果为最新的设备上的GPS位置信息
             */
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setIsNeedAltitude(false); // 设置是否需要海拔高度信息
        }
        return mOption;

    }


    /**
     * Starts only if not already running, so repeated calls are harmless.
     */
    public void start() {
        synchronized (objLock) {
            if (null != client && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void requestLocation() {
        if (null != client) {
            client.requestLocation();
        }
    }


    /**
     * Stops only a running client.
     */
    public void stop() {
        synchronized (objLock) {
            if (null != client && client.isStarted()) {
                client.stop();
            }
        }
    }


    public boolean isStart() {
        if (null == client) {
            return false;
        }
        return client.isStarted();
    }

    public boolean requestHotSpotState() {
        if (null == client) {
            return false;
        } else {
            return client.requestHotSpotState();
        }
    }
}
