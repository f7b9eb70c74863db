// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.z (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class z {
    public z() { }
    public static void a(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
    public static void putValue(org.json.JSONObject a0, java.lang.Object a1, java.lang.Object a2) { }
}
