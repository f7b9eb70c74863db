// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public class InteractionListener {
    public InteractionListener() {}
    public void onInteractionEnd() {}
}
