// Stand-in for com.bytedance.pangle.util.zip.io.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.zip.io;

public class vf {
    public vf() {}
    public com.bytedance.pangle.util.s.s.qv vf(java.lang.String a0) { return null; }
}
