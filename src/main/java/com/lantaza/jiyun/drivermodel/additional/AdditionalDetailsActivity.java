/*
 * Lets the user edit one extra charge received as the "bean" intent extra and save its amount and
 * credential photos. initCreate fills the form and photo list from that bean, then getDetails
 * fetches the charge's status so a rejection reason can be shown. Adding a photo runs
 * sendPermission, then selectPicture, then uploadImg, which compresses the picked file, uploads it
 * and appends the result to photoPaths. photoPaths is the one list shared by the adapter, the
 * delete handler, the upload callback and submit, which sends its paths with the typed amount.
 * initListener uses the adapter that initCreate creates.
 */
package com.lantaza.jiyun.drivermodel.additional;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityAdditionalDetailsBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.AdditionalBean;
import com.lantaza.jiyun.librarybundle.bean.AdditionalDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.PhotoBean;
import com.lantaza.jiyun.librarybundle.image.GlideEngine;
import com.lantaza.jiyun.librarybundle.oss.IOssCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdditionalDetailsActivity extends TitleBaseActivity<ActivityAdditionalDetailsBinding> {

    /**
     * Charge passed in through the intent; its id keys both the detail request and the update
     * request.
     */
    private AdditionalBean bean;
    /**
     * Photos backing the adapter, in display order: existing credential paths are wrapped with an
     * empty second argument, and new uploads carry the returned hash and the local path; submit
     * sends each entry's getFilePath.
     */
    private ArrayList<PhotoBean> photoPaths;
    /**
     * Placeholder views that getDetails toggles between the loading and the failed state.
     */
    private View inErrorView;
    private View inLoadingView;
    private AddPhotosAdapter mAddPhotosAdapter;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("编辑费用");
        inErrorView=findViewById(R.id.inErrorView);
        inLoadingView=findViewById(R.id.inLoadingView);
        photoPaths = new ArrayList<>();
        // If the extra is missing, bean stays null and none of the form fields below are filled.
        bean= (AdditionalBean) getIntent().getSerializableExtra("bean");
        if (bean!=null){
            if (bean.getCredentialPaths()!=null){
                for (int i = 0; i <bean.getCredentialPaths().size() ; i++) {
                    photoPaths.add(new PhotoBean(bean.getCredentialPaths().get(i),""));
                }
            }
            binding.oderNumber.setText(bean.getOrderNo());
            // chargeType codes "1" to "4" pick export, import, direct and indirect consolidation
            // labels; any other value leaves odertype as laid out.
            if ("1".equals(bean.getChargeType())){
                binding.odertype.setText("出口");
            }
            if ("2".equals(bean.getChargeType())){
                binding.odertype.setText("进口");
            }
            if ("3".equals(bean.getChargeType())){
                binding.odertype.setText("直拼");
            }
            if ("4".equals(bean.getChargeType())){
                binding.odertype.setText("间拼");
            }
            if (bean.getItemDesc()!=null){
                binding.marker.setText(bean.getItemDesc());
            }
            binding.itemName.setText(bean.getItemName());
            // The amount is always shown with two decimals, rounded half-up, so an amount of 5
            // displays as 5.00.
            BigDecimal bigDecimal = new BigDecimal(bean.getAmount());
            binding.price.setText(bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP)+"");
            mAddPhotosAdapter = new AddPhotosAdapter(this, photoPaths);
            mAddPhotosAdapter.addview(true);
            binding.picRecyclerView.setAdapter(mAddPhotosAdapter);
        }
        // addview gets false only when exactly one photo is held and true for zero or two or more;
        // the delete and upload paths reapply this same rule after every change.
        if ( photoPaths.size() == 1) {
            mAddPhotosAdapter.addview(false);
        } else {
            mAddPhotosAdapter.addview(true);
        }
        getDetails();
    }

    @Override
    protected void initListener() {
        mAddPhotosAdapter.setOnItemClickListener(new AddPhotosAdapter.OnItemClickListener() {
            @Override
            public void addlick(View v, int position) {
                // Tapping the add cell starts the permission, pick, compress and upload chain.
                sendPermission();
            }

            @Override
            public void photoClick(View v, int position) {

            }

            @Override
            public void deleteClick(View v, int position) {
                // The tapped entry is removed from the shared list, and the whole list is handed
                // back to the adapter before the one-photo rule is applied again.
                photoPaths.remove(position);
                mAddPhotosAdapter.getData(photoPaths);
                if ( photoPaths.size() == 1) {
                    mAddPhotosAdapter.addview(false);
                } else {
                    mAddPhotosAdapter.addview(true);
                }
            }
        });
        binding.submitArea.setOnClickListener(view -> {
            // Only an empty amount is rejected here; any other text is sent to the server exactly
            // as typed.
            if (TextUtils.isEmpty(binding.price.getText())){
                toast("费用金额不能为空");
            }else {
                submit();
            }
        });
    }

    /**
     * 申请权限后从相册中选择照片
     */
    public void sendPermission() {
        // Storage and camera access are requested together under request code 1001, with the app
        // settings page opened automatically when the user must grant them there.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        EasyPermission.build()
                .mRequestCode(1001)
                .mPerms(permissions)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name) +
                        getResources().getString(R.string.privacy_03),
                        getResources().getString(R.string.privacy_03_des)))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Only a granted request opens the album; a denial just falls through to
                        // the library's default handling.
                        selectPicture();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> mPerms) {
                        super.onPermissionsDismiss(requestCode, mPerms);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> mPerms) {
                        return super.onDismissAsk(requestCode, mPerms);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).
                requestPermission();
    }

    /***
     * 选择图片
     * */
    private void selectPicture() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileProvider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Only the first selected photo is uploaded; a null or empty result does
                        // nothing.
                        if (photos != null && photos.size() > 0) {
                            uploadImg(photos.get(0).path, photos.get(0).name);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shows the loading dialog, compresses the file at path with Tiny's default file options, then
     * uploads the compressed output; name is passed through to the upload call. A failed
     * compression or empty output path closes the loading dialog without any message.
     */
    private void uploadImg(final String path, final String name) {
        showLoading();
        setProgressDialog("0%");
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).
                compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile) {
                        LogUtils.a(outfile);
                        if (!isSuccess || TextUtils.isEmpty(outfile)) {
                            dismissLoading();
                            return;
                        }
                        OssUtils.getInstance(AdditionalDetailsActivity.this).uploadPicByPath(AdditionalDetailsActivity.this, outfile, name, 1, new IOssCallBack() {
                            @Override
                            public void progress(int progress) {
                                //回调不在主线程
                                runOnUiThread(() -> {
                                    // Progress arrives as a whole number and is shown as
                                    // percentage text, e.g. 40 becomes "40%".
                                    setProgressDialog(progress+"%");
                                });
                            }

                            @Override
                            public void success(String fileHash) {
                                dismissLoading();
                                runOnUiThread(() -> {
                                    // The stored entry pairs the returned hash with the original
                                    // local path, not the compressed file, and the list is only
                                    // touched on the UI thread.
                                    photoPaths.add(new PhotoBean(fileHash,path));
                                    mAddPhotosAdapter.getData(photoPaths);
                                    if ( photoPaths.size() == 1) {
                                        mAddPhotosAdapter.addview(false);
                                    } else {
                                        mAddPhotosAdapter.addview(true);
                                    }
                                });
                            }

                            @Override
                            public void failure(String errorMsg) {
                                runOnUiThread(() -> {
                                    dismissLoading();
                                    // Upload failures surface the message given by the upload
                                    // callback.
                                    toast(errorMsg);
                                });
                            }
                        });
                    }
                });

    }

    /**
     * 费用详情
     */
    private void getDetails() {
        // The charge id is the only parameter; the loading placeholder stays visible until either
        // callback replaces it.
        HttpParams params=new HttpParams();
        params.put("id",bean.getId());
        inErrorView.setVisibility(View.GONE);
        inLoadingView.setVisibility(View.VISIBLE);
        HttpManager.get(HttpApi.extraChargesdetail)
                .params(params)
                .execute(new ProgressDialogCallBack<AdditionalDetailsBean>(progressDialog){
                    @Override
                    public void onSuccess(AdditionalDetailsBean additionalDetailsBean) {
                        inErrorView.setVisibility(View.GONE);
                        inLoadingView.setVisibility(View.GONE);
                        binding.llContentView.setVisibility(View.VISIBLE);
                        // Status 2 marks a rejected charge, the only case where the rejection row
                        // and reason are shown.
                        if (additionalDetailsBean.getStatus()==2){
                            binding.rejectedLin.setVisibility(View.VISIBLE);
                            binding.rejectedReason.setText(additionalDetailsBean.getRejectedReason());
                        }else {
                            binding.rejectedLin.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the error placeholder is shown and the content view is left
                        // in its current state.
                        inErrorView.setVisibility(View.VISIBLE);
                        inLoadingView.setVisibility(View.GONE);
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 更新费用金额
     */
    private void submit() {
        // The update body carries id, the amount as typed and a credentialPaths array built from
        // photoPaths in display order; success shows a toast and closes the screen.
        JsonObject object=new JsonObject();
        object.addProperty("id",bean.getId());
        object.addProperty("amount",binding.price.getText().toString());
        if (photoPaths!=null){
            JsonArray jsonArray=new JsonArray();
            for (int i = 0; i <photoPaths.size() ; i++) {
                jsonArray.add(photoPaths.get(i).getFilePath());
            }
            object.add("credentialPaths",jsonArray);
        }

        HttpManager.post(HttpApi.extraChargesupdate)
                .upJson(object)
                .execute(new ProgressDialogCallBack<Object>(progressDialog){
                    @Override
                    public void onSuccess(Object o) {
                        toast("更新成功");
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
