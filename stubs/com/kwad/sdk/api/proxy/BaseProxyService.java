// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.proxy.BaseProxyService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.proxy;

public class BaseProxyService extends android.app.Service {
    public BaseProxyService() { }
    public int superOnStartCommand(android.content.Intent a0, int a1, int a2) { return 0; }
    public boolean superOnUnbind(android.content.Intent a0) { return false; }
    public android.os.IBinder onBind(android.content.Intent a0) { return null; }
}
