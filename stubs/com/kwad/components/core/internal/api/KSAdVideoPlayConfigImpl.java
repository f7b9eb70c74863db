// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    public KSAdVideoPlayConfigImpl() { }
    public int getDataFlowAutoStartValue() { return 0; }
    public int getVideoAutoPlayType() { return 0; }
    public boolean isDataFlowAutoStart() { return false; }
}
