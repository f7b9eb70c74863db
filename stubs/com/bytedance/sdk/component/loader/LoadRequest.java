// Stand-in for com.bytedance.sdk.component.loader.LoadRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public class LoadRequest {
    public LoadRequest() {}
    public StateCallback getStateCallback() { return null; }
    public java.lang.String getUrl() { return null; }
    public boolean needHeaders() { return false; }
    public boolean needTiming() { return false; }
    public interface StateCallback { void onStateChanged(int a0, java.lang.Object a1); }
}
