/*
 * Hosts four bottom tabs, each backed by one fragment that is added on first selection and then
 * shown or hidden, and restyles the status bar for each tab. On creation it fetches the system
 * config and compares versions; a newer server version shows an update dialog, otherwise, or on
 * error or cancel, it moves on to the user-load step. The location permission flow, also reachable
 * through an EventBus event, starts Baidu location through LocationService, whose listener caches
 * each fix, uploads it when logged in and broadcasts a BDLocationEvent. Every resume fetches the
 * config again to store the GPS submit span and decide whether to start location.
 */
package com.lantaza.jiyun;

import android.Manifest;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.databinding.ActivityMainBinding;
import com.lantaza.jiyun.drivermodel.hall.HallFragment;
import com.lantaza.jiyun.drivermodel.home.HomeFragment;
import com.lantaza.jiyun.drivermodel.mine.MineFragment;
import com.lantaza.jiyun.drivermodel.transit.TransitFragment;
import com.lantaza.jiyun.drivermodel.widget.LocationMsgPopup;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BDLocationBean;
import com.lantaza.jiyun.librarybundle.bean.CustomDownResult;
import com.lantaza.jiyun.librarybundle.bean.TabEntity;
import com.lantaza.jiyun.librarybundle.event.BDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.NoBDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.OpenBDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.StartBDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.SwitchMainTabEvent;
import com.lantaza.jiyun.librarybundle.permission.XPermission;
import com.lantaza.jiyun.librarybundle.service.LocationService;
import com.lantaza.jiyun.librarybundle.utils.AlertUpdateUtils;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.AppMarketUtils;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.DeviceUtils;
import com.lantaza.jiyun.librarybundle.utils.XActivityStack;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private LocationService locationService;
    /**
     * initTab reads the titles and both icon arrays by the same index, so all three must keep the
     * same length and order, and that order must match the fragment order in initFragments and the
     * index cases in initTip.
     */
    private final String[] mTitles
            = {"首页", "接单大厅", "运输中", "我的"};
    private final List<Fragment> fragments = new ArrayList<>();
    private final int[] mIconUnselectIds = {
            R.drawable.res_tab_01,R.drawable.res_tab_02,R.drawable.res_tab_03,R.drawable.res_tab_04};
    private final int[] mIconSelectIds = {
            R.drawable.res_tab_01_f,R.drawable.res_tab_02_f,R.drawable.res_tab_03_f,R.drawable.res_tab_04_f};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Used by both initFragments and initTab, so the first fragment shown and the highlighted tab
     * agree.
     */
    private final int initIndex = 0;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // initFragments shows the first fragment before initTab attaches the tab listener;
        // checkVersion runs last because its callbacks drive the later permission and user-load
        // steps.
        eventBusRegister(this);
        initFragments();
        initTab();
        checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the config request and the decision to start location repeat
        // each time this screen comes back to the front.
        locationDataTime();
    }

    public void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            // Each entry pairs the title with its selected and unselected icon at the same index.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a new selection switches fragments; reselecting the current tab does
                // nothing.
                onSelectFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.tabLayout.setCurrentTab(initIndex);
    }

    public void initFragments() {
        // Clearing first keeps exactly four entries if this runs again, at positions 0 to 3
        // matching the tab titles.
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new HallFragment());
        fragments.add(new TransitFragment());
        fragments.add(new MineFragment());
        onSelectFragment(initIndex);
    }

    /**
     * index must be 0 to 3, or fragments.get throws. Every added fragment is hidden, then the
     * target is added the first time and only shown after that, so each fragment goes into the
     * container once and keeps its state between tab switches.
     */
    public void onSelectFragment(int index) {
        initTip(index);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (!fragments.get(index).isAdded()) {
            transaction.add(R.id.mainContainer, fragments.get(index));
        } else {
            transaction.show(fragments.get(index));
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, such as when an event arrives late; the change may then be lost if that
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void initTip(int index) {

        // Index 0 gets a light bar with dark text, indexes 1 and 2 the same green bar with light
        // text, and any other index, here the last tab, a transparent bar drawn over the content
        // because fitsSystemWindows is false.
        if (index == 0) {
            ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_f2f2f2)
                    .statusBarDarkFont(true)
                    .init();
        } else if (index == 1) {
            ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_03B77B)
                    .statusBarDarkFont(false)
                    .init();
        } else if (index == 2) {
            ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_03B77B)
                    .statusBarDarkFont(false)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Fragments not yet selected have never been added to the manager, so only added ones are
        // hidden.
        for (int i = 0, j = fragments.size(); i < j; i++) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reached from every branch that ends the version step: version up to date, config request
     * error, and update dialog cancelled.
     */
    public void hasPermission() {
        userLoad();
    }

    public void sendPermission() {
        // A grant posts OpenBDLocationEvent, starts location and loads the user; a dismissal still
        // loads the user, so the launch flow goes on either way.
        EasyPermission.build()
                .mRequestCode(1001)
                .mPerms(Manifest.permission.ACCESS_FINE_LOCATION)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name) + "需要申请定位权限",
                        "访问您的位置信息，保障司机与货物的安全！"))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        EventBus.getDefault().post(new OpenBDLocationEvent());
                        locationData();
                        userLoad();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        userLoad();
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }

                })
                .requestPermission();
    }

    private void locationData() {
        // The service is created and the listener registered only once per activity; later calls
        // only start it when it is not already running, so repeated grants and resumes do not
        // stack listeners.
        if (locationService == null) {
            locationService = new LocationService(this);
            //注册监听
            locationService.registerListener(locationListener);
        }
        if (!locationService.isStart()) {
            locationService.start();
        }
    }

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a server error type is neither cached nor uploaded, but the
            // BDLocationEvent below is still posted for every callback.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                BDLocationBean bdLocationBean = new BDLocationBean(location.getCity(), location.getLatitude(), location.getLongitude());
                CacheUtils.saveBDLocation(bdLocationBean);
                if (CacheUtils.isLogin()) {
                    // Only a logged-in user's fix is uploaded, and only when the latitude is not
                    // Double.MIN_VALUE, which this check treats as no position.
                    if (bdLocationBean.getLatitude() != Double.MIN_VALUE) {
                        gpsUpload(bdLocationBean);
                    }
                }
            }
            EventBus.getDefault().post(new BDLocationEvent());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering from EventBus and removing the location listener drops the references the
        // bus and the service hold to this activity, and stopping the service ends location
        // updates.
        eventBusUnregister(this);
        if (locationService != null) {
            locationService.unregisterListener(locationListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        XActivityStack.getInstance().finishActivity(this);
    }

    private void gpsUpload(BDLocationBean bdLocationBean) {
        // Latitude and longitude go as JSON keys lat and lng. Both callbacks are empty, so a
        // failed upload is dropped and only the next fix sends a position again.
        HttpParams params = new HttpParams();
        params.put("lat", bdLocationBean.getLatitude());
        params.put("lng", bdLocationBean.getLongitude());
        HttpManager.post(HttpApi.gpsUpload)
                .upJson(params)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    private void locationDataTime() {
        HttpParams params = new HttpParams();
        // Same config request as checkVersion; here the result only stores the GPS submit span and
        // decides about location, with no version check.
        params.put("deviceType", 2);
        HttpManager.post(HttpApi.sysConfigGet)
                .upJson(params)
                .execute(new SimpleCallBack<CustomDownResult>() {
                    @Override
                    public void onSuccess(CustomDownResult customDownResult) {
                        CacheUtils.saveScanSpan(customDownResult.getGpsSubmitSpan());
                        // When XPermission.deniedPermissions returns true for fine location,
                        // listeners are told location is open and the service is started;
                        // otherwise NoBDLocationEvent is posted. A failed request changes nothing.
                        boolean b = XPermission.deniedPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                        if (b) {
                            EventBus.getDefault().post(new OpenBDLocationEvent());
                            locationData();
                        } else {
                            EventBus.getDefault().post(new NoBDLocationEvent());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    private void checkVersion() {
        HttpParams params = new HttpParams();
        params.put("deviceType", 2);
        HttpManager.post(HttpApi.sysConfigGet)
                .upJson(params)
                .execute(new SimpleCallBack<CustomDownResult>() {
                    @Override
                    public void onSuccess(CustomDownResult customDownResult) {
                        CacheUtils.saveScanSpan(customDownResult.getGpsSubmitSpan());
                        // A negative version comparison result shows the update dialog. Any other result
                        // continues to the permission step.
                        int i = DeviceUtils.compareVersion(DeviceUtils.getVersionName(), customDownResult.getSystemVersion());
                        if (i < 0) {
                            alertUpdate(customDownResult);
                        } else {
                            hasPermission();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed config request skips the version comparison and goes on as if
                        // the app were up to date.
                        hasPermission();
                    }
                });
    }

    private void alertUpdate(CustomDownResult customDownResult) {
        // Confirming only opens the app market; only cancelling calls hasPermission, so the
        // user-load step waits until the dialog is cancelled.
        AlertUpdateUtils.showVersion(this, customDownResult, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                AppMarketUtils.gotoMarket(MainActivity.this);
            }
        }, new AlertUtils.OnCancelClickListener() {
            @Override
            public void onClick() {
                hasPermission();
            }
        });
    }

    private void locationMsgPopup() {
        new XPopup.Builder(MainActivity.this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new LocationMsgPopup(MainActivity.this, new LocationMsgPopup.OnClick() {
                    @Override
                    public void click(int index) {
                        if (index == 0) {
                            EventBus.getDefault().post(new BDLocationEvent());
                            userLoad();
                        } else {
                            sendPermission();
                        }
                    }
                }))
                .show();
    }

    private void userLoad() {
        // The located-status request runs only for a logged-in user; the alert before it is shown
        // in every case.
        showAlertUser();
        if (CacheUtils.isLogin()) {
            HttpManager.getLocatedStatus(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchMainTabEvent(SwitchMainTabEvent event) {
        binding.tabLayout.setCurrentTab(event.getIndex());
        onSelectFragment(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartBDLocationEvent(StartBDLocationEvent event) {
        sendPermission();
    }




}
