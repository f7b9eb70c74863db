// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.StringConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class StringConfigItem {
    public StringConfigItem() { }
    public StringConfigItem(java.lang.String a0) { }
    public StringConfigItem(java.lang.String a0, java.lang.String a1) { }
    public java.lang.String getDefaultValue() { return null; }
    public java.lang.String getValue() { return null; }
}
