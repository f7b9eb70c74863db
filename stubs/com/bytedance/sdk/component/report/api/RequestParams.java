// Stand-in for com.bytedance.sdk.component.report.api.RequestParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class RequestParams {
    public RequestParams() {}
    public boolean getContext() { return false; }
    public java.lang.Object getTag() { return null; }
}
