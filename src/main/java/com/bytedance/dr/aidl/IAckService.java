/*
 * Binder glue for IAckService: asInterface returns null for a null binder, the in-process object
 * when one is registered under the descriptor, and otherwise a Proxy that only hands the binder
 * back through asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.shield.strings.codec.ByteStringDecoder;

public interface IAckService extends IInterface {
    abstract class Stub extends Binder implements IAckService {
        public static IAckService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null result means no local implementation is attached under this descriptor, as
            // happens for a binder from another process.
            IInterface iin = binder.queryLocalInterface(ByteStringDecoder.decode(new byte[]{}, 36));
            return (iin == null || !(iin instanceof IAckService)) ? new Proxy(binder) : (IAckService) iin;
        }

        public static class Proxy implements IAckService {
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
