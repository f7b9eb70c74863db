// Stand-in for com.bytedance.sdk.openadsdk.api.plugin.PluginApi, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class PluginApi {
    public PluginApi() {}
    public static java.io.File getBaseDir(android.content.Context a0) { return null; }
    public static java.lang.String getCacheDirectory(android.content.Context a0) { return null; }
    public static java.io.File getDir(android.content.Context a0) { return null; }
    public static java.io.File getDir(android.content.Context a0, java.lang.String a1) { return null; }
    public static java.io.File getDir(android.content.Context a0, java.lang.String a1, int a2) { return null; }
    public static java.io.File getDirectory(android.content.Context a0, java.lang.String a1) { return null; }
    public static java.io.File getExternalDir(android.content.Context a0) { return null; }
    public static java.io.File getExternalDir(android.content.Context a0, java.lang.String a1) { return null; }
    public static java.io.File getExternalFilesDir(android.content.Context a0, java.lang.Object a1) { return null; }
    public static java.io.File getFilesDir(android.content.Context a0) { return null; }
    public static java.io.File getInternalDir(android.content.Context a0) { return null; }
    public static java.io.File getLogDirectory(android.content.Context a0) { return null; }
    public static java.io.File getPluginDir(android.content.Context a0) { return null; }
    public static java.io.File getPluginDir(android.content.Context a0, java.lang.Object a1) { return null; }
    public static java.io.File getPluginRootDir(android.content.Context a0) { return null; }
    public static java.io.File getPrimaryCacheDir(android.content.Context a0) { return null; }
    public static java.io.File getRootDir(android.content.Context a0) { return null; }
    public static java.io.File getSecondaryCacheDir(android.content.Context a0) { return null; }
    public static android.content.SharedPreferences getSharedPreferences(android.content.Context a0, java.lang.String a1, int a2) { return null; }
}
