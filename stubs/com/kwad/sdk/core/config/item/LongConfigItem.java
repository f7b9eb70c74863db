// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.LongConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class LongConfigItem {
    public LongConfigItem() { }
    public LongConfigItem(java.lang.String a0) { }
    public LongConfigItem(java.lang.String a0, long a1) { }
    public java.lang.Object getDefaultValue() { return null; }
    public long getLongValue() { return 0; }
}
