// Stand-in for com.bytedance.sdk.openadsdk.api.plugin.PluginContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class PluginContext extends android.content.ContextWrapper {
    public PluginContext() { super(null); }
    public PluginContext(android.content.Context a0) { super(a0); }
}
