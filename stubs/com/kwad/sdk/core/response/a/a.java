// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.a.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.a;

public class a {
    public a() { }
    public void parseJson(org.json.JSONObject a0) { }
    public com.kwad.sdk.core.response.a.a.ToJsonValue toJson() { return null; }
    public static class ToJsonValue {
        public ToJsonValue() { }
    }
}
