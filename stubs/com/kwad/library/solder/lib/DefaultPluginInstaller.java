// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.DefaultPluginInstaller (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib;

public class DefaultPluginInstaller extends com.kwad.library.solder.lib.plugin.PluginInstaller {
    public DefaultPluginInstaller() { }
    public DefaultPluginInstaller(android.content.Context a0) { }
}
