// Stand-in for com.bytedance.sdk.openadsdk.core.ResultCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ResultCallback {
    public ResultCallback() {}
    public android.os.Bundle onResult(int a0) { return null; }
}
