// Stand-in for com.bytedance.sdk.component.loader.StageListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public interface StageListener {
    public default void onStageEnd(java.lang.String a0, com.bytedance.sdk.component.loader.RequestInfo a1) {}
    public default void onStageStart(java.lang.String a0, com.bytedance.sdk.component.loader.RequestInfo a1) {}
    public default java.lang.Object value() { return null; }
}
