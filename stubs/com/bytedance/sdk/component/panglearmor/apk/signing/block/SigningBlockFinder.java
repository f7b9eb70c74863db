// Stand-in for com.bytedance.sdk.component.panglearmor.apk.signing.block.SigningBlockFinder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.apk.signing.block;

public class SigningBlockFinder {
    public SigningBlockFinder() {}
    public static java.lang.Object find(com.bytedance.sdk.component.panglearmor.apk.integrity.ByteSource a0) { return null; }
}
