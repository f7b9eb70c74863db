/*
 * Fetches an identifier by binding to a service with an explicit action and component and calling
 * getID on an IdentityServiceProxy over the delivered binder. The ServiceConnection hands the
 * binder to getOAID through a one-slot queue. getOAID blocks until it arrives and unbinds
 * afterwards. Failures give the empty string.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid3.IdentityServiceProxy;
import com.protect.text.util.StringDecryptor;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidIdServiceReader {
    /**
     * One slot, filled once per successful bind by onServiceConnected and drained by getOAID.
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
                OaidIdServiceReader.this.binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }
    };

    public OaidIdServiceReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, 126));
            intent.setComponent(new ComponentName(StringDecryptor.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 206)));
            // Flag 1 is BIND_AUTO_CREATE. If binding fails, the empty string is returned without
            // waiting.
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                try {
                    // Blocks with no timeout until the connection callback delivers the binder, so
                    // the caller must be on another thread than the one delivering it.
                    IBinder iBinder = this.binderQueue.take();
                    str = new IdentityServiceProxy(iBinder).getID();
                    new StringBuilder(StringDecryptor.decode(new byte[]{}, 159)).append(str);
                } catch (Exception e) {
                } finally {
                    // Unbinds on every path after a successful bind, including when getID throws.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return str;
    }
}
