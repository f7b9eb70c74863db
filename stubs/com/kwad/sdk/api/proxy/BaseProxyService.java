// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.proxy.BaseProxyService (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseProxyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
