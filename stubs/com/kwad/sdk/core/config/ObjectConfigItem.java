// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.ObjectConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class ObjectConfigItem {
    public ObjectConfigItem() { }
    public java.lang.String getValue() { return null; }
}
