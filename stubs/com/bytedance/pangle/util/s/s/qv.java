// Stand-in for com.bytedance.pangle.util.s.s.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.s.s;

public class qv {
    public qv() {}
}
