// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.PlayConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class PlayConfigItem {
    public PlayConfigItem() { }
    public com.kwad.sdk.core.network.idc.model.IdcInfo getValue() { return null; }
}
