/*
 * Persists login details, UI flags, the chosen city, the last location, and the user and driver
 * records in a key-value store reached through Cache.with(mContext). Each value sits under one of
 * the fixed key strings below. getInstance(context) has to run before any static accessor, because
 * every accessor reads the static mContext that only the constructor assigns. The Boolean getters
 * turn a missing entry into false, and getScanSpan turns a missing entry into 350. getToken and
 * isLogin both read the stored user record, and clear() drops only the user, driver, scan-span and
 * driver-auth entries.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.content.Context;

import cc.fussen.cache.Cache;

import com.cretin.tools.cityselect.model.CityModel;
import com.lantaza.jiyun.librarybundle.bean.BDLocationBean;
import com.lantaza.jiyun.librarybundle.bean.DriverInfoBean;
import com.lantaza.jiyun.librarybundle.bean.UserInfoBean;

public class CacheUtils {

    /**
     * Shared by every static method and assigned once, when the singleton is built. A later
     * getInstance call with a different Context does not replace it.
     */
    private static Context mContext;
    private static CacheUtils mInstance;

    /**
     * These strings are the storage keys. Renaming one leaves any value saved under the old string
     * unreachable through these accessors.
     */
    private static final String cacheLoginName = "cache_login_name_v01";//登录账号缓存
    private static final String cacheLoginPass = "cache_login_pass_v01";//登录密码缓存
    private static final String cacheAgreement = "cache_agreement_v01";//协议缓存
    private static final String cacheGuide = "cache_guide_v01";//引导页缓存
    private static final String cacheSelectLocation = "cache_select_location_v01";//选择城市缓存
    private static final String cacheBDLocation = "cache_bdlocation_v01";//百度地图定位缓存


    private static final String cacheScanSpan = "cache_scan_span_v01";//定位间隔缓存v01
    private static final String cacheDriverReview = "cache_driver_review_v01";//审核状态
    private static final String cacheLocationAlert = "cache_location_alert_v01";//后台定位提示
    private static final String cacheLocation = "cache_location_v01";//前台定位提示
    private static final String cacheDriverAuth = "cache_driver_auth_v01";//司机和车匹配状态
    private static final String cacheUser = "cache_user_v01";//用户信息
    private static final String cacheDriver = "cache_driver_v01";//司机信息



    /**
     * Uses double-checked locking so that only one instance is created. The Context argument
     * matters only on the first call; later calls return the existing instance unchanged.
     */
    public static CacheUtils getInstance(Context mContext) {
        if (mInstance == null) {
            synchronized (CacheUtils.class) {
                if (mInstance == null) {
                    mInstance = new CacheUtils(mContext);
                }
            }
        }
        return mInstance;
    }

    /**
     * Writes the static field through this, so the context becomes visible to all the static
     * accessors.
     */
    private CacheUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 登录名称
     */
    public static void saveLoginName(String value) {
        Cache.with(mContext).saveCache(cacheLoginName, value);
    }

    public static String getLoginName() {
        return Cache.with(mContext).getCache(cacheLoginName, String.class);
    }

    /**
     * 登录密码
     */
    public static void saveLoginPass(String value) {
        Cache.with(mContext).saveCache(cacheLoginPass, value);
    }

    public static String getLoginPass() {
        return Cache.with(mContext).getCache(cacheLoginPass, String.class);
    }

    /**
     * 展示协议弹窗
     */
    public static void saveAgreement(Boolean value) {
        Cache.with(mContext).saveCache(cacheAgreement, value);
    }

    /**
     * A key that was never saved reads as null, and that maps to false. A fresh install therefore
     * reports false until saveAgreement(true) is called.
     */
    public static Boolean getAgreement() {
        Boolean aBoolean = Cache.with(mContext).getCache(cacheAgreement, Boolean.class);
        return aBoolean != null && aBoolean;
    }

    /**
     * 展示引导页弹窗
     */
    public static void saveGuide(Boolean value) {
        Cache.with(mContext).saveCache(cacheGuide, value);
    }

    public static Boolean getGuide() {
        Boolean aBoolean = Cache.with(mContext).getCache(cacheGuide, Boolean.class);
        return aBoolean != null && aBoolean;
    }

    /**
     * 存储选择城市
     */
    public static void saveSelectLocation(CityModel value) {
        Cache.with(mContext).saveCache(cacheSelectLocation, value);
    }

    public static CityModel getSelectLocation() {
        return Cache.with(mContext).getCache(cacheSelectLocation, CityModel.class);
    }

    /**
     * 存储系统定位
     */
    public static void saveBDLocation(BDLocationBean value) {
        Cache.with(mContext).saveCache(cacheBDLocation, value);
    }

    public static BDLocationBean getBDLocation() {
        return Cache.with(mContext).getCache(cacheBDLocation, BDLocationBean.class);
    }

    /**
     * 存储定位间隔
     */
    public static void saveScanSpan(Integer value) {
        Cache.with(mContext).saveCache(cacheScanSpan, value);
    }

    public static Integer getScanSpan() {
        Integer scanSpan = Cache.with(mContext).getCache(cacheScanSpan, Integer.class);
        // Falls back to 350 when no span has been stored, including after clear() removes the
        // entry.
        return scanSpan == null ? 350:scanSpan;
    }




    /**
     * 保存审核状态
     */
    public static void saveDriverReview(boolean review) {
        Cache.with(mContext).saveCache(cacheDriverReview, review);
    }

    public static Boolean isDriverReview() {
        Boolean review = Cache.with(mContext).getCache(cacheDriverReview, Boolean.class);
        return review != null && review;
    }

    /**
     * 保存后台定位提示
     */
    public static void saveLocationAlert(boolean alert) {
        Cache.with(mContext).saveCache(cacheLocationAlert, alert);
    }

    public static Boolean isLocationAlert() {
        Boolean alert = Cache.with(mContext).getCache(cacheLocationAlert, Boolean.class);
        return alert != null && alert;
    }

    /**
     * 保存前台定位提示
     */
    public static void saveLocation(boolean location) {
        Cache.with(mContext).saveCache(cacheLocation, location);
    }

    public static Boolean isLocation() {
        Boolean location = Cache.with(mContext).getCache(cacheLocation, Boolean.class);
        return location != null && location;
    }

    /**
     * 保存司机和车有关联车辆
     */
    public static void saveDriverAuth(boolean auth) {
        Cache.with(mContext).saveCache(cacheDriverAuth, auth);
    }

    public static Boolean isDriverAuth() {
        Boolean auth = Cache.with(mContext).getCache(cacheDriverAuth, Boolean.class);
        return auth != null && auth;
    }


    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserInfoBean user) {
        Cache.with(mContext).saveCache(cacheUser, user);
    }

    public static UserInfoBean getUserInfo() {
        return Cache.with(mContext).getCache(cacheUser, UserInfoBean.class);
    }

    /**
     * Returns "" when no user record is stored; otherwise it returns the token held in that
     * record.
     */
    public static String getToken(){
        if(getUserInfo()==null){
            return "";
        }else{
            return getUserInfo().getToken();
        }
    }

    /**
     * 保存司机信息
     */
    public static void saveDriverInfo(DriverInfoBean info) {
        Cache.with(mContext).saveCache(cacheDriver, info);
    }

    public static DriverInfoBean getDriverInfo() {
        return Cache.with(mContext).getCache(cacheDriver, DriverInfoBean.class);
    }


    /**
     * Only checks whether a user record exists. After clear() removes cacheUser, this returns
     * false.
     */
    public static boolean isLogin(){
        return getUserInfo()!=null;
    }

    /**
     * 公用缓存
     */
    public static void put(String token,String value) {
        // Shares the same store as the named keys. Passing a string equal to one of the constants
        // above overwrites that entry.
        Cache.with(mContext).saveCache(token, value);
    }

    public static String get(String token) {
        return Cache.with(mContext).getCache(token, String.class);

    }

    /**
     * 清空用户、司机、定位间隔等登录相关缓存
     */
    public static void clear(){
        // Leaves the login name and password, the agreement, guide and city entries, the location
        // and review flags, and the location fix in place.
        Cache.with(mContext).remove(cacheUser);
        Cache.with(mContext).remove(cacheScanSpan);
        Cache.with(mContext).remove(cacheDriverAuth);
        Cache.with(mContext).remove(cacheDriver);
    }

    /**
     * 清空指定缓存
     */
    public static void clear(String key){
        // Accepts any key, so it removes entries written by put() as well as those under the named
        // constants.
        Cache.with(mContext).remove(key);
    }
}
