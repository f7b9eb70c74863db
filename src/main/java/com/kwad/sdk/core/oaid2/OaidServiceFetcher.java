/*
 * Obtains an identifier by binding to a service and calling getOAID on an OaidNameServiceProxy
 * built from the delivered binder. The bind intent names the target class, sets an action and
 * carries this app's package name as an extra. A one-slot queue hands the binder from the
 * ServiceConnection callback to the blocked caller, so getOAID must run off the callback thread.
 * The connection is unbound in finally, and every failure yields an empty string.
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

public final class OaidServiceFetcher {
    /**
     * Single-slot handoff: onServiceConnected puts the binder, and getOAID takes it.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    public Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (Exception unused) {
            }
        }

        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public OaidServiceFetcher(Context context) {
        this.mContext = context;
    }

    public static LinkedBlockingQueue getBinderQueue(OaidServiceFetcher oaidServiceFetcher) {
        return oaidServiceFetcher.binderQueue;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 244));
            intent.setAction(ByteArrayStringDecoder.decode(new byte[]{}, 192));
            // The caller's own package name travels with the bind request so the service can see
            // which app is asking.
            intent.putExtra(ByteArrayStringDecoder.decode(new byte[]{}, 242), mContext.getPackageName());
            // A false result means the service was not found or could not be bound, so the
            // blocking take below is skipped.
            boolean bindService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 34));
            sb.append(bindService);
            if (bindService) {
                try {
                    // Blocks until the service connection delivers its binder
                    str = new com.kwad.sdk.core.oaid3.OaidNameService.OaidNameServiceProxy(binderQueue.take()).getOAID();
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 129)).append(str);
                } catch (Exception unused) {
                } finally {
                    // Runs after the proxy call succeeds or throws, so each successful bind is
                    // matched by exactly one unbind.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception unused2) {
        }
        return str;
    }
}
