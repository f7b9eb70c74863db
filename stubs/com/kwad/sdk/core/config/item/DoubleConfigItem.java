// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.DoubleConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem {
    public DoubleConfigItem() { }
    public DoubleConfigItem(java.lang.String a0, double a1) { }
    public java.lang.Object getDefaultValue() { return null; }
}
