// Stand-in for com.bytedance.sdk.openadsdk.common.download.callback.ResultCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.common.download.callback;

public class ResultCallback {
    public ResultCallback() {}
    public void onResult() {}
}
