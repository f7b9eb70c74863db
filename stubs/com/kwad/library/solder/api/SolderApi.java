// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.api.SolderApi (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.api;

public class SolderApi {
    public SolderApi() { }
    public static void loadPlugin(android.content.Context a0, com.kwad.library.solder.lib.config.PluginConfig a1, com.kwad.library.solder.lib.ext.PluginListener2.Adapter a2) { }
    public static void unloadPlugin(android.content.Context a0, java.lang.String a1) { }
}
