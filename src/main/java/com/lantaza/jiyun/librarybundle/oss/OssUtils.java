/*
 * Moves files between the app and OSS buckets, using temporary credentials fetched from the
 * backend for each transfer. An upload chains three asynchronous steps: uploadPicByPath fetches
 * credentials, getFile fetches the bucket and save path, and uploadSingleFile builds a client and
 * puts the object. A download starts from either getBucket overload: one takes the bucket from the
 * file's URL, and the other asks the backend for it and then goes through uploadFile. Both
 * download paths end in uploadFileOSS, which reads the whole object into memory and writes it to a
 * local file. getInstance must run first, because it builds the shared client configuration that
 * every new OSSClient uses.
 */
package com.lantaza.jiyun.librarybundle.oss;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BucketBean;
import com.lantaza.jiyun.librarybundle.bean.FileDownloadBean;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.DateFormat;
import com.lantaza.jiyun.librarybundle.utils.FileUtils;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OssUtils {

    /**
     * Singleton created lazily. uploadPicByPath and uploadFile return without doing anything until
     * getInstance has set it.
     */
    private static OssUtils ossUtils;
    /**
     * Timeout, concurrency and retry limits shared by every OSSClient built here. They are set
     * once, in getInstance.
     */
    private static ClientConfiguration conf;
    /**
     * credetialProvider and oss are rebuilt for each transfer from that transfer's temporary
     * credentials, so the latest call's client replaces any earlier one.
     */
    private static OSSCredentialProvider credetialProvider;
    private static SharedPreferences sps;
    private static OSS oss;

    /**
     * The check and assignment are not synchronized, so they assume calls from one thread. Only
     * the first call's Context is used; later calls return the same instance and ignore theirs.
     */
    public static OssUtils getInstance(Context context) {
        if (ossUtils == null) {
            ossUtils = new OssUtils();
            sps = context.getSharedPreferences("clouddriver", Context.MODE_PRIVATE);
            conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // connection timeout 15s
            conf.setSocketTimeout(15 * 1000); // socket timeout 15s
            conf.setMaxConcurrentRequest(5); // max concurrent requests 5
            conf.setMaxErrorRetry(2); // retry 2
        }
        return ossUtils;
    }

    /**
     * Starts an upload by requesting temporary credentials for source, then passes them to
     * getFile. context must be a BaseActivity, because errors use its loading dialog and toast. On
     * a credential error the dialog is dismissed and the message is shown, but callBack is not
     * called.
     */
    public void uploadPicByPath(Context context, String path, String fileName, int source,  IOssCallBack callBack) {
        BaseActivity activity = (BaseActivity) context;
        if (null == ossUtils) {
            return;
        }
        HttpParams params = new HttpParams();
        // The same source value is sent again in getFile's bucket request.
        params.put("source", source);
        GetRequest getRequest = HttpManager.get(HttpApi.getTemporaryCredential).params(params);
        getRequest
                .execute(new SimpleCallBack<OssEntity>() {
                    @Override
                    public void onSuccess(OssEntity response) {
                        getFile(context, response, path, fileName, source, callBack);
                    }

                    @Override
                    public void onError(ApiException e) {
                        activity.dismissLoading();
                        activity.toast(e.getMessage());
                    }
                });
    }

    /**
     * Second step of an upload. It fetches the bucket and optional save path for source, and keeps
     * the first step's credentials for uploadSingleFile. Errors go to the activity only, as in the
     * first step.
     */
    private void getFile(Context context, OssEntity ossEntity, String path, String fileName, int source, IOssCallBack callBack) {
        BaseActivity activity = (BaseActivity) context;
        HttpParams params = new HttpParams();
        params.put("source", source);
        GetRequest getRequest = HttpManager.get(HttpApi.getBucket).params(params);
        getRequest
                .execute(new SimpleCallBack<BucketBean>() {
                    @Override
                    public void onSuccess(BucketBean bean) {
                        uploadSingleFile(context, ossEntity, path, fileName, bean, callBack);
                    }

                    @Override
                    public void onError(ApiException e) {
                        activity.dismissLoading();
                        activity.toast(e.getMessage());
                    }
                });
    }

    // 上传单个文件
    private static void uploadSingleFile(Context context, OssEntity ossEntity, String lubanPath,String fileName,BucketBean bean, IOssCallBack callBack) {
        // Access key id, secret and token come from one backend response and together sign every
        // request made by the client built below.
        String AccessKeyId = ossEntity.getAccessKeyId();
        String AccessKeySecret =ossEntity.getAccessKeySecret();
        String SecurityToken =ossEntity.getStsToken();
        ossEntity.getExpiration();

        credetialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        oss = new OSSClient(context, "https://" + ossEntity.getRegion() + ".aliyuncs.com", credetialProvider, conf);
        final OSS client = oss;
        // The bucket is stored on the entity, so the put request and the URL built on success read
        // the same name.
        ossEntity.setBucket(bean.getBucket());

        // Keeps only the extension of fileName, placed after a millisecond timestamp: photo.jpg
        // becomes <millis>.jpg. fileName must contain a dot, since otherwise lastIndexOf returns
        // -1 and substring throws.
        String upLoadFileName = System.currentTimeMillis() + fileName.substring(fileName.lastIndexOf("."));
        // Characters 3 to 10 of this number go into the object key, so it must be at least 11
        // characters long.
        String phone = CacheUtils.getUserInfo().getMobileNumber();
        String objectKey;
        // 判断是否在桶内创建文件夹
        if (TextUtils.isEmpty(bean.getSavePath())) {
            // Example: phone 13812345678 and name photo.jpg give 12345678/<date
            // string>/<millis>.jpg. A save path of docs makes it docs/12345678/<date
            // string>/<millis>.jpg.
            objectKey = phone.substring(3, 11) + "/" + DateFormat.getFileString() + "/" + upLoadFileName;
        } else {
            objectKey = bean.getSavePath() + "/" + phone.substring(3, 11) + "/" + DateFormat.getFileString() + "/" + upLoadFileName;
        }
        PutObjectRequest put = new PutObjectRequest(ossEntity.getBucket(), objectKey, lubanPath);
        // 进度
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // A totalSize of -1 means the size is unknown, so no percentage is sent. Example:
                // 512 of 2048 bytes gives 0.25 × 100 = 25.
                if (callBack != null && totalSize != -1) {
                    callBack.progress((int) (currentSize * 1.0f / totalSize * 100));
                }
            }
        });
        // 异步上传回调
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Builds the object's public URL from the bucket and the key that was uploaded,
                // and passes it to success.
                String url = client.presignPublicObjectURL(ossEntity.getBucket(), request.getObjectKey());
                Log.e("OSSUtils", url);
                callBack.success(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The failure text joins JSON dumps of the request and both exceptions. An absent
                // exception is written as null by Gson.
                callBack.failure("request：" + GsonUtils.toJson(request) + "||ClientException：" + GsonUtils.toJson(clientExcepion) + "||ServiceException：" + GsonUtils.toJson(serviceException));
                Log.e("OSSUtils", GsonUtils.toJson(clientExcepion));
            }
        });
    }

    /**
     * Downloads a file whose URL names its bucket as the first label of the host. Example: after
     * the last // comes mybucket.region.host/a/b.pdf; the first segment is mybucket.region.host,
     * and the text before the first dot is mybucket. Credentials are requested here without a
     * source parameter.
     */
    public void getBucket(Context context, FileDownloadBean.FileBean fileBean, DownCallBack callBack) {

        String bucket = fileBean.getFilePath().substring(fileBean.getFilePath().lastIndexOf("//") + 2);
        bucket = bucket.split("/")[0];
        bucket = bucket.split("\\.")[0];
        // bucket is reassigned above, so an effectively final copy is needed for the anonymous
        // callback to capture.
        String finalBucket = bucket;
        BaseActivity activity = (BaseActivity) context;
        GetRequest getRequest = HttpManager.get(HttpApi.getTemporaryCredential);
        getRequest
                .execute(new SimpleCallBack<OssEntity>() {
                    @Override
                    public void onSuccess(OssEntity response) {
                        uploadFileOSS(context, response, fileBean, finalBucket, callBack);
                    }

                    @Override
                    public void onError(ApiException e) {
                        activity.toast(e.getMessage());
                    }
                });
    }

    /**
     * Downloads using a bucket looked up from the backend by source, not taken from the file URL,
     * and then continues through uploadFile.
     */
    public void getBucket(Context context, FileDownloadBean.FileBean fileBean, int source, DownCallBack callBack) {
        BaseActivity activity = (BaseActivity) context;
        HttpParams params = new HttpParams();
        params.put("source", source);
        GetRequest getRequest = HttpManager.get(HttpApi.getBucket).params(params);
        getRequest
                .execute(new SimpleCallBack<BucketBean>() {
                    @Override
                    public void onSuccess(BucketBean bean) {
                        uploadFile(context, fileBean, source, bean.getBucket(), callBack);
                    }

                    @Override
                    public void onError(ApiException e) {
                        activity.toast(e.getMessage());
                    }
                });
    }

    /**
     * Fetches credentials for source and passes them, with the given bucket, to uploadFileOSS,
     * which downloads the object. It returns without sending a request if getInstance has never
     * run. On errors only a toast is shown and callBack is not called.
     */
    public static void uploadFile(Context context, FileDownloadBean.FileBean fileBean, int source, String bucket, DownCallBack callBack) {
        BaseActivity activity = (BaseActivity) context;
        if (null == ossUtils) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("source", source);
        GetRequest getRequest = HttpManager.get(HttpApi.getTemporaryCredential).params(params);
        getRequest
                .execute(new SimpleCallBack<OssEntity>() {
                    @Override
                    public void onSuccess(OssEntity response) {
                        uploadFileOSS(context, response, fileBean, bucket, callBack);
                    }

                    @Override
                    public void onError(ApiException e) {
                        activity.toast(e.getMessage());
                    }
                });
    }

    /**
     * Downloads one object into a local file and reports once through callBack: true only when
     * every byte has arrived and been written.
     */
    private static void uploadFileOSS(Context context, OssEntity ossEntity, FileDownloadBean.FileBean fileBean, String bucket, DownCallBack callBack) {
        String AccessKeyId = ossEntity.getAccessKeyId();
        String AccessKeySecret = ossEntity.getAccessKeySecret();
        String SecurityToken = ossEntity.getStsToken();
        ossEntity.getExpiration();

        credetialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        oss = new OSSClient(context, "https://" + ossEntity.getRegion() + ".aliyuncs.com", credetialProvider, conf);
        ossEntity.setBucket(bucket);


        // The object key is the URL path without its leading slash, trimmed: a path of /dir/f.pdf
        // gives dir/f.pdf.
        Uri fileUri = Uri.parse(fileBean.getFilePath());
        String objectKey1;
        if(fileUri.getPath().startsWith("/")){
            objectKey1 = fileUri.getPath().substring(1);
        }else {
            objectKey1 = fileUri.getPath();
        }
        GetObjectRequest get = new GetObjectRequest(ossEntity.getBucket(), objectKey1.trim());
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {

                // The content length sizes one in-memory buffer that holds the whole object, and
                // it is cast to int for that.
                long length = result.getContentLength();
                // A length of zero or less counts as failure, so an empty object never produces a
                // file.
                if (length > 0) {
                    byte[] buffer = new byte[(int) length];
                    int readCount = 0;
                    InputStream inputStream = result.getObjectContent();
                    // read may return fewer bytes than requested, so the loop keeps reading at
                    // offset readCount until the buffer is full or the stream ends early.
                    while (readCount < length) {
                        try {
                            int read = inputStream.read(buffer, readCount, buffer.length - readCount);
                            // 流提前结束
                            if (read < 0) {
                                closeQuietly(inputStream);
                                callBack.down(false);
                                return;
                            }
                            readCount += read;
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeQuietly(inputStream);
                            callBack.down(false);
                            return;
                        }
                    }
                    FileOutputStream fout = null;
                    try {
                        // No output file is opened until the whole object is in memory, so a
                        // failed read never opens one.
                        fout = new FileOutputStream(FileUtils.getFile(fileBean));
                        fout.write(buffer);
                        fout.close();
                        inputStream.close();
                        callBack.down(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeQuietly(fout);
                        closeQuietly(inputStream);
                        callBack.down(false);
                    }
                } else {
                    closeQuietly(result.getObjectContent());
                    callBack.down(false);
                }

            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The client and service exceptions are not passed on; the caller learns only that
                // the download failed.
                callBack.down(false);
            }
        });
    }

    /**
     * Closes c when it is non-null and only logs an IOException, so failure paths can still report
     * to the callback without throwing.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
