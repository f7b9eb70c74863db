// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.ResultListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class ResultListener {
    public ResultListener() {}
    public void onFailure(int a0, java.lang.String a1) {}
    public void onSuccess() {}
}
