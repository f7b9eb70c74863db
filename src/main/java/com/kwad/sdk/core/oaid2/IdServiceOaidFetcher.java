/*
 * Obtains an identifier string from a bound system service by reading it through a
 * TrackingServiceProxy wrapped around the service's binder. getOAID binds with BIND_AUTO_CREATE
 * and then blocks on a one-slot queue until the ServiceConnection callback puts the binder there.
 * For that reason it must not run on the thread that delivers service callbacks. The connection is
 * unbound in a finally block after the read, and any failure returns an empty string.
 */
package com.kwad.sdk.core.oaid2;

import stringguard.runtime.shared.codec.bytes.ByteArrayStringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.textcodec.runtime.support.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

public final class IdServiceOaidFetcher {
    /**
     * Capacity one: carries the single binder from onServiceConnected to the thread waiting in
     * getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    private Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // put blocks while a binder is still queued, for example from an earlier
                // connection that was never taken, and exceptions are discarded.
                binderQueue.put(iBinder);
            } catch (Exception unused) {
            }
        }

        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public IdServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * Static accessor that returns the given instance's handoff queue.
     */
    public static LinkedBlockingQueue getBinderQueue(IdServiceOaidFetcher idServiceOaidFetcher) {
        return idServiceOaidFetcher.binderQueue;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(new byte[]{}, 175), ByteArrayStringDecoder.decode(new byte[]{}, 230));
            // When bindService returns false, nothing is ever queued and the empty default is
            // returned without waiting.
            boolean bindService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (bindService) {
                try {
                    // Blocks until the service connection delivers its binder
                    str = new com.kwad.sdk.core.oaid3.TrackingService.TrackingServiceProxy(binderQueue.take()).getID();
                    new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 64)).append(str);
                } catch (Exception unused) {
                } finally {
                    // Unbinding runs whether the proxy call returned or threw, so the connection
                    // is released on both paths.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception unused2) {
        }
        return str;
    }
}
