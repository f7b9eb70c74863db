// Stand-in for com.bytedance.pangle.mmap.RegionSource, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.mmap;

public interface RegionSource {
    public default long getLength() { return 0; }
    public default void readInto(com.bytedance.pangle.mmap.BufferSink a0, long a1, int a2) throws java.security.DigestException, java.io.IOException {}
}
