/*
 * Drives the driver's profile page. Each resume switches between the logged-out and logged-in
 * layouts; when logged in, it loads the profile, auth status, wallet amounts and the unread
 * message badge, and keeps the auth flags that gate menu taps in CacheUtils. Closing the account
 * chains dialogs and requests: confirm, then for authenticated drivers an open-order check, a
 * wallet-total check and a second confirm, then logoff and a local logout. Changing the avatar
 * runs action sheet → permission request → gallery or camera → onActivityResult → square UCrop
 * crop → Tiny compression → OSS upload → profile update → header reload. tempFile carries the
 * camera output path from launch to result.
 */
package com.lantaza.jiyun.drivermodel.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yalantis.ucrop.UCrop;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.auth.DriverAuthActivity;
import com.lantaza.jiyun.drivermodel.databinding.FragmentMineBinding;
import com.lantaza.jiyun.drivermodel.login.LoginActivity;
import com.lantaza.jiyun.drivermodel.message.MessageMainActivity;
import com.lantaza.jiyun.drivermodel.withdrawal.WithdrawalListActivity;
import com.lantaza.jiyun.librarybundle.BaseFragment;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.DriverInfoBean;
import com.lantaza.jiyun.librarybundle.bean.MessageEntity;
import com.lantaza.jiyun.librarybundle.bean.MessageNumBean;
import com.lantaza.jiyun.librarybundle.bean.WalletBean;
import com.lantaza.jiyun.librarybundle.oss.IOssCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.DownImgUtils;
import com.lantaza.jiyun.librarybundle.utils.FileUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.ActionSheet;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.List;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Both adapters are created in initCreateView; initListener sets click listeners on them, so
     * it relies on initCreateView having run first.
     */
    private MineCommonlyMenuAdapter mMineCommonlyMenuAdapter;
    private MineSystemMenuAdapter mMineSystemMenuAdapter;
    /**
     * Null until the camera is first launched; a TAKE_CODE_CODE result that arrives while it is
     * null is ignored.
     */
    private File tempFile;

    @Override
    protected void initCreateView(View view) {
        mMineCommonlyMenuAdapter = new MineCommonlyMenuAdapter();
        binding.commonlyRecyclerView.setAdapter(mMineCommonlyMenuAdapter);
        mMineSystemMenuAdapter = new MineSystemMenuAdapter();
        binding.systemRecyclerView.setAdapter(mMineSystemMenuAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login state is checked on every resume, so logging in on another screen, or loginOut
        // (which calls onResume), re-renders the page. Profile and wallet requests are sent only
        // when logged in.
        if (CacheUtils.isLogin()) {
            binding.llNoLoginView.setVisibility(View.GONE);
            binding.llContentView.setVisibility(View.VISIBLE);
            getUserInfoData();
            initWalletData();
        } else {
            binding.llNoLoginView.setVisibility(View.VISIBLE);
            binding.llContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fragments switched with show/hide get no onResume, so the same refresh is run by
            // hand whenever the fragment becomes visible again.
            onResume();
        }
    }

    @Override
    protected void initListener(View view) {
        binding.ivHeader.setOnClickListener(view1 -> actionSheet());
        // 常用菜单点击事件
        mMineCommonlyMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast is needed because the listener receives a wildcard adapter; items come
                // from MineCommonlyMenuAdapter.
                MessageEntity entity = (MessageEntity) adapter.getItem(position);
                // Common menu rows open their Activity only for a logged-in, authenticated driver;
                // otherwise the matching login or auth prompt is shown instead.
                if (entity.getClassAction() != null) {
                    if (CacheUtils.isLogin()) {
                        if (CacheUtils.isDriverAuth()) {
                            JumpHelper.launchActivity(mActivity, entity.getClassAction(), null);
                        } else {
                            mActivity.showAlertAuth();
                        }
                    } else {
                        mActivity.showAlertUser();
                    }
                }
            }
        });
        // 系统菜单点击事件
        mMineSystemMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MessageEntity entity = (MessageEntity) adapter.getItem(position);
                // System rows that carry a target class open directly, with no login check. Rows
                // without a class are dispatched by code: 1003 deletes the cache folder, 1005
                // confirms and logs out locally, 1006 starts account closing. Any other code does
                // nothing.
                if (entity.getClassAction() != null) {
                    JumpHelper.launchActivity(mActivity, entity.getClassAction(), null);
                } else {
                    switch (entity.getCode()) {
                        case 1003:
                            // 清除缓存
                            FileUtils.deleteFolder();
                            mActivity.toast("清除完成");
                            break;
                        case 1005: {
                            // 退出
                            AlertUtils.dialogOperation(mActivity, true, "", "", "是否退出当前帐号？", null, new AlertUtils.OnClickListener() {
                                @Override
                                public void onClick() {
                                    loginOut();
                                }
                            });
                        }
                        break;
                        case 1006: {
                            AlertUtils.dialogCancellation(mActivity, new AlertUtils.OnClickListener() {
                                @Override
                                public void onClick() {
                                    // Authenticated drivers must pass the open-order and wallet
                                    // checks before logoff. Others go straight to logoff after
                                    // this single confirm.
                                    if (CacheUtils.isDriverAuth()) {
                                        // 当前有接单未结束
                                        currentReceivedOrderStatus();
                                    } else {
                                        logoff();
                                    }
                                }
                            });
                        }
                        break;
                    }
                }
            }
        });
        // 消息
        binding.flMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same login-then-auth gate as the common menu rows.
                if (CacheUtils.isLogin()) {
                    if (CacheUtils.isDriverAuth()) {
                        JumpHelper.launchActivity(mActivity, MessageMainActivity.class, null);
                    } else {
                        mActivity.showAlertAuth();
                    }
                } else {
                    mActivity.showAlertUser();
                }
            }
        });
        // 去登录
        binding.btnLogin.setOnClickListener(view12 -> JumpHelper.launchActivity(mActivity, LoginActivity.class, null));
        // 去添加司机
        binding.tvAddDriver.setOnClickListener(view1 -> JumpHelper.launchActivity(mActivity, DriverAuthActivity.class, null));
        // Unlike the message entry, withdrawal opens with no login or auth check.
        binding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.launchActivity(mActivity, WithdrawalListActivity.class, null);
            }
        });
    }

    /**
     * 当前有接单未结束者
     */
    private void currentReceivedOrderStatus() {
        // The loading shown here is dismissed on error, when orders are still open, or inside
        // getWalletData when the check passes.
        mActivity.showLoading();
        HttpManager
                .get(HttpApi.currentReceivedOrderStatus)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // 1 lets the closing continue to the wallet check. Any other value, for
                        // example 0, shows the open-order notice and ends the chain.
                        if (integer == 1) {
                            getWalletData();
                        } else {
                            mActivity.dismissLoading();
                            AlertUtils.dialogComm(mActivity, "您还有未开始的订单或未完结的订单余额", null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        mActivity.dismissLoading();
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    /**
     * 钱包数据
     */
    public void getWalletData() {
        // Queries statisticsMoney, not the getAccountAmountInfo endpoint used for the page
        // amounts. It ends the loading started in currentReceivedOrderStatus.
        HttpManager
                .get(HttpApi.statisticsMoney)
                .execute(new SimpleCallBack<WalletBean>() {
                    @Override
                    public void onSuccess(WalletBean walletBean) {
                        mActivity.dismissLoading();
                        // The fraction is kept, so any total above 0 stops the cancellation
                        // before its second confirmation.
                        if (walletBean.getTotalAmount().doubleValue() > 0) {
                            AlertUtils.dialogComm(mActivity, "您还有未开始的订单或未完结的订单余额", null);
                        } else {
                            // A second close-account dialog, so an authenticated driver confirms
                            // twice before logoff is sent.
                            AlertUtils.dialogCancellation(mActivity, new AlertUtils.OnClickListener() {
                                @Override
                                public void onClick() {
                                    logoff();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        mActivity.dismissLoading();
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    /**
     * 关闭账户
     */
    public void logoff() {
        // Progress display is tied to mActivity.progressDialog through ProgressDialogCallBack
        // rather than showLoading/dismissLoading.
        HttpManager
                .get(HttpApi.logoff)
                .execute(new ProgressDialogCallBack<Object>(mActivity.progressDialog) {
                    @Override
                    public void onSuccess(Object integer) {
                        // The notice text carries HTML markup for a line break and a red span.
                        // Confirming it clears the local session.
                        AlertUtils.dialogComm(mActivity, "您的账户已注销，感谢您的使用。<br/>我们将在<font color=\"#E60012\">15天内</font>为您处理。", new AlertUtils.OnClickListener() {
                            @Override
                            public void onClick() {
                                loginOut();
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError is kept so the base callback's own error handling still
                        // runs before the toast.
                        super.onError(e);
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    /**
     * Clearing the cache drops the login state, so the onResume call that follows takes the
     * logged-out branch and shows llNoLoginView.
     */
    private void loginOut() {
        CacheUtils.clear();
        onResume();
    }

    /**
     * Called only from getUserInfoData, for status 3. A null or 0 total hides the badge; 1 to 99
     * shows the number; anything larger, for example 150, shows "+99".
     */
    private void getMessageNum() {
        HttpManager
                .get(HttpApi.getMessageNum)
                .execute(new SimpleCallBack<MessageNumBean>() {
                    @Override
                    public void onSuccess(MessageNumBean messageNumBean) {
                        if (messageNumBean.getAll() != null && messageNumBean.getAll() > 0) {
                            binding.tvMessageNum.setVisibility(View.VISIBLE);
                            if (messageNumBean.getAll() > 99) {
                                binding.tvMessageNum.setText("+99");
                            } else {
                                binding.tvMessageNum.setText(messageNumBean.getAll() + "");
                            }
                        } else {
                            binding.tvMessageNum.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Caches the returned profile and renders name, phone and auth state from
     * getUserVo().getStatus(): 3 is shown as authenticated, 2 as under review, and any other value
     * as unauthenticated. The auth and review flags saved here are what the tap gates read through
     * CacheUtils. On error nothing changes, so the cached flags keep their previous values.
     */
    public void getUserInfoData() {
        HttpManager
                .get(HttpApi.mine)
                .execute(new SimpleCallBack<DriverInfoBean>() {
                    @Override
                    public void onSuccess(DriverInfoBean driverInfoBean) {
                        CacheUtils.saveDriverInfo(driverInfoBean);
                        binding.tvUserName.setText(driverInfoBean.getUserVo().getUserName());
                        binding.tvUserPhone.setText(driverInfoBean.getUserVo().getMobileNumber());
                        // Status 3 picks the second badge background; every other status picks the
                        // first.
                        binding.llAuthBg.setBackgroundResource(driverInfoBean.getUserVo().getStatus() == 3 ? R.drawable.res_auth_icon_02 : R.drawable.res_auth_icon_01);
                        if (driverInfoBean.getUserVo().getStatus() == 3) {
                            binding.tvAuthDes.setText("已认证");
                        } else if (driverInfoBean.getUserVo().getStatus() == 2) {
                            binding.tvAuthDes.setText("审核中");
                        } else {
                            binding.tvAuthDes.setText("未认证");
                        }
                        // Orange text for status 3, grey from resources otherwise.
                        binding.tvAuthDes.setTextColor(driverInfoBean.getUserVo().getStatus() == 3 ? Color.parseColor("#D9641D") : getResources().getColor(R.color.color_666666));
                        if (driverInfoBean.getUserVo().getStatus() == 3) {
                            CacheUtils.saveDriverAuth(true);
                            getMessageNum();
                            // The avatar is loaded only for authenticated drivers with a non-empty
                            // photo value; otherwise the header keeps its current image.
                            if (!TextUtils.isEmpty(driverInfoBean.getUserVo().getProfilePhoto())) {
                                DownImgUtils.downHeaderFiles(mActivity,
                                        driverInfoBean.getUserVo().getProfilePhoto(), binding.ivHeader);
                            }
                        } else {
                            // The review flag is true only for status 2; both 2 and other values
                            // clear the auth flag.
                            CacheUtils.saveDriverReview(driverInfoBean.getUserVo().getStatus() == 2);
                            CacheUtils.saveDriverAuth(false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 金额
     */
    public void initWalletData() {
        // Fills the three amount labels with each value's toString(). Errors are ignored, so the
        // labels keep their last text.
        HttpManager
                .get(HttpApi.getAccountAmountInfo)
                .execute(new SimpleCallBack<WalletBean>() {
                    @Override
                    public void onSuccess(WalletBean walletBean) {
                        binding.unreceivedAmount.setText(walletBean.getUnreceivedAmount().toString());
                        binding.totalAmount.setText(walletBean.getTotalAmount().toString());
                        binding.withdrawableAmount.setText(walletBean.getWithdrawableAmount().toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 相册
     */
    public void actionSheet() {
        // 头像更换
        ActionSheet sheet = new ActionSheet(mActivity);
        sheet.setOnActionSheetSelected(new ActionSheet.OnActionSheetSelected() {
            @Override
            public void onClick(int which) {
                // The selected sheet index goes straight through as which; 0 means the gallery and
                // any other value the camera-permission path.
                sendPermission(which);
            }
        });
        sheet.show();
    }

    public void sendPermission(int which) {
        String[] perms;
        String title;
        String des;
        // The gallery needs only read-storage access. Every other choice asks for read, write and
        // camera together.
        if (which == 0) {
            title = getResources().getString(R.string.privacy_04);
            des = getResources().getString(R.string.privacy_04_des);
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            title = getResources().getString(R.string.privacy_01);
            des = getResources().getString(R.string.privacy_01_des);
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        // 1001 is only the permission request code. It is separate from the result codes
        // TAKE_CODE_CODE, FROM_LOCAL_CODE and UCrop.REQUEST_CROP.
        EasyPermission.build()
                .mRequestCode(1001)
                .mPerms(perms)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name) + title, des))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Only indices 0 and 1 launch anything. Another index would be granted
                        // permissions and then do nothing.
                        switch (which) {
                            case 0:
                                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                // The gallery result comes back as FROM_LOCAL_CODE, with the
                                // picked image Uri in data.getData().
                                startActivityForResult(Intent.createChooser(intent1, "请选择图片"), Constants.FROM_LOCAL_CODE);
                                break;
                            case 1:
                                // Kept in a field because onActivityResult reads this path back
                                // for TAKE_CODE_CODE. The timestamp puts each shot in a new file.
                                tempFile = new File(FileUtils.getFileDir(), System.currentTimeMillis() + ".jpg");
                                Uri uri1;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //通过FileProvider创建一个content类型的Uri
                                    uri1 = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", tempFile);
                                } else {
                                    uri1 = Uri.fromFile(tempFile);
                                }
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // With EXTRA_OUTPUT the camera writes the full image to tempFile,
                                // and its result Intent may carry no data. That is why
                                // onActivityResult reads tempFile instead of data.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri1);
                                startActivityForResult(intent, Constants.TAKE_CODE_CODE);
                                break;
                        }
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results are used only with RESULT_OK, so a cancelled pick or shot
        // ends the flow quietly. A crop result is handled in its own branch.
        if (requestCode == Constants.TAKE_CODE_CODE && resultCode == Activity.RESULT_OK) {
            if (tempFile != null) {
                // UCrop runs inside this app, so a plain file Uri of tempFile is used as the crop
                // source.
                Uri uri = Uri.fromFile(tempFile);
                imgCrop(uri);
            }
        } else if (requestCode == Constants.FROM_LOCAL_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                imgCrop(data.getData());
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // Turns the crop output Uri, set in imgCrop, into a file path, because compression
                // and upload both take paths. The file name is taken from that same path.
                Uri resultUri = UCrop.getOutput(data);
                String path = FileUtils.getRealFilePathFromUri(mActivity, resultUri);
                String name = FileUtils.getFileName(path);
                uploadImg(path, name);
            }
        }
    }

    /**
     * Starts UCrop with a fixed 1:1 frame, PNG output at quality 100 and the bottom controls
     * hidden. Passing this fragment to start() sends the result back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    public void imgCrop(Uri sourceUri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setAllowedGestures(1, 2, 3);
        options.setMaxScaleMultiplier(5);
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true); // 隐藏底部按钮
        options.setCropFrameColor(Color.WHITE); // 剪切框颜色
        options.setCropFrameStrokeWidth(2); // 剪切框宽度
        options.setCropGridColor(Color.GREEN);
        options.setStatusBarColor(Color.WHITE);
        options.withAspectRatio(1f, 1f);
        // For example, a 4000×3000 photo is cropped to a square and saved no larger than 200×200.
        options.withMaxResultSize(200, 200);
        // A timestamped name gives each crop its own output file in the app's file directory.
        Uri imageUri = Uri.fromFile(new File(FileUtils.getFileDir(), System.currentTimeMillis() + ".png"));
        UCrop.of(sourceUri, imageUri)
                .withOptions(options)
                .start(getContext(), this, UCrop.REQUEST_CROP);
    }

    /**
     * Runs after a successful crop. On every path the loading is ended, either here on a failure
     * or in updateUser.
     */
    private void uploadImg(String path, String name) {
        mActivity.showLoading();
        // The cropped file is compressed with Tiny before upload. The loading shown above is
        // dismissed when compression or the upload fails, or in updateUser on success or error.
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                if (!isSuccess) {
                    mActivity.dismissLoading();
                    mActivity.toast("图片压缩失败");
                    return;
                }
                // Uploads the compressed outfile but under the name taken from the cropped path.
                // On success the callback's string is stored as the new profile photo.
                OssUtils.getInstance(mActivity).uploadPicByPath(mActivity, outfile, name, 1, new IOssCallBack() {
                    @Override
                    public void success(String s) {
                        // Moved to the UI thread because updateUser and the toast touch dialogs
                        // and views.
                        mActivity.runOnUiThread(() -> updateUser(s));
                    }

                    @Override
                    public void failure(String msg) {
                        mActivity.runOnUiThread(() -> {
                            mActivity.dismissLoading();
                            mActivity.toast(msg);
                        });
                    }

                    @Override
                    public void progress(int p) {
                    }
                });
            }
        });
    }

    /**
     * Posts {"profilePhoto": photo} as JSON with the value returned by the OSS upload. On success
     * it ends the loading begun in uploadImg and reloads the header image from that same value; on
     * error it ends the loading and shows the message.
     */
    public void updateUser(String photo) {
        HttpParams params = new HttpParams();
        params.put("profilePhoto", photo);
        HttpManager
                .post(HttpApi.updateMyInfo)
                .upJson(params)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        mActivity.dismissLoading();
                        mActivity.toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mActivity.dismissLoading();
                        DownImgUtils.downHeaderFiles(mActivity, photo, binding.ivHeader);
                    }
                });
    }

}
