// Stand-in for com.bytedance.sdk.component.adexpress.render.RenderListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.render;

public interface RenderListener {
    public default void onRenderFail(int a0, java.lang.String a1) {}
    public default void onRenderSuccess(android.view.View a0, com.bytedance.sdk.component.adexpress.render.RenderResult a1) {}
}
