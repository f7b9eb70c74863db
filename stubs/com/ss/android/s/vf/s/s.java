// Stand-in for com.ss.android.s.vf.s.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.s.vf.s;

public class s {
    public s() {}
    public org.json.JSONObject uv() { return null; }
}
