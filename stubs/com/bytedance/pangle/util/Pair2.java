// Stand-in for com.bytedance.pangle.util.Pair2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class Pair2<T, U> {
    public Pair2() {}
    public Pair2(int a0, byte[] a1) {}
    public int first;
    public byte[] second;
}
