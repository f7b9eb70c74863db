// Stand-in for com.bytedance.sdk.component.adexpress.cache.ResourceResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.cache;

public class ResourceResult {
    public ResourceResult() {}
    public int getType() { return 0; }
    public void setResponse(android.webkit.WebResourceResponse a0) {}
    public void setStatus(int a0) {}
    public void setType(int a0) {}
}
