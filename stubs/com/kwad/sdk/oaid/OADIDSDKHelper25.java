// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.oaid.OADIDSDKHelper25 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.oaid;

public class OADIDSDKHelper25 {
    public OADIDSDKHelper25() { }
    public static void getOAId(android.content.Context a0, com.kwad.sdk.oaid.OADIDSDKHelper25.OaidCallback25 a1) { }
    public static boolean isSupport() { return false; }
    public static class OaidCallback25 {
        public OaidCallback25() { }
        public void onOaid(java.lang.String a0) { }
    }
}
