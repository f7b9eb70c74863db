// Stand-in for com.bytedance.adsdk.ugeno.state.Refreshable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.state;

public interface Refreshable {
    public default void refresh() {}
    public default void trigger() {}
}
