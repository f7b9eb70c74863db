// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.plugin.PluginLoader (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.plugin;

public interface PluginLoader {
    default com.kwad.library.solder.lib.plugin.Plugin2 getLoadedPlugin(java.lang.String a0) { return null; }
    default void load(java.lang.Object a0) { }
    default void notifyFailed(java.lang.Object a0, java.lang.Object a1) { }
    default void load(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
}
