// Stand-in for com.bytedance.sdk.openadsdk.core.settings.FlagHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class FlagHolder {
    public FlagHolder() {}
    public boolean flagOne;
    public boolean marked;
}
