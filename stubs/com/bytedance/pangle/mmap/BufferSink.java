// Stand-in for com.bytedance.pangle.mmap.BufferSink, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.mmap;

public class BufferSink {
    public BufferSink() {}
    public void consume(java.nio.ByteBuffer a0) {}
}
