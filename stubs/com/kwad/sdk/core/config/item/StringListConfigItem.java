// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.StringListConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class StringListConfigItem {
    public StringListConfigItem() { }
    public StringListConfigItem(java.lang.String a0, java.util.ArrayList a1) { }
    public java.util.List<java.lang.String> getStringList() { return null; }
}
