// Stand-in for com.bytedance.sdk.component.eventlog.core.util.codec.StorageCodec, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core.util.codec;

public class StorageCodec {
    public StorageCodec() {}
    public static java.lang.String decode(java.lang.String a0) { return null; }
    public static java.lang.String encode(java.lang.String a0) { return null; }
}
