// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.obiwan.ObiwanCompoWrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.obiwan;

public class ObiwanCompoWrapper {
    public ObiwanCompoWrapper() { }
    public ObiwanCompoWrapper(com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo a0) { }
    public java.lang.Object getLog() { return null; }
    public void updateConfigs() { }
}
