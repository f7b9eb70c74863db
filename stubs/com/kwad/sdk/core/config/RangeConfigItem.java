// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.RangeConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class RangeConfigItem {
    public RangeConfigItem() { }
    public int getValueFor(java.lang.String a0) { return 0; }
}
