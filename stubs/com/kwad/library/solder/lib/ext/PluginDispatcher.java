// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.PluginDispatcher (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext;

public class PluginDispatcher {
    public PluginDispatcher() { }
    public void onCanceled(java.lang.Object a0) { }
    public void onDownloading(java.lang.Object a0) { }
    public void onFailed(java.lang.Object a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
    public void onFinished(java.lang.Object a0) { }
    public void onLoaded(java.lang.Object a0, java.lang.Object a1) { }
    public void onRemoved(java.lang.Object a0) { }
}
