// Stand-in for the Aliyun OSS Android SDK's OSSStsTokenCredentialProvider: a fixed temporary credential
// (access key id, secret and security token from the app's getTemporaryCredential).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    private final OSSFederationToken token;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        token = new OSSFederationToken(accessKeyId, securityToken);
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return token;
    }
}
