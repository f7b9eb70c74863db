// Stand-in for com.bytedance.sdk.component.track.api.net.NetResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.track.api.net;

public class NetResponse {
    public NetResponse() {}
    public java.lang.String getBody() { return null; }
    public int getCode() { return 0; }
    public void getTimestamp() {}
    public boolean isSuccess() { return false; }
}
