// Stand-in for com.bytedance.sdk.component.report.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class Decoder {
    public Decoder() {}
    public java.util.concurrent.Executor getExecutor() { return null; }
    public int getMode() { return 0; }
    public boolean isEnabled() { return false; }
    public boolean isNetworkAvailable() { return false; }
}
