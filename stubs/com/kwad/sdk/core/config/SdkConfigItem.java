// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.SdkConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class SdkConfigItem {
    public SdkConfigItem() { }
    public java.lang.String getImei() { return null; }
    public java.lang.String getOaid() { return null; }
}
