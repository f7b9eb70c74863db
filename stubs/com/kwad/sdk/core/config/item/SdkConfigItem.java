// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.SdkConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class SdkConfigItem {
    public SdkConfigItem() { }
    public java.lang.String getImei() { return null; }
    public java.lang.String getOaid() { return null; }
    public static class ConfigItemValue implements com.kwad.sdk.core.JsonModel {
        public java.lang.String key;
        public java.lang.String value;
        public ConfigItemValue() { }
    }
}
