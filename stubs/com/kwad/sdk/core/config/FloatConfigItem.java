// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.FloatConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class FloatConfigItem {
    public FloatConfigItem() { }
    public int getFloatValue() { return 0; }
}
