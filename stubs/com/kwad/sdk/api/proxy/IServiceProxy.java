// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.proxy.IServiceProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.proxy;

public interface IServiceProxy {
    default android.os.IBinder onBind(android.app.Service a0, android.content.Intent a1) { return null; }
    default void onCreate(android.app.Service a0) { }
    default void onDestroy(android.app.Service a0) { }
    default void onRebind(android.app.Service a0, android.content.Intent a1) { }
    default int onStartCommand(android.app.Service a0, android.content.Intent a1, int a2, int a3) { return 0; }
    default boolean onUnbind(android.app.Service a0, android.content.Intent a1) { return false; }
}
