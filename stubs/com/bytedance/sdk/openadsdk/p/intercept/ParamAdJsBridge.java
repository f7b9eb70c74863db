// Stand-in for com.bytedance.sdk.openadsdk.p.intercept.ParamAdJsBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): the kind of AdJsBridge its constructor tests for.
package com.bytedance.sdk.openadsdk.p.intercept;

public interface ParamAdJsBridge {
}
