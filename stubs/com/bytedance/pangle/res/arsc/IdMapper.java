// Stand-in for com.bytedance.pangle.res.arsc.IdMapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.res.arsc;

public interface IdMapper {
    public default boolean accepts(java.lang.String a0) { return false; }
    public default boolean contains(java.lang.String a0) { return false; }
    public default int map(int a0) { return 0; }
}
