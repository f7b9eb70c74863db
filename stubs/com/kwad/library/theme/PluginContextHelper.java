// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.theme.PluginContextHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.theme;

public class PluginContextHelper {
    public PluginContextHelper() { }
    public static android.content.Context wrapApplicationContext(android.content.Context a0, java.lang.String a1) { return null; }
    public static java.lang.ClassLoader wrapClassLoader(java.lang.ClassLoader a0, java.lang.String a1) { return null; }
    public static android.content.res.Resources wrapResources(android.content.res.Resources a0, java.lang.String a1) { return null; }
    public static java.lang.Object wrapSystemService(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static android.content.res.Resources.Theme wrapTheme(android.content.res.Resources.Theme a0, android.content.res.Resources.Theme a1, int a2, java.lang.String a3) { return null; }
}
