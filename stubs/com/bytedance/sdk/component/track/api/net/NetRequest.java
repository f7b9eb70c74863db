// Stand-in for com.bytedance.sdk.component.track.api.net.NetRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.track.api.net;

public class NetRequest {
    public NetRequest() {}
    public void addHeader(java.lang.String a0, java.lang.String a1) {}
    public com.bytedance.sdk.component.track.api.net.NetResponse execute() { return null; }
    public void setUrl(java.lang.String a0) {}
}
