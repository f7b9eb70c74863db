// Stand-in for com.bytedance.sdk.component.track.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.track.api;

public class Decoder {
    public Decoder() {}
    public com.bytedance.sdk.component.track.api.net.NetRequest createRequest() { return null; }
    public boolean getExecutor() { return false; }
    public java.lang.Object getHeaderValue() { return null; }
    public boolean getUrlMode() { return false; }
    public boolean isAvailable(android.content.Context a0) { return false; }
    public boolean isEnabled() { return false; }
}
