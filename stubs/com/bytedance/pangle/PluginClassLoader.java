// Stand-in for com.bytedance.pangle.PluginClassLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class PluginClassLoader extends java.lang.ClassLoader {
    public PluginClassLoader() {}
    public PluginClassLoader(java.lang.String a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) {}
    public void setOtherPluginClassLoader(java.util.List<java.lang.ClassLoader> a0) {}
}
