// Stand-in for com.bytedance.pangle.res.arsc.ResourceTableReader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.res.arsc;

public class ResourceTableReader {
    public ResourceTableReader() {}
    public static void readHeader(com.bytedance.pangle.res.arsc.ArscReader a0) {}
}
