// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.StringListConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class StringListConfigItem {
    public StringListConfigItem() { }
    public java.util.List<java.lang.String> getStringList() { return null; }
}
