// Stand-in for com.bytedance.sdk.component.eventlog.core.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class Decoder {
    public Decoder() {}
    public com.bytedance.sdk.component.eventlog.core.ConnectionInfo getConnectionInfo() { return null; }
    public java.lang.String getHeaderValue() { return null; }
    public boolean isEnabled() { return false; }
}
