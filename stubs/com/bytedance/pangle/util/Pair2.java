// Stand-in for com.bytedance.pangle.util.Pair2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a plain pair of two values.
package com.bytedance.pangle.util;

public class Pair2<T, U> {
    public Pair2() {}
    public Pair2(T a0, U a1) { first = a0; second = a1; }
    public T first;
    public U second;
}
