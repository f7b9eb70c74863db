// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.ObjectConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class ObjectConfigItem {
    public ObjectConfigItem() { }
    public ObjectConfigItem(java.lang.String a0, java.lang.Object a1) { }
    public ObjectConfigItem(java.lang.String a0, java.lang.String a1, boolean a2) { }
    public java.lang.String getValue() { return null; }
}
