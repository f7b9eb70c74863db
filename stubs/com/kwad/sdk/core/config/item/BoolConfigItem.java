// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.BoolConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class BoolConfigItem {
    public BoolConfigItem() { }
    public BoolConfigItem(java.lang.String a0) { }
    public BoolConfigItem(java.lang.String a0, boolean a1) { }
    public boolean getBooleanValue() { return false; }
    public java.lang.Object getDefaultValue() { return null; }
}
