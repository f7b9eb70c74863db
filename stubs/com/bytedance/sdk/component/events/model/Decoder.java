// Stand-in for com.bytedance.sdk.component.events.model.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class Decoder extends com.bytedance.sdk.component.event.api.Decoder {
    public Decoder() {}
    public java.lang.Object batchConfig() { return null; }
    public java.lang.Object getConnectionInfo() { return null; }
    public java.lang.Object getSession() { return null; }
    public boolean isNetworkAvailable(java.lang.Object a0) { return false; }
    public boolean isReportEnabled() { return false; }
}
