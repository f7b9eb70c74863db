// Stand-in for com.bytedance.pangle.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class b {
    public b() {}
    public static com.bytedance.pangle.b vf() { return new b(); }
    public java.util.Map<java.lang.String, org.json.JSONObject> cy() { return null; }
}
