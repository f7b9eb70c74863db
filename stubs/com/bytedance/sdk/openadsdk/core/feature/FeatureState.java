// Stand-in for com.bytedance.sdk.openadsdk.core.feature.FeatureState, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.feature;

public class FeatureState {
    public FeatureState() {}
    public static java.lang.Object getState() { return null; }
}
