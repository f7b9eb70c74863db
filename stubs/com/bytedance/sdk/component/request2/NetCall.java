// Stand-in for com.bytedance.sdk.component.request2.NetCall, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class NetCall {
    public NetCall() {}
    public java.util.concurrent.ExecutorService executorService() { return null; }
    public int getMaxRequests() { return 0; }
    public void setMaxRequests(int a0) {}
    public void setMaxRequestsPerHost(int a0) {}
}
