/*
 * Gathers the results of two asynchronous service callbacks into one OaidInfo so that a caller can
 * wait for both. A caller sets oaidInfo, hands oaidCallback and limitCallback to a remote
 * registry, and then waits on connectLatch. When the status code is 0, each callback copies one
 * value from the returned Bundle into the shared oaidInfo, then counts the latch down through
 * releaseLatch. isAdvertisingIdAvailable is a separate check that asks the package manager whether
 * any service answers a given action in a given package.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kwad.sdk.core.oaid3.CallbackListenerStub;
import com.protect.text.util.StringDecryptor;

import java.util.concurrent.CountDownLatch;

public final class OaidAdvertisingReader {
    public final LimitCallback limitCallback = new LimitCallback();
    public Context mContext;
    /**
     * Shared result object written by both callbacks. While it is null the callbacks store nothing
     * but still count the latch down.
     */
    public OaidInfo oaidInfo;
    // Counted down once by each of the two callbacks.
    public final CountDownLatch connectLatch = new CountDownLatch(2);
    public final AppCallback oaidCallback = new AppCallback();

    /**
     * Stores a string from the Bundle as oaid only when status i is 0. Any other status skips the
     * read but still releases the latch.
     */
    public final class AppCallback extends CallbackListenerStub {
        @Override
        public final void onCallback(int i, Bundle bundle) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 1)).append(i).append(StringDecryptor.decode(new byte[]{}, 229)).append(bundle);
            if (i == 0) {
                try {
                    OaidInfo info = OaidAdvertisingReader.this.oaidInfo;
                    if (info != null) {
                        info.oaid = bundle.getString(StringDecryptor.decode(new byte[]{}, 253));
                    }
                } catch (Throwable th) {
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 206)).append(th.getMessage());
                    // Returning here skips releaseLatch, so after a failed read the latch stays
                    // one count short and a waiter ends only by its timeout.
                    return;
                }
            }
            OaidAdvertisingReader.releaseLatch(OaidAdvertisingReader.this);
        }
    }

    /**
     * Same flow as AppCallback, but stores a boolean as limitAdTracking. Bundle.getBoolean gives
     * false when the key is absent.
     */
    public final class LimitCallback extends CallbackListenerStub {
        @Override
        public final void onCallback(int i, Bundle bundle) {
            new StringBuilder(StringDecryptor.decode(new byte[]{}, 192)).append(i).append(StringDecoder.decode(new byte[]{}, 155)).append(bundle);
            if (i == 0) {
                try {
                    if (OaidAdvertisingReader.this.oaidInfo != null) {
                        boolean z = bundle.getBoolean(StringDecoder.decode(new byte[]{}, 54));
                        OaidAdvertisingReader.this.oaidInfo.limitAdTracking = z;
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 178)).append(z);
                    }
                } catch (Throwable th) {
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 135)).append(th.getMessage());
                    return;
                }
            }
            OaidAdvertisingReader.releaseLatch(OaidAdvertisingReader.this);
        }
    }

    /**
     * Static so both inner callbacks share one path to the latch. countDown on a latch already at
     * zero has no effect.
     */
    public static void releaseLatch(OaidAdvertisingReader reader) {
        try {
            reader.connectLatch.countDown();
        } catch (Exception e) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 120)).append(e.getMessage());
        }
    }

    /**
     * True when at least one service matches the intent. Any exception thrown by the query is
     * treated as unavailable.
     */
    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 137));
            intent.setPackage(StringDecryptor.decode(new byte[]{}, 214));
            if (context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static final class OaidInfo {
        public boolean limitAdTracking;
        public String oaid;
    }
}
