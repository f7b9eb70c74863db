// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.TipsConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class TipsConfigItem {
    public TipsConfigItem() { }
}
