// Stand-in for com.bytedance.sdk.component.prefs.store.proxy.PrefsProxy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.prefs.store.proxy;

public class PrefsProxy {
    public PrefsProxy() {}
    public static java.lang.String getString(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return null; }
    public static void putString(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
}
