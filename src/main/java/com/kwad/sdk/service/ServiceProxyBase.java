/*
 * Default IServiceProxy behaviour for subclasses. Start and unbind calls are forwarded to the
 * BaseProxyService's super implementations, while bind returns no binder and create, destroy and
 * rebind do nothing. Passing any other Service type to the forwarding methods throws a
 * RuntimeException whose message includes that service.
 */
package com.kwad.sdk.service;

import app.util.message.MessageHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

public abstract class ServiceProxyBase implements IServiceProxy {
    @Override
    public int onStartCommand(@NonNull Service service, Intent intent, int whatValue, int startId) {
        if (!(service instanceof BaseProxyService)) {
            throw new RuntimeException(MessageHelper.appendDecodedReturn(new byte[]{}, 96, new StringBuilder().append(service)));
        } else {
            // The cast is what gives access to superOnStartCommand, and its start mode is returned
            // unchanged.
            return ((BaseProxyService) service).superOnStartCommand(intent, whatValue, startId);
        }
    }

    @Override
    public boolean onUnbind(Service service, Intent intent) {
        if (!(service instanceof BaseProxyService)) {
            throw new RuntimeException(MessageHelper.appendDecodedReturn(new byte[]{}, 59, new StringBuilder().append(service)));
        } else {
            return ((BaseProxyService) service).superOnUnbind(intent);
        }
    }

    @Override
    public IBinder onBind(@NonNull Service service, Intent intent) {
        // Returning null means no binder is offered unless a subclass overrides this.
        return null;
    }

    @Override
    public void onCreate(@NonNull Service service) {
    }

    @Override
    public void onDestroy(@NonNull Service service) {
    }

    @Override
    public void onRebind(@NonNull Service service, Intent intent) {
    }
}
