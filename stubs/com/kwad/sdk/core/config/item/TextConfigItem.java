// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.TextConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class TextConfigItem {
    public TextConfigItem() { }
    public TextConfigItem(java.lang.String a0, java.lang.String a1) { }
}
