// Stand-in for com.bytedance.sdk.component.panglearmor.apk.integrity.SigningBlockParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.apk.integrity;

public class SigningBlockParser {
    public SigningBlockParser() {}
    public static com.bytedance.sdk.component.panglearmor.apk.integrity.ByteSource parse(java.io.RandomAccessFile a0, int a1, long a2) { return null; }
}
