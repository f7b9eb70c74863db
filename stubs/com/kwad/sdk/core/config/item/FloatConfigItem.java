// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.FloatConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem {
    public FloatConfigItem() { }
    public FloatConfigItem(java.lang.String a0, float a1) { }
    public int getFloatValue() { return 0; }
}
