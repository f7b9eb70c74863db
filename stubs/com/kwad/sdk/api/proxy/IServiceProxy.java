// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.proxy.IServiceProxy (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IServiceProxy {
    IBinder onBind(Service service, Intent intent);
    void onCreate(Service service);
    void onDestroy(Service service);
    void onRebind(Service service, Intent intent);
    int onStartCommand(Service service, Intent intent, int flags, int startId);
    boolean onUnbind(Service service, Intent intent);
}
