// Stand-in for com.bytedance.sdk.component.loader.RequestInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public class RequestInfo {
    public RequestInfo() {}
    public java.lang.Object getDescription() { return null; }
    public void getKey() {}
    public void getTag() {}
    public void getUrl() {}
}
