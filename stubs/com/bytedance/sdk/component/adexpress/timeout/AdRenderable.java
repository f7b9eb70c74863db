// Stand-in for com.bytedance.sdk.component.adexpress.timeout.AdRenderable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public interface AdRenderable {
    public default int getRenderType() { return 0; }
    public default android.view.View getView() { return null; }
    public default void load(com.bytedance.sdk.component.adexpress.timeout.LoadCallback a0) {}
    public default void onActivityDestroyed(android.app.Activity a0) {}
    public default void onClick(android.view.View a0, int a1, com.bytedance.sdk.component.adexpress.ClickInfo a2) {}
    public default void onClickDetail(android.view.View a0, int a1, com.bytedance.sdk.component.adexpress.ClickInfo a2, int a3) {}
    public default void render(com.bytedance.sdk.component.adexpress.timeout.RenderData a0) {}
}
