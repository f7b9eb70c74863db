// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.api.PluginManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.api;

public class PluginManager {
    public PluginManager() { }
    public static com.kwad.library.plugin.PluginLoader findPlugin(android.content.Context a0, java.lang.String a1) { return null; }
    public static void load(android.content.Context a0, com.kwad.library.solder.lib.config.PluginConfig a1, com.kwad.library.solder.lib.ext.callback.PluginLoadListener a2) { }
}
