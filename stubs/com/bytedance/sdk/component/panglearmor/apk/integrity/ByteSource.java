// Stand-in for com.bytedance.sdk.component.panglearmor.apk.integrity.ByteSource, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.apk.integrity;

public interface ByteSource {
    public default java.nio.ByteBuffer read(long a0, int a1) throws java.io.IOException { return null; }
    public default long size() { return 0; }
    public default com.bytedance.sdk.component.panglearmor.apk.integrity.ByteSource slice(long a0, long a1) { return null; }
}
