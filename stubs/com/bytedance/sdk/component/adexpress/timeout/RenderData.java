// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderData, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class RenderData extends com.bytedance.sdk.component.adexpress.timeout.RenderResult {
    public RenderData() {}
    public java.lang.Object getHeight() { return null; }
    public java.lang.String getMessage() { return null; }
    public int getStatusCode() { return 0; }
    public java.lang.Object getWidth() { return null; }
    public boolean isReusable() { return false; }
}
