// Stand-in for com.ss.android.vf.vf.s.n, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public class n {
    public n() {}
    public org.json.JSONObject vf() { return null; }
}
