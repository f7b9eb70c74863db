// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.oaid.OADIDSDKHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.oaid;

public class OADIDSDKHelper {
    public OADIDSDKHelper() { }
    public static void getOAId(android.content.Context a0, com.kwad.sdk.oaid.OADIDSDKHelper.OaidCallback a1) { }
    public static boolean isSupport() { return false; }
    public static class OaidCallback {
        public OaidCallback() { }
        public void onOaid(java.lang.String a0) { }
    }
}
