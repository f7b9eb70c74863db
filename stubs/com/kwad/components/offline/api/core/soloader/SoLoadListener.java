// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.core.soloader.SoLoadListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.core.soloader;

public class SoLoadListener {
    public SoLoadListener() { }
    public void onFailed(int a0, com.kwad.library.solder.lib.ext.PluginError a1) { }
    public void onLoaded() { }
    public void onPreUpdate() { }
}
