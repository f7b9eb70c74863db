// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.PluginListener2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext;

public class PluginListener2<T0,T1> {
    public PluginListener2() { }
    public static class Adapter {
        public Adapter() { }
        public void onCanceled(java.lang.Object a0) { }
        public void onDownloaded(java.lang.Object a0) { }
        public void onError(java.lang.Object a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
        public void onFailed(java.lang.Object a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
        public void onFailure(java.lang.Object a0) { }
        public void onInstallStart(java.lang.Object a0) { }
        public void onLoaded(java.lang.Object a0, java.lang.Object a1) { }
        public void onPostUpdate(java.lang.Object a0) { }
        public void onPreUpdate(java.lang.Object a0) { }
        public void onStart(java.lang.Object a0) { }
        public void onSuccess(java.lang.Object a0) { }
        public void onStart(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onSuccess(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onFailure(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onDownloaded(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onInstallStart(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onLoaded(com.kwad.library.solder.lib.plugin.PluginTask a0, com.kwad.library.solder.lib.plugin.Plugin2 a1) { }
        public void onError(com.kwad.library.solder.lib.plugin.PluginTask a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
        public void onPostUpdate(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onPreUpdate(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onCanceled(com.kwad.library.solder.lib.plugin.PluginTask a0) { }
        public void onFailed(com.kwad.library.solder.lib.plugin.PluginTask a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
    }
    public static class SimpleListener<T0,T1> {
        public SimpleListener() { }
    }
}
