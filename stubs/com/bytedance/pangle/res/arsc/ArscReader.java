// Stand-in for com.bytedance.pangle.res.arsc.ArscReader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.res.arsc;

public class ArscReader {
    public ArscReader() {}
    public ArscReader(com.bytedance.pangle.res.arsc.ArscDataSource a0) {}
    public com.bytedance.pangle.res.arsc.ArscDataSource dataSource;
    public void expect(int a0, int a1) {}
    public int readInt() { return 0; }
    public int[] readIntArray(int a0) { return null; }
    public void skipHeader() {}
}
