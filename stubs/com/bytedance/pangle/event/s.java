// Stand-in for com.bytedance.pangle.event.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.event;

public class s {
    public s() {}
    public static com.bytedance.pangle.event.s vf() { return new s(); }
    public static java.lang.Object b;
    public void vf(java.lang.Object a0, org.json.JSONObject a1, org.json.JSONObject a2, org.json.JSONObject a3) {}
    public static class vf {
        public static int m;
        public static int qv;
        public static int vf;
        public static int s;
    }
}
