/*
 * Shows a web page inside the app under a title bar, taking the page URL and the header title from
 * the launching intent's extras. initCreate stores the URL and calls initWebView, which sets up
 * the WebView, installs clients that switch between a loading view, an error view and the page,
 * and then loads the URL. Starting a page hides the error view and shows loading, and reaching
 * full progress hides loading. An HTTP error on the main document shows the error view, and
 * tapping it reloads. The header back button and the system back key share one routine that steps
 * back through WebView history before closing the activity.
 */
package com.lantaza.jiyun.drivermodel.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zhouyou.http.utils.HttpLog;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityWebViewBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;

public class WebActivity extends TitleBaseActivity<ActivityWebViewBinding> {

    private String mIntentUrl;
    private View inErrorView;
    private View inLoadingView;

    @Override
    protected void initCreate(Bundle mSavedInstance) {
        // Both extras must be present: getExtras() returns null when the intent carries none, and
        // this line would then throw.
        setHeaderTitle(getIntent().getExtras().getString("title"));

        // These views are looked up before initWebView runs because its client callbacks, and the
        // click handler in initListener, use them.
        inErrorView = findViewById(R.id.inErrorView);
        inLoadingView = findViewById(R.id.inLoadingView);
        mIntentUrl = getIntent().getExtras().getString("url");
        initWebView();
    }

    @Override
    protected void initListener() {
        // The header button and onBackPressed both route here, so web history is handled the same
        // way for both.
        findViewById(R.id.btnActionBack).setOnClickListener(view -> processBackClick());

        // Reloading fires onPageStarted, which hides this error view again and shows the loading
        // view.
        inErrorView.setOnClickListener(view -> binding.webView.reload());
    }

    public void initWebView() {

        //清理缓存
        binding.webView.clearCache(true);
        //启用DOM存储
        binding.webView.getSettings().setDomStorageEnabled(true);
        //单列布局
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置编码格式
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // The app's package name is appended after a semicolon to the WebView's default user agent
        // string.
        String ua = binding.webView.getSettings().getUserAgentString();
        binding.webView.getSettings().setUserAgentString(ua + ";" + getPackageName());
        // 支持viewport
        binding.webView.getSettings().setUseWideViewPort(true);
        // 缩小内容以适应屏幕
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //  设置webViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
                                             @Override
                                             public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                 return super.shouldOverrideUrlLoading(view, url);
                                             }

                                             @Override
                                             public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                 super.onPageStarted(view, url, favicon);
                                                 // Each new navigation clears the error view left
                                                 // over from an earlier failed page.
                                                 inErrorView.setVisibility(View.GONE);
                                                 inLoadingView.setVisibility(View.VISIBLE);
                                             }

                                             @Override
                                             public void onPageFinished(WebView view, String url) {
                                                 super.onPageFinished(view, url);
                                             }

                                             @Override
                                             public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                                 // 证书无效时取消加载
                                                 handler.cancel();
                                             }

                                             @Override
                                             public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                                 super.onReceivedHttpError(view, request, errorResponse);
                                                 // onReceivedHttpError and WebResourceRequest belong
                                                 // to API 23 and later, so older devices stop here.
                                                 if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                     return;
                                                 }
                                                 // Errors from images, scripts or other sub-resources
                                                 // are ignored; only a failing main document shows
                                                 // the error view.
                                                 if (request.isForMainFrame()) {
                                                     inErrorView.setVisibility(View.VISIBLE);
                                                 }
                                             }
                                         }
        );
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the loading view goes away, and the WebView is also made visible in case
                // the layout starts it hidden.
                if (newProgress == 100) {
                    inLoadingView.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        // Logs the URL about to be loaded, at error level.
        HttpLog.e(mIntentUrl);
        binding.webView.loadUrl(mIntentUrl);
    }

    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy halts any load still in progress while the view still
        // exists.
        binding.webView.stopLoading();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        processBackClick();
    }

    private void processBackClick() {
        // For example, after tapping from page A to page B, the first back press returns to A and
        // the second closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            binding.webView.stopLoading();
            finish();
        }
    }
}
