/*
 * Binder glue for IHeartbeatService: asInterface maps a null binder to null, returns a
 * same-process implementation found by descriptor, and otherwise wraps the binder in a Proxy whose
 * only method returns that binder.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.shield.strings.codec.ByteStringDecoder;

public interface IHeartbeatService extends IInterface {
    abstract class Stub extends Binder implements IHeartbeatService {
        public static IHeartbeatService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A missing or differently typed local interface means the binder is handled through
            // Proxy.
            IInterface iin = binder.queryLocalInterface(ByteStringDecoder.decode(new byte[]{}, 78));
            return (iin == null || !(iin instanceof IHeartbeatService)) ? new Proxy(binder) : (IHeartbeatService) iin;
        }

        public static class Proxy implements IHeartbeatService {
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
