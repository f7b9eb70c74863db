// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.lifecycle.LifecycleManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.lifecycle;

public class LifecycleManager {
    public LifecycleManager() { }
    public static void ensureInitialized() { }
    public android.app.Application getApplication() { return null; }
    public static android.app.Activity getCurrentActivity() { return null; }
    public static com.kwad.sdk.core.lifecycle.LifecycleManager getInstance() { return null; }
    public static void init() { }
    public static boolean isAppOnForeground() { return false; }
    public static void register(java.lang.Object a0) { }
    public static void registerListener(java.lang.Object a0) { }
    public static void unregister(java.lang.Object a0) { }
    public static void unregisterListener(java.lang.Object a0) { }
}
