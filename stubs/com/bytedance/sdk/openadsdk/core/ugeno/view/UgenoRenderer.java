// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoRenderer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class UgenoRenderer {
    public UgenoRenderer() {}
    public void close() {}
    public void refresh() {}
    public void start() {}
    public void stop() {}
}
