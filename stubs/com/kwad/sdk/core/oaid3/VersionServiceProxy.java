// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.oaid3.VersionServiceProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.oaid3;

public class VersionServiceProxy {
    public VersionServiceProxy() { }
    public VersionServiceProxy(android.os.IBinder a0) { }
    public java.lang.String getVersionName() { return null; }
    public boolean isOaidEnabled() { return false; }
}
