// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.core.SolderManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.core;

public class SolderManager {
    public SolderManager() { }
    public static com.kwad.library.plugin.PluginLoader getPluginLoader(android.content.Context a0, java.lang.String a1) { return null; }
    public static void loadPlugin(android.content.Context a0, com.kwad.library.solder.lib.config.PluginConfig a1, com.kwad.library.solder.lib.ext.PluginListener2.Adapter a2) { }
}
