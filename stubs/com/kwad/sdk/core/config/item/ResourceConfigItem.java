// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.ResourceConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class ResourceConfigItem {
    public ResourceConfigItem() { }
}
