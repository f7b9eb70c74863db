// Stand-in for com.bytedance.sdk.component.report.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class RequestContext extends com.bytedance.sdk.component.event.api.RequestContext {
    public RequestContext() {}
    public com.bytedance.sdk.component.report.api.Decoder getConfig() { return null; }
    public boolean isMultiProcess() { return false; }
    public void setCallback(java.lang.Object a0) {}
    public void setEnabled(boolean a0) {}
}
