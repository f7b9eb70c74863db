/*
 * Binder glue for IMonitorService: asInterface returns null for null, the registered in-process
 * object when the descriptor lookup finds one, or else a Proxy that only exposes the wrapped
 * binder.
 */
package com.bytedance.dr.aidl;

import app.protect.app.text.codec.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMonitorService extends IInterface {
    abstract class Stub extends Binder implements IMonitorService {
        public static IMonitorService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null lookup indicates no implementation was attached in this process.
            IInterface iin = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}, 103));
            return (iin == null || !(iin instanceof IMonitorService)) ? new Proxy(binder) : (IMonitorService) iin;
        }

        public static class Proxy implements IMonitorService {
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
