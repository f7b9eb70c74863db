// Stand-in for com.bytedance.sdk.openadsdk.plugin.loader.callback.FunctionCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.plugin.loader.callback;

public class FunctionCallback extends com.bytedance.sdk.openadsdk.common.download.callback.ResultCallback {
    public FunctionCallback() {}
    public FunctionCallback(java.lang.Object a0) {}
}
