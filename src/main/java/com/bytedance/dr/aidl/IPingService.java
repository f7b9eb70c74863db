/*
 * Binder glue for IPingService: a null binder gives null, a local object registered under the
 * descriptor is returned as is, and any other binder is wrapped in a Proxy that only returns it
 * from asBinder.
 */
package com.bytedance.dr.aidl;

import app.protect.app.text.codec.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPingService extends IInterface {
    abstract class Stub extends Binder implements IPingService {
        public static IPingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor lookup succeeds only when an implementation attached itself in this
            // process.
            IInterface iin = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}, 156));
            return (iin == null || !(iin instanceof IPingService)) ? new Proxy(binder) : (IPingService) iin;
        }

        public static class Proxy implements IPingService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
