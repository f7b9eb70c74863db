// Stand-in for com.bytedance.sdk.openadsdk.nativead.base.click.ClickInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.nativead.base.click;

public class ClickInfo {
    public ClickInfo() {}
}
