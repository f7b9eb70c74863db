// Stand-in for com.bytedance.sdk.component.storage3.ContextHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.storage3;

public class ContextHolder {
    public ContextHolder() {}
    public static android.content.Context getContext() { return null; }
}
