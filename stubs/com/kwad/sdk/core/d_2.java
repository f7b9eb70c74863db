// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.d_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public interface d_2 {
    default void a(com.kwad.sdk.core.b_2 a0, org.json.JSONObject a1) { }
    default org.json.JSONObject b(com.kwad.sdk.core.b_2 a0, org.json.JSONObject a1) { return null; }
}
