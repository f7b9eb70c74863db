/*
 * Finds an identifier first in system settings, checking Global and then Secure, and binds to a
 * service only when both give an empty value. The fallback waits for the delivered binder, wraps
 * it in ListenerRegistryStub and passes it the callbacks of an OaidAdvertisingReader. It then
 * waits a bounded time on that reader's latch. The oaid written into the reader's OaidInfo becomes
 * the result. The binder travels from onServiceConnected to the fallback through a one-slot queue.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwad.sdk.core.oaid3.ListenerRegistryStub;
import com.protect.text.util.StringDecryptor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidSettingsReader {
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                new StringBuilder(StringDecryptor.decode(new byte[]{}, 17)).append(iBinder);
                OaidSettingsReader.this.binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }
    };

    public OaidSettingsReader(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null when no matching service exists or binding fails, because oaidInfo is created
     * only after a successful bind. Otherwise it returns that OaidInfo, whose fields stay unset if
     * the callbacks did not store them before the wait ended.
     */
    private OaidAdvertisingReader.OaidInfo fetchOaidFromService() {
        OaidAdvertisingReader oaidAdvertisingReader = new OaidAdvertisingReader();
        oaidAdvertisingReader.mContext = this.mContext;
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decode(new byte[]{}, 213));
            intent.setPackage(StringDecoder.decode(new byte[]{}, 130));
            // Binding is attempted only after isAdvertisingIdAvailable finds a matching service.
            if (OaidAdvertisingReader.isAdvertisingIdAvailable(this.mContext)) {
                if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                    try {
                        // Created before any callback is handed over, so callbacks firing during
                        // the wait have an object to write into.
                        oaidAdvertisingReader.oaidInfo = new OaidAdvertisingReader.OaidInfo();
                        ListenerRegistryStub listenerRegistry = new ListenerRegistryStub(this.binderQueue.take());
                        listenerRegistry.registerListener(oaidAdvertisingReader.oaidCallback);
                        listenerRegistry.unregisterListener(oaidAdvertisingReader.limitCallback);
                        // Wait for both callbacks to report back.
                        oaidAdvertisingReader.connectLatch.await(3000, TimeUnit.MICROSECONDS);
                    } catch (Exception e) {
                    } finally {
                        // Runs after the wait ends by full count-down, timeout or exception.
                        this.mContext.unbindService(this.serviceConnection);
                    }
                }
            }
        } catch (Throwable th2) {
            new StringBuilder(StringDecryptor.decode(new byte[]{}, 163)).append(th2);
        }
        return oaidAdvertisingReader.oaidInfo;
    }

    public final String getOAID() {
        String str = "";
        String str2 = "";
        try {
            // Secure is read only when Global gives null or an empty string.
            str2 = Settings.Global.getString(this.mContext.getContentResolver(), StringDecryptor.decode(new byte[]{}, 197));
            if (TextUtils.isEmpty(str2)) {
                str2 = Settings.Secure.getString(this.mContext.getContentResolver(), StringDecryptor.decode(new byte[]{}, 112));
            }
            new StringBuilder(StringDecoder.decode(new byte[]{}, 219)).append(str2);
        } catch (Throwable th) {
        }
        // A non-empty settings value is returned directly, and no service is bound.
        if (str2 != null && !str2.isEmpty()) {
            return str2;
        }
        OaidAdvertisingReader.OaidInfo fetchOaidFromService = fetchOaidFromService();
        // A null OaidInfo gives the empty string. Otherwise the result is oaid, which is null when
        // no callback stored one.
        return fetchOaidFromService != null ? fetchOaidFromService.oaid : str;
    }
}
