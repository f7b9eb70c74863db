// Stand-in for com.bytedance.sdk.openadsdk.playback.callback.JsonFiller, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.callback;

public interface JsonFiller {
    public default void fill(org.json.JSONObject a0) throws org.json.JSONException {}
}
