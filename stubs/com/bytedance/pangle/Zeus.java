// Stand-in for com.bytedance.pangle.Zeus, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class Zeus {
    public Zeus() {}
    public static android.content.Context getAppApplication() { return null; }
    public static com.bytedance.pangle.plugin.Plugin getPlugin(java.lang.String a0) { return null; }
    public static boolean hasInit() { return false; }
    public static java.lang.Object isPluginInstalled(java.lang.String a0) { return null; }
    public static java.lang.Object isPluginLoaded(java.lang.String a0) { return null; }
    public static boolean loadPlugin(java.lang.String a0) { return false; }
    public static void unInstallPlugin(java.lang.String a0) {}
}
