/*
 * Lets the user pick a city from a searchable list fed by two server requests, then remembers the
 * choice. On create it fetches hot cities and, only after that succeeds, all cities, so the
 * loading indicator spans both calls and the view is bound once with both lists plus the cached
 * located city. Choosing a city saves it, posts OrderListRefreshEvent and closes the screen.
 */
package com.lantaza.jiyun.drivermodel.area;

import android.os.Bundle;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.databinding.ActivityAreaBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.AreaBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaActivity extends TitleBaseActivity<ActivityAreaBinding> {
    /**
     * allCitys is filled by allCityLevelArea and hotCitys by popularCity; both only append, so
     * each holds one load's results as long as the requests run once per screen.
     */
    private List<CityModel> allCitys = new ArrayList<>();
    private List<CityModel> hotCitys = new ArrayList<>();
    private AreaHotAdapter mAreaHotAdapter,mAreaLocationAdapter;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("选择城市");
        popularCity();
    }

    @Override
    protected void initListener() {
        binding.citySelectView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel city) {
                // The choice is saved before the event is posted, so anything reacting to the
                // event and reading the cache finds the new city.
                CacheUtils.saveSelectLocation(city);//保存选择的城市
                EventBus.getDefault().post(new OrderListRefreshEvent());
                finish();
            }

            @Override
            public void onSelectCancel() {

            }
        });
    }



    /**
     * 获取热门城市
     */
    private void popularCity() {
        // Loading stays on until the second request succeeds or either request fails; a failure in
        // the first request stops the chain, so nothing is bound.
        showLoading();
        HttpManager.get(HttpApi.popularCity)
                .execute(new SimpleCallBack<List<AreaBean>>() {
                    @Override
                    public void onSuccess(List<AreaBean> dataBeans) {
                        for (AreaBean areaBean:dataBeans){
                            hotCitys.add(new CityModel(areaBean.getName(),areaBean.getAreaCode()));
                        }
                        allCityLevelArea();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 获取所有城市
     */
    private void allCityLevelArea() {
        HttpManager.get(HttpApi.allCityLevelArea)
                .execute(new SimpleCallBack<List<AreaBean>>() {
                    @Override
                    public void onSuccess(List<AreaBean> dataBeans) {
                        dismissLoading();
                        for (AreaBean areaBean:dataBeans){
                            allCitys.add(new CityModel(areaBean.getName(),areaBean.getAreaCode()));
                        }
                        setAllData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        toast(e.getMessage());
                    }
                });
    }


    /**
     * 绑定城市数据及定位城市
     */
    private void setAllData() {
        CityModel locationCity = null;
        // The located city carries only a name with an empty code; without a cached location null
        // is passed and no located city is shown.
        if (CacheUtils.getBDLocation()!=null){
            locationCity = new CityModel(CacheUtils.getBDLocation().getCity(), "");
        }
        binding.citySelectView.bindData(allCitys,hotCitys,locationCity);
        binding.citySelectView.setSearchTips("请输入城市名称或者拼音");
    }



}
