// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.JsonHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class JsonHelper {
    public JsonHelper() { }
    public static void putModel(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
    public static void putValue(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
}
