/*
 * Collects a new vehicle's plate number, model, axle count, two load values and a driving-licence
 * photo, then posts them to add the vehicle. The model and axle choices come from one dictionary
 * request whose two lists are cached in beans1700 and beans1800. That request runs silently on
 * create, and runs again with a loader if a picker is tapped before the lists exist. A chosen
 * item's value is shown in its TextView and its key is stored as that view's tag, which submit
 * sends. The photo goes through a permission request, album pick, compression and upload, and the
 * uploaded URL becomes the ImageView's tag, which submit also requires.
 */
package com.lantaza.jiyun.drivermodel.car;

import android.Manifest;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityAddCarBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.image.GlideEngine;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.oss.IOssCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.lantaza.jiyun.librarybundle.widget.ActionButtomSheet;
import com.lantaza.jiyun.librarybundle.widget.LengthFilter;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class AddCarActivity extends TitleBaseActivity<ActivityAddCarBinding> {

    /**
     * Null means the dictionary has not loaded yet; a successful dictionary response sets both
     * lists together, and nothing here resets them.
     */
    private List<DictionaryBean> beans1700 = null;
    private List<DictionaryBean> beans1800 = null;
    /**
     * Created on first use and reused for both pickers; each call to actionSheet replaces its
     * listener and items, so it always serves the field that opened it last.
     */
    private ActionButtomSheet actionSheet;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("新增车辆信息");
        // Preload: isShow false shows no loader and no error toast, and type -1 matches neither
        // picker, so nothing opens.
        dictionary(false, -1);
        binding.vehicleHeadLoad.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.vehicleFrameLoad.setFilters(new InputFilter[]{new LengthFilter(1)});
    }

    @Override
    protected void initListener() {
        binding.tvCarModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the preload failed or has not returned yet, the list is fetched again, and
                // type 1 makes the response open the model picker directly.
                if (beans1700 == null) {
                    dictionary(true, 1);
                } else {
                    actionSheet(binding.tvCarModel, beans1700);
                }
            }
        });
        binding.tvCarAxle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beans1800 == null) {
                    dictionary(true, 2);
                } else {
                    actionSheet(binding.tvCarAxle, beans1800);
                }
            }
        });
        binding.ivDrivingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPermission(view);
            }
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * isShow marks a user-triggered fetch: it shows a loader, toasts errors, and after success
     * opens the picker chosen by type (1 model, 2 axles, any other value none). Both lists are
     * stored on every success whatever isShow is.
     */
    private void dictionary(boolean isShow, int type) {
        if (isShow) showLoading();
        HttpManager.get(HttpApi.dictionary)
                .execute(new SimpleCallBack<DictionaryBean>() {
                    @Override
                    public void onSuccess(DictionaryBean bean) {
                        dismissLoading();
                        beans1700 = bean.getType1700();
                        beans1800 = bean.getType1800();
                        if (isShow) {
                            if (type == 1) actionSheet(binding.tvCarModel, beans1700);
                            if (type == 2) actionSheet(binding.tvCarAxle, beans1800);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        if (isShow) toast(e.getMessage());
                    }
                });
    }

    private void actionSheet(TextView textView, List<DictionaryBean> list) {
        if (actionSheet == null) actionSheet = new ActionButtomSheet(this, true);
        // The listener captures textView, so it is set again on each call to write into the field
        // that opened the sheet.
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                actionSheet.dismiss();
                DictionaryBean bean = (DictionaryBean) adapter.getItem(position);
                // The visible text is the item's value while the tag holds its key; submit sends
                // the tags as vehicleType and axles, not the displayed text.
                textView.setText(bean.getValue());
                textView.setTag(bean.getKey());
            }
        });
        actionSheet.setEntityList(list);
        actionSheet.show();
    }

    //============================权限==========================================
    public void sendPermission(View view) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        EasyPermission.build()
                .mRequestCode(1001)
                .mPerms(permissions)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name)
                        + getResources().getString(R.string.privacy_03),
                        getResources().getString(R.string.privacy_03_des)))
                .mResult(new EasyPermissionResult() {

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        selectPicture(view);
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissionsDeniedForever) {
                        super.onPermissionsDismiss(requestCode, permissionsDeniedForever);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissionsAsk) {
                        return super.onDismissAsk(requestCode, permissionsAsk);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();
    }

    private void selectPicture(View view) {
        EasyPhotos.createAlbum(AddCarActivity.this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileProvider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Only the first selected photo is used; a null or empty result uploads
                        // nothing and leaves the view's tag unchanged.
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
     * Compresses the picked image with Tiny's default file options and uploads the compressed file
     * under the original name. Percent progress is shown in the loading dialog, and on success the
     * returned URL is stored in the view's tag. The view must be an ImageView, since it is cast
     * below.
     */
    private void uploadImg(String path, String name, View view) {
        showLoading();
        // Starts the dialog at "0%" so progress is visible before the first upload callback
        // arrives.
        setProgressDialog("0%");
        ImageView imageView = (ImageView) view;
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance()
                .source(path)
                .asFile()
                .withOptions(options)
                .compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String compressedPath) {
                        LogUtils.a(compressedPath);
                        // A failed compression or empty result path ends here, so no upload starts
                        // and the tag keeps its earlier value, null if nothing was ever uploaded.
                        if (!isSuccess || TextUtils.isEmpty(compressedPath)) {
                            dismissLoading();
                            toast("图片压缩失败");
                            return;
                        }
                        OssUtils.getInstance(AddCarActivity.this)
                                .uploadPicByPath(AddCarActivity.this, compressedPath, name, 1, new IOssCallBack() {
                                    @Override
                                    public void progress(int progress) {
                                        runOnUiThread(() ->
                                                setProgressDialog(progress + "%"));
                                    }

                                    @Override
                                    public void success(String url) {
                                        dismissLoading();
                                        runOnUiThread(() -> {
                                            toast("上传成功");
                                            // The tag keeps the remote URL that submit sends,
                                            // while the preview below loads the local original
                                            // file, so it appears without a download.
                                            imageView.setTag(url);
                                            // 预览使用原图路径
                                            GlideLoadr.loaderCommon(AddCarActivity.this, path, imageView);
                                        });
                                    }

                                    @Override
                                    public void failure(String message) {
                                        runOnUiThread(() -> {
                                            dismissLoading();
                                            toast(message);
                                        });
                                    }
                                });
                    }
                });
    }

    /**
     * Checks plate, model, axles and photo in that order and stops at the first gap with a single
     * toast. The two load fields are not checked and may be sent as empty strings. Model and axles
     * are checked by their displayed text but sent by tag; actionSheet always sets both together.
     */
    private void submit() {
        if (TextUtils.isEmpty(binding.tractorNo.getText())) {
            toast("车牌号不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.tvCarModel.getText())) {
            toast("车型还未选择");
            return;
        }
        if (TextUtils.isEmpty(binding.tvCarAxle.getText())) {
            toast("还未选择几轴车");
            return;
        }
        if (binding.ivDrivingCard.getTag() == null) {
            toast("请上传行驶证照片");
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("tractorNo", binding.tractorNo.getText().toString());
        object.addProperty("vehicleType", binding.tvCarModel.getTag().toString());
        object.addProperty("axles", binding.tvCarAxle.getTag().toString());
        object.addProperty("vehicleTravelLicense", binding.ivDrivingCard.getTag().toString());
        object.addProperty("vehicleHeadLoad", binding.vehicleHeadLoad.getText().toString());
        object.addProperty("vehicleFrameLoad", binding.vehicleFrameLoad.getText().toString());
        HttpManager.post(HttpApi.addVehicle)
                .upJson(object)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        // CarActivity started this screen with Constants.CALLBACK_REFRESH, and
                        // RESULT_OK makes it reload its vehicle list.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

}
