// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.RangeConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class RangeConfigItem {
    public RangeConfigItem() { }
    public RangeConfigItem(java.lang.String a0) { }
    public int getValueFor(java.lang.String a0) { return 0; }
}
