// Stand-in for com.bytedance.sdk.component.net.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.api;

public class Decoder {
    public Decoder() {}
    public com.bytedance.sdk.component.net.api.ConnectionInfo getConnectionInfo() { return null; }
    public java.lang.Object getStatus() { return null; }
}
