// Stand-in for com.bytedance.sdk.component.jsbridge.FallbackLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class FallbackLoader {
    public FallbackLoader() {}
    public FallbackLoader(java.lang.String a0, com.bytedance.sdk.component.jsbridge.MatchLevel a1, java.lang.Object a2) {}
    public interface FallbackListener {
    }
}
