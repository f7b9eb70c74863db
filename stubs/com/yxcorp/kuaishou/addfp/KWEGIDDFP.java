// Stand-in for the ad SDK internal class com.yxcorp.kuaishou.addfp.KWEGIDDFP (not in the tree): plain, only the members the SDK code here uses.
package com.yxcorp.kuaishou.addfp;

public class KWEGIDDFP {
    public KWEGIDDFP() { }
    public static java.lang.String doSign(android.content.Context a0, java.lang.String a1) { return null; }
    public static void handlePolicy(org.json.JSONObject a0) { }
    public static java.lang.Object instance() { return null; }
}
