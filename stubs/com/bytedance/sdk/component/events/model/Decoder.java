// Stand-in for com.bytedance.sdk.component.events.model.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class Decoder {
    public Decoder() {}
    public boolean batchConfig() { return false; }
    public java.lang.Object getSession() { return null; }
    public boolean isLogEnabled() { return false; }
    public boolean isReportEnabled() { return false; }
    public boolean isStatsEnabled() { return false; }
}
