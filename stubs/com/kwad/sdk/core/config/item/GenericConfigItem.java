// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.GenericConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class GenericConfigItem<T0> {
    public GenericConfigItem() { }
    public java.lang.Integer getValue(java.lang.String a0) { return null; }
}
