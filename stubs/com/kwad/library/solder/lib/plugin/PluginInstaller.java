// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.plugin.PluginInstaller (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.plugin;

public class PluginInstaller {
    public PluginInstaller() { }
    public boolean installTask(java.lang.Object a0) { return false; }
    public void setUpdateCallback(com.kwad.library.solder.lib.plugin.PluginInstaller.UpdateCallback a0) { }
    public static class UpdateCallback {
        public UpdateCallback() { }
        public void onFileReady(java.lang.Object a0, java.io.File a1) throws com.kwad.library.solder.lib.ext.PluginError.UpdateError { }
        public void onFileReady(com.kwad.library.solder.lib.plugin.PluginTask a0, java.io.File a1) throws com.kwad.library.solder.lib.ext.PluginError.UpdateError { }
    }
}
