/*
 * Lists the driver's vehicles with pull-to-refresh, and lets the user make one the default, delete
 * one after confirmation, or open AddCarActivity. Every change ends in loadData, which refetches
 * the whole list instead of editing the adapter in place: set default, delete, a successful add
 * reported through onActivityResult, or a pull. During a request the adapter shows a loading view
 * as its empty view. An empty result swaps in an empty view, and an error shows a retry view that
 * calls loadData again.
 */
package com.lantaza.jiyun.drivermodel.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityCarBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CarBean;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class CarActivity extends TitleBaseActivity<ActivityCarBinding> {

    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    private CarAdapter mCarAdapter;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(R.string.res_mine_str_02);
        ptrFrame = findViewById(R.id.ptrFrame);
        recyclerView = findViewById(R.id.recyclerView);
        mCarAdapter = new CarAdapter();
        recyclerView.setAdapter(mCarAdapter);
        loadData();
    }

    @Override
    protected void initListener() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the content cannot scroll further up, so pulling down
                // mid-list just scrolls.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        // Started for a result with CALLBACK_REFRESH so onActivityResult can reload once
        // AddCarActivity returns RESULT_OK.
        binding.tvAddCar.setOnClickListener(v -> JumpHelper.launchActivityByCode(CarActivity.this,
                AddCarActivity.class, null, Constants.CALLBACK_REFRESH));
        // Only these two child ids reach onItemChildClick; other taps inside a row are ignored.
        mCarAdapter.addChildClickViewIds(R.id.tvDefine, R.id.tvDelete);
        mCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarBean bean = (CarBean) adapter.getItem(position);
                // A set-default request goes out only for a vehicle whose isDefault is 0; tapping
                // the current default (isDefault 1) does nothing.
                if (view.getId() == R.id.tvDefine && bean.getIsDefault() == 0) {
                    checkCar(bean.getId());
                }
                if (view.getId() == R.id.tvDelete) {
                    // Deletion needs confirmation; the listener given here calls deleteVehicle
                    // with the tapped row's id.
                    AlertUtils.dialogOperation(CarActivity.this, true, "取消", "确定", "是否删除车辆",
                            null, new AlertUtils.OnClickListener() {
                                @Override
                                public void onClick() {
                                    deleteVehicle(bean.getId());
                                }
                            });
                }
            }
        });
    }

    private void loadData() {
        // Set before every request, so an empty adapter shows loading rather than an old empty or
        // error view.
        mCarAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.get(HttpApi.vehicleInfo)
                .execute(new SimpleCallBack<List<CarBean>>() {
                    @Override
                    public void onSuccess(List<CarBean> list) {
                        // refreshComplete runs in both branches, so the pull header collapses
                        // whether the load succeeds or fails, and also after the first load, which
                        // was not a pull.
                        ptrFrame.refreshComplete();
                        mCarAdapter.setList(list);
                        // setList replaces the whole list; for an empty result the loading view is
                        // swapped for the empty view.
                        if (list.size() == 0) {
                            mCarAdapter.setEmptyView(R.layout.layout_empty_view);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ptrFrame.refreshComplete();
                        // The retry view's click calls loadData again, so the user can retry
                        // without pulling.
                        mCarAdapter.setEmptyView(errorView(recyclerView
                                , v -> loadData()));
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * Sends the id as a GET parameter; on success the full list is reloaded, so every row's
     * default mark is rebuilt from server state rather than toggled locally.
     */
    private void checkCar(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpManager.get(HttpApi.setDefaultVehicle)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        loadData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * Same request pattern as checkCar; after a successful delete the list is refetched instead of
     * removing the row from the adapter.
     */
    private void deleteVehicle(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpManager.get(HttpApi.deleteVehicle)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        loadData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled add or another request code leaves the list as it
        // is.
        if (resultCode == RESULT_OK && requestCode == Constants.CALLBACK_REFRESH) {
            loadData();
        }
    }
}
