// Stand-in for com.bytedance.sdk.component.loader.Stage, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public interface Stage {
    public default java.lang.String getName() { return null; }
    public default void process(com.bytedance.sdk.component.image.core.Request a0) {}
}
