// Stand-in for com.bytedance.sdk.component.net.request2.util.Util, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.request2.util;

public class Util {
    public Util() {}
    public static java.lang.Object format(java.lang.String a0, java.lang.Object[] a1) { return null; }
    public static java.util.List<com.bytedance.sdk.component.request2.Protocol> immutableList(com.bytedance.sdk.component.request2.Protocol[] a0) { return null; }
}
