// Stand-in for com.bytedance.pangle.plugin.Plugin, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.plugin;

public class Plugin {
    public Plugin() {}
    public com.bytedance.pangle.PluginClassLoader mClassLoader;
    public java.lang.String mPkgName;
    public java.util.List<java.lang.String> mSharedHostSos;
    public java.lang.String mSignature;
    public java.lang.Object getApiVersionCode() { return null; }
    public java.lang.Object getInternalVersionCode() { return null; }
    public java.lang.Object getJsonConfig() { return null; }
    public com.bytedance.pangle.plugin.Plugin getPlugin(java.lang.String a0) { return null; }
    public java.lang.Object getVersion() { return null; }
    public boolean isInstalled() { return false; }
}
