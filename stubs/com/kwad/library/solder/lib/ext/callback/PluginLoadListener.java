// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.callback.PluginLoadListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext.callback;

public class PluginLoadListener {
    public PluginLoadListener() { }
    public void onFail(java.lang.Object a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
    public void onSuccess(java.lang.Object a0, java.lang.Object a1) { }
    public void onFail(com.kwad.library.solder.lib.plugin.PluginTask a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
    public void onSuccess(com.kwad.library.solder.lib.plugin.PluginTask a0, com.kwad.library.solder.lib.plugin.Plugin2 a1) { }
}
