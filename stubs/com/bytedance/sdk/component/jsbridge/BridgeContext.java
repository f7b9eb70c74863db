// Stand-in for com.bytedance.sdk.component.jsbridge.BridgeContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class BridgeContext {
    public BridgeContext() {}
    public java.lang.Object context;
    public java.lang.Object dispatcher;
    public java.lang.Object level;
    public java.lang.String url;
    public android.content.Context getContext() { return null; }
}
