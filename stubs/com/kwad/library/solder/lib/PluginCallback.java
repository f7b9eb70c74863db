// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.PluginCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib;

public class PluginCallback<T0,T1> extends com.kwad.library.solder.lib.ext.PluginListener2 {
    public PluginCallback() { }
    public PluginCallback(com.kwad.library.solder.lib.ext.PluginListener2 a0, com.kwad.library.solder.lib.ext.PluginListener2.SimpleListener a1) { }
    public void onFail(java.lang.Object a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
    public void onFail(com.kwad.library.solder.lib.plugin.PluginTask a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
}
