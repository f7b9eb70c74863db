// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.model.keyvalue.KeyValueHolder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.model.keyvalue;

public class KeyValueHolder {
    public KeyValueHolder() { }
    public static class KeyValueModel implements com.kwad.sdk.core.JsonModel {
        public java.lang.String key;
        public int value;
        public KeyValueModel() { }
    }
}
