// Stand-in for com.bytedance.sdk.component.jsbridge.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class cy {
    public cy() {}
    public java.lang.Object b_2;
    public java.lang.Object if__2;
    public org.json.JSONObject vf(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.x a1) { return null; }
}
