// Stand-in for com.bytedance.sdk.component.request2.q, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class q {
    public q() {}
    public int m() { return 0; }
    public Body x() { return null; }
    public static class Body {
        public java.lang.String s() { return null; }
    }
}
