// Stand-in for com.bytedance.sdk.component.utils.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class vf {
    public vf() {}
    public static java.lang.String m(java.lang.String a0) { return null; }
    public static java.lang.String s(java.lang.String a0) { return null; }
    public static java.lang.Object vf(org.json.JSONObject a0) { return null; }
}
