// Stand-in for com.bytedance.sdk.openadsdk.p.intercept.ParamAdJsBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p.intercept;

public class ParamAdJsBridge {
    public ParamAdJsBridge() {}
}
