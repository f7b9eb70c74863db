// Stand-in for com.bytedance.sdk.component.event.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.api;

public class Decoder {
    public Decoder() {}
    public java.util.concurrent.Executor getBackupExecutor() { return null; }
    public java.util.concurrent.Executor getExecutor() { return null; }
    public java.lang.String getLogTag() { return null; }
    public boolean isLogEnabled() { return false; }
    public boolean isStatsEnabled() { return false; }
}
