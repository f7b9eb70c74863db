// Stand-in for com.bytedance.pangle.plugin.PluginReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.plugin;

public class PluginReporter {
    public PluginReporter() {}
    public static void report(java.lang.String event, int code, java.lang.String packageName, int versionCode, long duration, java.lang.String message) {}
}
