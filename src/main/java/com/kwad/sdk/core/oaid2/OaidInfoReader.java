/*
 * Binds to a service found by action and package, wraps the delivered binder in a
 * VersionServiceProxy, and returns the string from getVersionName as its result. isOaidEnabled is
 * queried too, but its flag does not change the result. The binder reaches getOAID through a
 * one-slot queue filled by onServiceConnected. Any failure yields the empty string.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid3.VersionServiceProxy;
import com.protect.text.util.StringDecryptor;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidInfoReader {
    /**
     * Single-slot handoff between the connection callback and getOAID.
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
                OaidInfoReader.this.binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }
    };

    public OaidInfoReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 96));
            intent.setPackage(StringDecryptor.decode(new byte[]{}, 204));
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                try {
                    // take() waits without limit for onServiceConnected, so this must not run on
                    // the thread that delivers it.
                    VersionServiceProxy versionServiceProxy = new VersionServiceProxy(this.binderQueue.take());
                    str = versionServiceProxy.getVersionName();
                    // If this call throws, str keeps the version name already read, because the
                    // exception is swallowed below.
                    boolean isOaidEnabled = versionServiceProxy.isOaidEnabled();
                    new StringBuilder(StringDecryptor.decode(new byte[]{}, 29)).append(str).append(StringDecoder.decode(new byte[]{}, 249)).append(isOaidEnabled);
                } catch (Exception e) {
                } finally {
                    // The binding is released whether the proxy calls succeed or fail.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return str;
    }
}
