// Stand-in for com.bytedance.sdk.component.request2.BaseConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class BaseConfig {
    public BaseConfig() {}
    public com.bytedance.sdk.component.request2.Call2 newCall(com.bytedance.sdk.component.net.http.Request2 a0) { return null; }
}
