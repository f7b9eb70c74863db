// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.IntPairConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class IntPairConfigItem {
    public IntPairConfigItem() { }
    public static class ConfigItemIntPair implements com.kwad.sdk.core.JsonModel {
        public int firstValue;
        public int secondValue;
        public ConfigItemIntPair() { }
    }
}
