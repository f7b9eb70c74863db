// Stand-in for com.bytedance.sdk.openadsdk.playback.model.FinishPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.model;

public class FinishPayload {
    public FinishPayload() {}
}
