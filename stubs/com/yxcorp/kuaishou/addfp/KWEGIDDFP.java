// Stand-in for the ad SDK internal class com.yxcorp.kuaishou.addfp.KWEGIDDFP (not in the tree): plain, only the members the SDK code here uses.
package com.yxcorp.kuaishou.addfp;

public class KWEGIDDFP {
    public KWEGIDDFP() { }
    public static java.lang.String doSign(android.content.Context a0, java.lang.String a1) { return null; }
    public void getEGidByCallback(android.content.Context a0, boolean a1, com.yxcorp.kuaishou.addfp.ResponseDfpCallback a2) { }
    public static void handlePolicy(org.json.JSONObject a0) { }
    public static com.yxcorp.kuaishou.addfp.KWEGIDDFP instance() { return null; }
    public void setEgid(android.content.Context a0, java.lang.String a1) { }
}
