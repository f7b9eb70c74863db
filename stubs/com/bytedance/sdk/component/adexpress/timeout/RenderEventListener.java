// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderEventListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class RenderEventListener extends com.bytedance.sdk.component.adexpress.timeout.ClickListener {
    public RenderEventListener() {}
}
