// Stand-in for com.bytedance.sdk.openadsdk.core.config.AreaParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AreaParams {
    public AreaParams() {}
    public java.lang.Object bottom;
    public java.lang.Object extra;
    public java.lang.Object left;
    public java.lang.Object right;
    public java.lang.Object top;
    public java.lang.Object type;
}
