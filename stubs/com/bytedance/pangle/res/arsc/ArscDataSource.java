// Stand-in for com.bytedance.pangle.res.arsc.ArscDataSource, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.res.arsc;

public class ArscDataSource {
    public ArscDataSource() {}
    public ArscDataSource(com.bytedance.pangle.res.arsc.CountingInputStream a0) {}
    public com.bytedance.pangle.res.arsc.CountingInputStream getStream() { return null; }
}
