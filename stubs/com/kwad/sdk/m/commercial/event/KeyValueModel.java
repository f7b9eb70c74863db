// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.commercial.event.KeyValueModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.commercial.event;

public class KeyValueModel {
    public KeyValueModel() { }
    public void parseJson(org.json.JSONObject a0) { }
}
