// Stand-in for com.bytedance.sdk.component.loader.model.LoadResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.model;

public class LoadResponse<T> {
    public LoadResponse() {}
    public void setStats(com.bytedance.sdk.component.loader.model.LoadStats a0) {}
    public LoadResponse(int a0, java.lang.Object a1, java.lang.String a2, java.util.Map<java.lang.String, java.lang.String> a3) {}
    public LoadResponse(int a0, java.lang.Throwable a1, java.lang.String a2) {}
}
