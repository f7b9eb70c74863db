// Stand-in for com.bytedance.pangle.res.arsc.BaseInputStream, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.res.arsc;

public class BaseInputStream {
    public BaseInputStream() {}
    public BaseInputStream(java.io.InputStream a0) {}
    public void advancePosition(int a0) {}
    public long skip(long a0) throws java.io.IOException { return 0; }
}
