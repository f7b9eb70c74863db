// Stand-in for com.bytedance.sdk.component.panglearmor.SignatureVerifier, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class SignatureVerifier {
    public SignatureVerifier() {}
    public static boolean check(java.lang.String a0) { return false; }
    public static boolean verify(java.lang.String a0, java.lang.String a1) { return false; }
}
