// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.report.JsonUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.report;

public class JsonUtils {
    public JsonUtils() { }
    public static void put(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
    public static void putValue(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
}
