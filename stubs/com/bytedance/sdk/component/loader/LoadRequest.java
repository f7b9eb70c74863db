// Stand-in for com.bytedance.sdk.component.loader.LoadRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public class LoadRequest {
    public LoadRequest() {}
    public java.lang.Object getStateCallback() { return null; }
    public java.lang.Object getUrl() { return null; }
    public boolean needHeaders() { return false; }
    public boolean needTiming() { return false; }
}
