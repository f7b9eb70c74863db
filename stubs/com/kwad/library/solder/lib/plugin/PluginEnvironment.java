// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.plugin.PluginEnvironment (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.plugin;

public interface PluginEnvironment {
    default com.kwad.library.solder.lib.ext.PluginConfig getConfig() { return null; }
    default com.kwad.library.solder.lib.ext.PluginDispatcher getDispatcher() { return null; }
    default com.kwad.library.solder.lib.plugin.PluginDownloader getDownloader() { return null; }
    default com.kwad.library.solder.lib.plugin.PluginInstaller getInstaller() { return null; }
    default com.kwad.library.solder.lib.plugin.PluginLoader getLoader() { return null; }
}
