// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.oaid3.ListenerRegistryStub (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.oaid3;

public class ListenerRegistryStub {
    public ListenerRegistryStub() { }
    public ListenerRegistryStub(android.os.IBinder a0) { }
    public void registerListener(java.lang.Object a0) { }
    public void unregisterListener(java.lang.Object a0) { }
}
