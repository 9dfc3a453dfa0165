// Stand-in for the Aliyun OSS Android SDK's OSSFederationToken: a temporary (STS) credential, as the
// stand-in file store checks it (access key id and security token).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String tempAK, securityToken;

    public OSSFederationToken(String tempAK, String securityToken) {
        this.tempAK = tempAK;
        this.securityToken = securityToken;
    }

    public String getTempAK() {
        return tempAK;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
