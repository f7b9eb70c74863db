// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.IntConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    public IntConfigItem() { }
    public IntConfigItem(java.lang.String a0, int a1) { }
    public java.lang.Object getDefaultValue() { return null; }
    public int getIntValue() { return 0; }
    public boolean isEnabled() { return false; }
}
