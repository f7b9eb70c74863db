// Stand-in for com.bytedance.sdk.component.track.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.track.api;

public class Decoder {
    public Decoder() {}
    public com.bytedance.sdk.component.track.api.net.NetRequest createRequest() { return null; }
    public java.util.concurrent.Executor getExecutor() { return null; }
    public java.lang.String getHeaderValue() { return null; }
    public int getUrlMode() { return 0; }
    public boolean isAvailable(android.content.Context a0) { return false; }
    public boolean isEnabled() { return false; }
    public void onReportResult(org.json.JSONObject a0, org.json.JSONObject a1) {}
}
