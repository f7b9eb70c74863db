// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.oaid3.OaidServiceProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.oaid3;

public class OaidServiceProxy {
    public OaidServiceProxy() { }
    public OaidServiceProxy(android.os.IBinder a0) { }
    public java.lang.String getOaid() { return null; }
}
