// Stand-in for com.bytedance.pangle.util.SignatureArrays, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class SignatureArrays {
    public SignatureArrays() {}
    public static boolean containsAll(android.content.pm.Signature[] a0, android.content.pm.Signature[] a1) { return false; }
}
