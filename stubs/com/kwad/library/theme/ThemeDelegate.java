// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.theme.ThemeDelegate (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.theme;

public interface ThemeDelegate {
    default android.content.Context getApplicationContext() { return null; }
    default android.content.Context getBaseContext() { return null; }
    default java.lang.ClassLoader getClassLoader() { return null; }
    default android.content.Context getDelegatedContext() { return null; }
    default android.content.res.Resources getResources() { return null; }
    default java.lang.Object getSystemService(java.lang.String a0) { return null; }
    default android.content.res.Resources.Theme getTheme() { return null; }
    default void registerComponentCallbacks(android.content.ComponentCallbacks a0) { }
    default void setTheme(int a0) { }
    default void unregisterComponentCallbacks(android.content.ComponentCallbacks a0) { }
}
