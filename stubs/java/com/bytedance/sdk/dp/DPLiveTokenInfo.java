// Stands in for the content SDK's live token of the host's user.
package com.bytedance.sdk.dp;

public class DPLiveTokenInfo {
    public String accessToken, openId, name;
    public long expireAt;

    public DPLiveTokenInfo(String accessToken, String openId, long expireAt, String name) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.expireAt = expireAt;
        this.name = name;
    }
}
