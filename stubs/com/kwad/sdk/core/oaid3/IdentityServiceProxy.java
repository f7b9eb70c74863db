// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.oaid3.IdentityServiceProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.oaid3;

public class IdentityServiceProxy {
    public IdentityServiceProxy() { }
    public IdentityServiceProxy(android.os.IBinder a0) { }
    public java.lang.String getID() { return null; }
}
