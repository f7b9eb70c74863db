// Stand-in for com.bytedance.sdk.component.report.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class Decoder {
    public Decoder() {}
    public boolean getExecutor() { return false; }
    public boolean getMode() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isNetworkAvailable() { return false; }
}
