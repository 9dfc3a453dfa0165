// Stand-in for the Aliyun OSS Android SDK's OSSCredentialProvider: where the client takes its credential from.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    OSSFederationToken getFederationToken();
}
