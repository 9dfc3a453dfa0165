/*
 * Runs a three-step driver verification screen: step 1 collects name, ID number and document
 * photos, step 2 collects vehicle data, and step 3 shows the review status reported by the server.
 * getAuthStatus runs first and sets the shared status and currentStep fields that setStep and the
 * bottom button read. Form values are written to CacheUtils as the user types or picks, and
 * initData restores them when the status is not approved. Each photo goes through a permission
 * request, an album pick, compression and an OSS upload, and ends up cached as
 * "remoteName;localPath" under its view's tag, which submit reads. A rejected driver can resubmit:
 * getDriverInfo reloads the earlier data and downloads its images.
 */
package com.lantaza.jiyun.drivermodel.auth;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityDriverAuthBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.bean.DriverAuthBean;
import com.lantaza.jiyun.librarybundle.bean.DriverInfoBean;
import com.lantaza.jiyun.librarybundle.bean.FileDownloadBean;
import com.lantaza.jiyun.librarybundle.image.GlideEngine;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.oss.DownCallBack;
import com.lantaza.jiyun.librarybundle.oss.IOssCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.FileUtils;
import com.lantaza.jiyun.librarybundle.widget.ActionButtomSheet;
import com.lantaza.jiyun.librarybundle.widget.LengthFilter;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * currentStep and status are shared by every callback here, and the bottom button's action depends
 * on both, so any path that changes one must also call setStep to keep the screen in line.
 */
public class DriverAuthActivity extends TitleBaseActivity<ActivityDriverAuthBinding>
        implements View.OnClickListener {

    /**
     * Created on first use and reused by both pickers; actionSheet() replaces its click listener
     * each time it opens.
     */
    private ActionButtomSheet actionSheet;
    /**
     * Include views that getAuthStatus toggles while the status request is running or after it
     * fails.
     */
    private View inErrorView, inLoadingView;
    //1 实名信息认证 2车辆信息 3审核状态
    private int currentStep = 1, status;

    /**
     * Both stay null until dictionary() succeeds, and one response fills both, so the first tap on
     * either picker loads the lists for both.
     */
    private List<DictionaryBean> beans1700 = null, beans1800 = null;

    //临时保存的部分信息
    private final String cacheDriverUser = "cache_driver_user",
            cacheTractorNo = "cache_tractor_no",
            cacheVehicleType = "cache_vehicle_type", cacheAxles = "cache_axles",
            cacheVehicleLength = "cache_vehicle_length",
            cacheVehicleHeadLoad = "cache_vehicle_headload",
            cacheVehicleFrameLoad = "cache_vehicle_frameload",
            cacheVehicleFrameNo = "cache_vehicle_frameno";

    /**
     * Only the title, view lookups and input filters are set up here; which step is visible and
     * whether the content is shown depend on the getAuthStatus response.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("司机认证");

        inErrorView = findViewById(R.id.inErrorView);
        inLoadingView = findViewById(R.id.inLoadingView);

        // The same LengthFilter setting is applied to all three size and load fields, so a change
        // to it should cover each of them.
        binding.vehicleHeadLoad.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.vehicleFrameLoad.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.vehicleLength.setFilters(new InputFilter[]{new LengthFilter(1)});

        // Nothing else loads until this request answers; the content layout stays hidden until it
        // succeeds.
        getAuthStatus();
    }

    /**
     * Restores the saved draft into the views; getAuthStatus calls it only when the status is not
     * 3. Each field is restored only when its cache entry is non-empty, so missing entries leave
     * the layout defaults in place.
     */
    private void initData() {
        // This entry is the JSON with userName and idCard that the step 1 button writes after its
        // checks pass.
        if (!TextUtils.isEmpty(CacheUtils.get(cacheDriverUser))) {
            JsonObject object = new Gson().fromJson(CacheUtils.get(cacheDriverUser), JsonElement.class).getAsJsonObject();
            binding.userName.setText(object.get("userName").getAsString());
            binding.idCard.setText(object.get("idCard").getAsString());
        }

        if (!TextUtils.isEmpty(CacheUtils.get(cacheTractorNo))) {
            binding.tractorNo.setText(CacheUtils.get(cacheTractorNo));
        }
        if (!TextUtils.isEmpty(CacheUtils.get(cacheVehicleType))) {
            // Picker entries are stored as "value,key": e.g. a cached "A,7" shows "A" and sets the
            // tag to "7", the key submit sends. An entry without a comma is ignored, leaving no
            // tag.
            if (CacheUtils.get(cacheVehicleType).contains(",")) {
                String value = CacheUtils.get(cacheVehicleType);
                binding.tvCarModel.setText(value.split(",")[0]);
                binding.tvCarModel.setTag(value.split(",")[1]);
            }
        }
        if (!TextUtils.isEmpty(CacheUtils.get(cacheAxles))) {
            if (CacheUtils.get(cacheAxles).contains(",")) {
                String value = CacheUtils.get(cacheAxles);
                binding.tvCarAxle.setText(value.split(",")[0]);
                binding.tvCarAxle.setTag(value.split(",")[1]);
            }
        }
        if (!TextUtils.isEmpty(CacheUtils.get(cacheVehicleLength))) {
            binding.vehicleLength.setText(CacheUtils.get(cacheVehicleLength));
        }
        if (!TextUtils.isEmpty(CacheUtils.get(cacheVehicleHeadLoad))) {
            binding.vehicleHeadLoad.setText(CacheUtils.get(cacheVehicleHeadLoad));
        }
        if (!TextUtils.isEmpty(CacheUtils.get(cacheVehicleFrameLoad))) {
            binding.vehicleFrameLoad.setText(CacheUtils.get(cacheVehicleFrameLoad));
        }
        if (!TextUtils.isEmpty(CacheUtils.get(cacheVehicleFrameNo))) {
            binding.vehicleFrameNo.setText(CacheUtils.get(cacheVehicleFrameNo));
        }

        // Each image view's tag is its cache key; the entry is "remote;local", written by
        // uploadImg or downFiles. Only the local part after ";" is displayed here, while submit
        // uses the part before it.
        if (!TextUtils.isEmpty(CacheUtils.get(binding.ivCardFront.getTag().toString()))) {
            GlideLoadr.loaderCommon(this, CacheUtils.get(binding.ivCardFront.getTag().toString()).split(";")[1], binding.ivCardFront);
        }
        if (!TextUtils.isEmpty(CacheUtils.get(binding.ivCardBack.getTag().toString()))) {
            GlideLoadr.loaderCommon(this, CacheUtils.get(binding.ivCardBack.getTag().toString()).split(";")[1], binding.ivCardBack);
        }
        if (!TextUtils.isEmpty(CacheUtils.get(binding.ivDriverCard.getTag().toString()))) {
            GlideLoadr.loaderCommon(this, CacheUtils.get(binding.ivDriverCard.getTag().toString()).split(";")[1], binding.ivDriverCard);
        }
        if (!TextUtils.isEmpty(CacheUtils.get(binding.ivDrivingCard.getTag().toString()))) {
            GlideLoadr.loaderCommon(this, CacheUtils.get(binding.ivDrivingCard.getTag().toString()).split(";")[1], binding.ivDrivingCard);
        }
        if (!TextUtils.isEmpty(CacheUtils.get(binding.ivRoadTransportationPermitCard.getTag().toString()))) {
            GlideLoadr.loaderCommon(this, CacheUtils.get(binding.ivRoadTransportationPermitCard.getTag().toString()).split(";")[1],
                    binding.ivRoadTransportationPermitCard);
        }
        if (!TextUtils.isEmpty(CacheUtils.get(binding.ivPracticeCard.getTag().toString()))) {
            GlideLoadr.loaderCommon(this, CacheUtils.get(binding.ivPracticeCard.getTag().toString()).split(";")[1], binding.ivPracticeCard);
        }
    }

    @Override
    protected void initListener() {
        // Tapping the error view simply repeats the status request.
        inErrorView.setOnClickListener(v -> getAuthStatus());

        binding.tvCarModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list has not been loaded, dictionary(true, 1) fetches it and then opens
                // the sheet itself; later taps use the stored list directly.
                if (beans1700 == null) {
                    dictionary(true, 1);
                } else {
                    actionSheet(binding.tvCarModel, beans1700);
                }
            }
        });

        binding.tvCarAxle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans1800 == null) {
                    dictionary(true, 2);
                } else {
                    actionSheet(binding.tvCarAxle, beans1800);
                }
            }
        });

        // All six image views share onClick, which passes the clicked view through the permission,
        // pick and upload chain so the result lands under that view's tag.
        binding.ivCardFront.setOnClickListener(this);
        binding.ivCardBack.setOnClickListener(this);
        binding.ivDriverCard.setOnClickListener(this);
        binding.ivDrivingCard.setOnClickListener(this);
        binding.ivRoadTransportationPermitCard.setOnClickListener(this);
        binding.ivPracticeCard.setOnClickListener(this);

        // One button serves all three steps; setStep sets its text, and currentStep decides what a
        // press does.
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a rejected review the label reads "重新提交"; it is reset to "下一步" before the
                // step 3 branch reloads the earlier data, because setStep(1) does not change the
                // label.
                if ("重新提交".equals(binding.tvNext.getText().toString())) {
                    binding.tvNext.setText("下一步");
                }
                switch (currentStep) {
                    //实名信息
                    case 1:
                        // Checks run in order and the first failure toasts and returns, so
                        // currentStep stays at 1 until everything passes.
                        if (TextUtils.isEmpty(binding.userName.getText())) {
                            toast("姓名不能为空");
                            return;
                        }
                        if (!RegexUtils.isIDCard18Exact(binding.idCard.getText().toString())) {
                            toast("请输入正确的身份证号码");
                            return;
                        }
                        // Photos are checked through the cache, not the ImageView, so a photo
                        // counts only after an upload or download has stored its entry. The road
                        // transport permit is not required at either step.
                        if (TextUtils.isEmpty(CacheUtils.get(binding.ivCardFront.getTag().toString()))) {
                            toast("请上传身份证人像面照片");
                            return;
                        }
                        if (TextUtils.isEmpty(CacheUtils.get(binding.ivCardBack.getTag().toString()))) {
                            toast("请上传身份证国徽面照片");
                            return;
                        }
                        if (TextUtils.isEmpty(CacheUtils.get(binding.ivDriverCard.getTag().toString()))) {
                            toast("请上传驾驶证照片");
                            return;
                        }
                        if (TextUtils.isEmpty(CacheUtils.get(binding.ivPracticeCard.getTag().toString()))) {
                            toast("请上传从业资格证照片");
                            return;
                        }
                        //缓存身份证信息信息
                        JsonObject object = new JsonObject();
                        // Name and ID number are cached only when step 1 passes, while the vehicle
                        // fields are cached on every keystroke by the watchers below.
                        object.addProperty("userName", binding.userName.getText().toString());
                        object.addProperty("idCard", binding.idCard.getText().toString());
                        CacheUtils.put(cacheDriverUser, object.toString());

                        // Moves to step 2; setStep(2) also relabels the button "提交".
                        currentStep += 1;
                        setStep(currentStep);
                        break;
                    case 2:
                        // Step 2 requires only plate, length and the driving licence photo; type,
                        // axles, loads and frame number are sent as they stand, and an unpicked
                        // type or axle count leaves its tag unset.
                        if (TextUtils.isEmpty(binding.tractorNo.getText())) {
                            toast("车牌号不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.vehicleLength.getText())) {
                            toast("车长不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(CacheUtils.get(binding.ivDrivingCard.getTag().toString()))) {
                            toast("请上传行驶证照片");
                            return;
                        }

                        // currentStep advances to 3 only inside submit's success callback, so a
                        // failed request keeps the driver on step 2.
                        submit();
                        break;
                    case 3:
                        //重新申请认证
                        if (status == 4) {
                            // For a rejected review the earlier submission is loaded and the flow
                            // restarts at step 1; for any other status on step 3 the button just
                            // closes the screen.
                            getDriverInfo();
                        } else {
                            finish();
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        // The watchers also fire for setText calls from initData and setDataView, so restored or
        // downloaded values are written back to the cache as well.
        binding.tractorNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CacheUtils.put(cacheTractorNo, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.vehicleLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CacheUtils.put(cacheVehicleLength, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The head load, frame load and frame number watchers follow the same pattern as the plate
        // and length ones: every change overwrites the cache entry with the full current text.
        binding.vehicleHeadLoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CacheUtils.put(cacheVehicleHeadLoad, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.vehicleFrameLoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CacheUtils.put(cacheVehicleFrameLoad, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.vehicleFrameNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CacheUtils.put(cacheVehicleFrameNo, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Colours the indicator: circles and links up to the given step get the green style, later
     * ones grey, and only that step's layout is visible. Step 1 leaves the button label unchanged;
     * any value other than 1 to 3 does nothing.
     */
    private void setStep(int step) {
        switch (step) {
            case 1:
                binding.tvStep1.setBackgroundResource(R.drawable.shape_circle_03b77b);
                binding.tvStep1.setTextColor(getResources().getColor(R.color.white));
                binding.lineStep1.setBackgroundColor(getResources().getColor(R.color.color_03B77B));
                binding.tvStep2.setBackgroundResource(R.drawable.shape_circle_eaeefd);
                binding.tvStep2.setTextColor(Color.parseColor("#D1D7E4"));
                binding.lineStep2.setBackgroundColor(Color.parseColor("#EAEFF9"));
                binding.tvStep3.setBackgroundResource(R.drawable.shape_circle_eaeefd);
                binding.tvStep3.setTextColor(Color.parseColor("#D1D7E4"));
                binding.layoutStep1.setVisibility(View.VISIBLE);
                binding.layoutStep2.setVisibility(View.GONE);
                binding.layoutStep3.setVisibility(View.GONE);
                break;
            case 2:
                binding.tvStep1.setBackgroundResource(R.drawable.shape_circle_03b77b);
                binding.tvStep1.setTextColor(getResources().getColor(R.color.white));
                binding.lineStep1.setBackgroundColor(getResources().getColor(R.color.color_03B77B));
                binding.tvStep2.setBackgroundResource(R.drawable.shape_circle_03b77b);
                binding.tvStep2.setTextColor(getResources().getColor(R.color.white));
                binding.lineStep2.setBackgroundColor(Color.parseColor("#EAEFF9"));
                binding.tvStep3.setBackgroundResource(R.drawable.shape_circle_eaeefd);
                binding.tvStep3.setTextColor(Color.parseColor("#D1D7E4"));
                binding.layoutStep1.setVisibility(View.GONE);
                binding.layoutStep2.setVisibility(View.VISIBLE);
                binding.layoutStep3.setVisibility(View.GONE);
                binding.tvNext.setText("提交");
                break;
            case 3:
                binding.tvStep1.setBackgroundResource(R.drawable.shape_circle_03b77b);
                binding.tvStep1.setTextColor(getResources().getColor(R.color.white));
                binding.lineStep1.setBackgroundColor(getResources().getColor(R.color.color_03B77B));
                binding.tvStep2.setBackgroundResource(R.drawable.shape_circle_03b77b);
                binding.tvStep2.setTextColor(getResources().getColor(R.color.white));
                binding.lineStep2.setBackgroundColor(getResources().getColor(R.color.color_03B77B));
                binding.tvStep3.setBackgroundResource(R.drawable.shape_circle_03b77b);
                binding.tvStep3.setTextColor(getResources().getColor(R.color.white));
                binding.layoutStep1.setVisibility(View.GONE);
                binding.layoutStep2.setVisibility(View.GONE);
                binding.layoutStep3.setVisibility(View.VISIBLE);
                // Status 1 and 2 look the same. Status 1 reaches step 3 after a successful submit,
                // because status keeps the 1 set by getAuthStatus or getDriverInfo, so a fresh
                // submission shows as in review.
                if (status == 1) {
                    binding.tvNext.setText("返回首页");
                    binding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.bg_driver_state_1));
                    binding.tvState.setText("审核中");
                } else if (status == 2) {
                    binding.tvNext.setText("返回首页");
                    binding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.bg_driver_state_1));
                    binding.tvState.setText("审核中");
                } else if (status == 3) {
                    // The approved state hides the reason line; the button reads "我要接单", but the
                    // click handler only reloads data for status 4, so here it finishes the
                    // screen.
                    binding.tvNext.setText("我要接单");
                    binding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.bg_driver_state_3));
                    binding.tvState.setText("审核通过");
                    binding.tvStateTime.setVisibility(View.GONE);
                } else if (status == 4) {
                    binding.tvNext.setText("重新提交");
                    binding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.bg_driver_state_2));
                    binding.tvState.setText("审核未通过");

                    // The reason arrives asynchronously and is written into tvStateTime once the
                    // request returns.
                    getFailedReason();
                }


                break;
        }
    }

    /**
     * 获取驾乘认证状态
     */
    public void getAuthStatus() {
        // Loading is shown and the error view hidden until the response decides which one stays.
        inLoadingView.setVisibility(View.VISIBLE);
        inErrorView.setVisibility(View.GONE);

        HttpManager.get(HttpApi.getLocatedStatus)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        inLoadingView.setVisibility(View.GONE);
                        inErrorView.setVisibility(View.GONE);
                        binding.llContentView.setVisibility(View.VISIBLE);

                        // An approved status sets the auth flag, clears the review flag and wipes
                        // the draft cache; any other status clears the auth flag and sets the
                        // review flag only for status 2.
                        status = integer;
                        //审核通过，清空所有输入信息
                        if (status == 3) {
                            CacheUtils.saveDriverAuth(true);
                            CacheUtils.saveDriverReview(false);

                            clearCaChe();
                        } else {
                            CacheUtils.saveDriverReview(status == 2);
                            CacheUtils.saveDriverAuth(false);
                        }

                        // Status 1 opens the form at step 1, and 2, 3 and 4 open the status page.
                        // Any other value leaves currentStep unchanged, which is 1 on the first
                        // load.
                        if (status == 1) {
                            currentStep = 1;
                        } else if (status == 2) {
                            currentStep = 3;
                        } else if (status == 3) {
                            currentStep = 3;
                        } else if (status == 4) {
                            //审核失败
                            currentStep = 3;
                        }

                        // initData runs before setStep, so the form is filled even when step 3 is
                        // shown; for status 4 getDriverInfo later overwrites it with the server's
                        // copy.
                        if (status != 3) {
                            initData();
                        }

                        setStep(currentStep);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the content layout stays hidden and only the error view
                        // remains, which retries on tap.
                        inLoadingView.setVisibility(View.GONE);
                        inErrorView.setVisibility(View.VISIBLE);

                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 获取审核失败原因
     */
    public void getFailedReason() {
        // The response is shown through toString in the reason line; errors are ignored, so the
        // line keeps whatever text it had.
        HttpManager.get(HttpApi.getFailedReason)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        binding.tvStateTime.setText(o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * With isShow false the lists would load silently without a loading dialog, toast or sheet;
     * both callers here pass true.
     */
    private void dictionary(boolean isShow, int type) {
        if (isShow) showLoading();
        HttpManager.get(HttpApi.dictionary)
                .execute(new SimpleCallBack<DictionaryBean>() {
                    @Override
                    public void onSuccess(DictionaryBean dictionaryBean) {
                        dismissLoading();

                        // Both lists are replaced whatever type was asked for, so one successful
                        // load serves both pickers until the screen is recreated.
                        beans1700 = dictionaryBean.getType1700();
                        beans1800 = dictionaryBean.getType1800();
                        if (isShow) {
                            // type chooses the picker to open after loading: 1 opens the vehicle
                            // type sheet with beans1700, 2 the axle sheet with beans1800.
                            if (type == 1) {
                                actionSheet(binding.tvCarModel, beans1700);
                            }
                            if (type == 2) {
                                actionSheet(binding.tvCarAxle, beans1800);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        if (isShow) toast(e.getMessage());
                    }
                });
    }

    /**
     * The listener is replaced each time so the captured textView is the picker that opened the
     * sheet. A choice sets the text to the value and the tag to the key, which submit sends.
     */
    private void actionSheet(final TextView textView, List<DictionaryBean> beans) {
        if (actionSheet == null) {
            actionSheet = new ActionButtomSheet(this, true);
        }
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                actionSheet.dismiss();

                DictionaryBean bean = (DictionaryBean) adapter.getItem(position);
                textView.setText(bean.getValue());
                textView.setTag(bean.getKey());

                // View ids choose the cache key, and the "value,key" format written here is what
                // initData splits on the comma.
                if (textView.getId() == binding.tvCarModel.getId()) {
                    CacheUtils.put(cacheVehicleType, bean.getValue() + "," + bean.getKey());
                }
                if (textView.getId() == binding.tvCarAxle.getId()) {
                    CacheUtils.put(cacheAxles, bean.getValue() + "," + bean.getKey());
                }
            }
        });

        actionSheet.setEntityList(beans);
        actionSheet.show();
    }

    @Override
    public void onClick(View view) {
        // Only the six image views use this listener, so the view is always one of them.
        sendPermission(view);
    }

    /**
     * Requests storage and camera access; the album opens only from onPermissionsAccess, which the
     * library calls once access is granted. The denial and app-details callbacks only call super,
     * so a refusal simply leaves the photo unchanged.
     */
    public void sendPermission(View view) {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        EasyPermission
                .build()
                .mRequestCode(1001)
                .mPerms(permission)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name) + getResources().getString(R.string.privacy_03), getResources().getString(R.string.privacy_03_des)))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // The clicked view is carried on so the chosen photo is uploaded for that
                        // view.
                        selectPicture(view);
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> mPerms) {
                        return super.onDismissAsk(requestCode, mPerms);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                })
                .requestPermission();
    }

    private void selectPicture(View view) {
        // Only the first returned photo is used, and a cancel does nothing. The authority passed
        // here must match a FileProvider declared under that name, or the file URI cannot be
        // built.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileProvider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean b) {
                        if (photos != null && photos.size() > 0) {
                            uploadImg(photos.get(0).path, photos.get(0).name, view);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shows the loading dialog at 0%, compresses the image, uploads the compressed file and
     * updates the percentage as progress arrives. On success it caches the server name with the
     * original path, e.g. "abc.jpg;/x/p.jpg", and displays the original file.
     */
    private void uploadImg(String path, String name, View view) {
        showLoading();
        setProgressDialog("0%");

        // The cast holds because only ImageViews are registered with onClick.
        ImageView imageView = (ImageView) view;
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                // A failed compression ends the chain before any upload, and no cache entry is
                // written, so the photo still counts as missing.
                if (!isSuccess || TextUtils.isEmpty(outfile)) {
                    runOnUiThread(() -> {
                        dismissLoading();
                        toast("图片压缩失败");
                    });
                    return;
                }
                //return the compressed file path
                OssUtils.getInstance(DriverAuthActivity.this).uploadPicByPath(DriverAuthActivity.this, outfile, name,
                        1, new IOssCallBack() {
                            // Each progress report is posted to the UI thread as a new percentage
                            // label on the loading dialog.
                            @Override
                            public void progress(int progress) {
                                runOnUiThread(() -> setProgressDialog(progress + "%"));
                            }

                            @Override
                            public void success(String fileName) {
                                dismissLoading();

                                // The cache write is what the step checks rely on, and the display
                                // uses the uncompressed original path, not the compressed output
                                // file.
                                runOnUiThread(() -> {
                                    toast("上传成功");
                                    CacheUtils.put(imageView.getTag().toString(), fileName + ";" + path);
                                    GlideLoadr.loaderCommon(DriverAuthActivity.this, path, imageView);
                                });
                            }

                            @Override
                            public void failure(String msg) {
                                // On failure nothing is cached, so the earlier entry for this
                                // view, if any, stays in effect.
                                runOnUiThread(() -> {
                                    dismissLoading();
                                    toast(msg);
                                });
                            }
                        });
            }
        });
    }

    /**
     * Builds one nested JSON body: driverLicense and qualificationCertificate at the top level
     * plus vehicleDTO and idCardDTO. Each image field takes the part before ";" in its cache
     * entry, which is the server name from uploadImg or the URL from downFiles.
     */
    private void submit() {
        JsonObject object = new JsonObject();
        object.addProperty("driverLicense", CacheUtils.get(binding.ivDriverCard.getTag().toString()).split(";")[0]);
        object.addProperty("qualificationCertificate", CacheUtils.get(binding.ivPracticeCard.getTag().toString()).split(";")[0]);

        JsonObject objectVehicleDTO = new JsonObject();
        objectVehicleDTO.addProperty("tractorNo", binding.tractorNo.getText().toString());
        // The picked keys, which the pickers keep as the views' tags.
        objectVehicleDTO.addProperty("vehicleType", (String) binding.tvCarModel.getTag());
        objectVehicleDTO.addProperty("axles", (String) binding.tvCarAxle.getTag());
        objectVehicleDTO.addProperty("vehicleTravelLicense", CacheUtils.get(binding.ivDrivingCard.getTag().toString()).split(";")[0]);
        // The road transport permit is optional and is added only when a cache entry exists.
        String roadTransportationPermitCard = CacheUtils.get(binding.ivRoadTransportationPermitCard.getTag().toString());
        if (!TextUtils.isEmpty(roadTransportationPermitCard)) {
            objectVehicleDTO.addProperty("roadTransportationPermitCard", roadTransportationPermitCard.split(";")[0]);
        }
        objectVehicleDTO.addProperty("vehicleLength", binding.vehicleLength.getText().toString());
        objectVehicleDTO.addProperty("vehicleHeadLoad", binding.vehicleHeadLoad.getText().toString());
        objectVehicleDTO.addProperty("vehicleFrameLoad", binding.vehicleFrameLoad.getText().toString());
        objectVehicleDTO.addProperty("vehicleFrameNo", binding.vehicleFrameNo.getText().toString());
        object.add("vehicleDTO", objectVehicleDTO);

        JsonObject objectIdCardDTO = new JsonObject();
        objectIdCardDTO.addProperty("userName", binding.userName.getText().toString());
        objectIdCardDTO.addProperty("idCard", binding.idCard.getText().toString());
        objectIdCardDTO.addProperty("idCardFront", CacheUtils.get(binding.ivCardFront.getTag().toString()).split(";")[0]);
        objectIdCardDTO.addProperty("idCardBack", CacheUtils.get(binding.ivCardBack.getTag().toString()).split(";")[0]);
        object.add("idCardDTO", objectIdCardDTO);

        HttpManager.post(HttpApi.driver)
                .upJson(object)
                .execute(new ProgressDialogCallBack<DriverAuthBean>(progressDialog) {
                    @Override
                    public void onSuccess(DriverAuthBean driverAuthBean) {
                        currentStep += 1;
                        setStep(currentStep);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The super call handles the dialog before the server message is shown as
                        // a toast.
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 获取司机信息
     */
    private void getDriverInfo() {
        // Fetches the driver's earlier submission, fills the form and restarts at step 1. Setting
        // status to 1 makes the step 3 page show "审核中" after the next successful submit.
        HttpManager.get(HttpApi.mine)
                .execute(new ProgressDialogCallBack<DriverInfoBean>(progressDialog) {
                    @Override
                    public void onSuccess(DriverInfoBean driverInfoBean) {
                        setDataView(driverInfoBean);

                        // setStep(1) does not change the button text; the click handler already
                        // reset it from "重新提交" to "下一步".
                        currentStep = 1;
                        status = 1;
                        setStep(currentStep);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 下载文件，并回显数据
     */
    private void setDataView(DriverInfoBean bean) {
        // Images are downloaded only when a value is present; text fields go through setText, so
        // the vehicle watchers re-cache them, while name and ID are cached only when step 1 is
        // passed again.
        if (!TextUtils.isEmpty(bean.getDriverLicense())) {
            downFiles(bean.getDriverLicense(), binding.ivDriverCard);
        }

        if (!TextUtils.isEmpty(bean.getQualificationCertificate())) {
            downFiles(bean.getQualificationCertificate(), binding.ivPracticeCard);
        }

        //身份证
        if (bean.getIdCardDTO() != null) {
            binding.userName.setText(bean.getIdCardDTO().getUserName());
            binding.idCard.setText(bean.getIdCardDTO().getIdCard());
            downFiles(bean.getIdCardDTO().getIdCardFront(), binding.ivCardFront);
            downFiles(bean.getIdCardDTO().getIdCardBack(), binding.ivCardBack);
        }

        if (bean.getVehicleDTO() != null) {
            binding.tractorNo.setText(bean.getVehicleDTO().getTractorNo());
            binding.vehicleLength.setText(bean.getVehicleDTO().getVehicleLength());
            binding.vehicleHeadLoad.setText(bean.getVehicleDTO().getVehicleHeadLoad());
            binding.vehicleFrameLoad.setText(bean.getVehicleDTO().getVehicleFrameLoad());
            binding.vehicleFrameNo.setText(bean.getVehicleDTO().getVehicleFrameNo());
            downFiles(bean.getVehicleDTO().getVehicleTravelLicense(), binding.ivDrivingCard);
            downFiles(bean.getVehicleDTO().getRoadTransportationPermitCard(), binding.ivRoadTransportationPermitCard);
        }
    }

    private void downFiles(final String url, final ImageView view) {
        // An empty url is skipped so the view keeps its current image.
        if (TextUtils.isEmpty(url)) return;

        // The file name is the last path segment up to its first dot: "dir/sub/photo.jpg" gives
        // "photo", used for both name fields of the FileBean.
        String fileName = url.split("/")[url.split("/").length - 1].split("\\.")[0];
        FileDownloadBean.FileBean file = new FileDownloadBean.FileBean(fileName, fileName, url);
        // On success the entry is cached as "url;localPath", the same shape uploadImg writes, so
        // submit re-sends the URL unless the user uploads a new photo; failures are ignored.
        OssUtils.getInstance(this).getBucket(this, file, 1, new DownCallBack() {
            @Override
            public void down(boolean success) {
                if (success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Concatenating the File with a string uses its path, so this stores
                            // the same path that the next line displays.
                            CacheUtils.put(view.getTag().toString(), url + ";" + FileUtils.getFile(file).getAbsoluteFile());
                            GlideLoadr.loaderCommon(DriverAuthActivity.this, FileUtils.getFile(file).getAbsolutePath(), view);
                        }
                    });
                }
            }
        });
    }

    /**
     * Removes the eight draft keys and the six image entries keyed by the views' tags; it runs
     * after approval so a later verification starts with an empty form.
     */
    private void clearCaChe() {
        CacheUtils.clear(cacheDriverUser);
        CacheUtils.clear(cacheTractorNo);
        CacheUtils.clear(cacheVehicleType);
        CacheUtils.clear(cacheAxles);
        CacheUtils.clear(cacheVehicleLength);
        CacheUtils.clear(cacheVehicleHeadLoad);
        CacheUtils.clear(cacheVehicleFrameLoad);
        CacheUtils.clear(cacheVehicleFrameNo);

        CacheUtils.clear(binding.ivCardFront.getTag().toString());
        CacheUtils.clear(binding.ivCardBack.getTag().toString());
        CacheUtils.clear(binding.ivDriverCard.getTag().toString());
        CacheUtils.clear(binding.ivDrivingCard.getTag().toString());
        CacheUtils.clear(binding.ivPracticeCard.getTag().toString());
        CacheUtils.clear(binding.ivRoadTransportationPermitCard.getTag().toString());
    }
}
