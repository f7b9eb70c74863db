// Stand-in for com.bytedance.adsdk.video.mp4.io.BoxReader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.video.mp4.io;

public class BoxReader {
    public BoxReader() {}
    public boolean expectType(java.lang.String a0) { return false; }
    public byte readByte() { return 0; }
    public void readFully(byte[] a0, int a1, int a2) {}
    public int readInt() { return 0; }
    public int readOffset() { return 0; }
    public short readShort() { return 0; }
    public int readType() { return 0; }
    public int remaining() { return 0; }
    public void skip(int a0) {}
}
