/*
 * Fetches an identifier by binding to a service named by an explicit package and class, then
 * asking a proxy over the delivered binder for the value. The ServiceConnection passes the binder
 * from its callback to getOAID through a one-slot queue. Any failure leaves the result as the
 * empty string.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid3.OaidServiceProxy;
import com.protect.text.util.StringDecryptor;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidClassReader {
    /**
     * Capacity 1 holds the single binder passed from onServiceConnected to the blocked getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                OaidClassReader.this.binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }
    };

    public OaidClassReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(new byte[]{}, 136), StringDecryptor.decode(new byte[]{}, 124));
            // Flag 1 is Context.BIND_AUTO_CREATE. When the bind fails nothing is unbound and the
            // empty string is returned.
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                try {
                    // take() blocks with no timeout until onServiceConnected puts the binder. It
                    // must therefore not run on the thread that delivers connection callbacks.
                    IBinder iBinder = this.binderQueue.take();
                    str = new OaidServiceProxy(iBinder).getOaid();
                    new StringBuilder(StringDecryptor.decode(new byte[]{}, 203)).append(str);
                } catch (Exception e) {
                } finally {
                    // Runs in finally so the connection is released whether or not the proxy call
                    // succeeded.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return str;
    }
}
