/*
 * Binder glue for ISilentService: asInterface maps null to null, returns an in-process
 * implementation found under the descriptor, and wraps any other binder in a Proxy that only gives
 * the binder back.
 */
package com.bytedance.dr.aidl;

import app.protect.app.text.codec.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISilentService extends IInterface {
    abstract class Stub extends Binder implements ISilentService {
        public static ISilentService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Null here means no local object is attached, so the call goes through Proxy.
            IInterface iin = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}, 109));
            return (iin == null || !(iin instanceof ISilentService)) ? new Proxy(binder) : (ISilentService) iin;
        }

        public static class Proxy implements ISilentService {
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
