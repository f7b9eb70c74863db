// Stand-in for com.bytedance.sdk.component.eventlog.core.net.NetResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core.net;

public class NetResponse {
    public NetResponse() {}
    public java.lang.String getBody() { return null; }
    public int getCode() { return 0; }
    public java.util.Map getHeaders() { return null; }
    public java.lang.String getMessage() { return null; }
    public boolean isSuccessful() { return false; }
}
