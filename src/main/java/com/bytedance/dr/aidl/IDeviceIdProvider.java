/*
 * Client side of a Binder interface that returns a device identifier string. asInterface gives the
 * in-process object or a Proxy. Proxy.getDeviceId sends transaction code 1 carrying only the
 * interface token, then reads an exception status and a string. A static sDefaultImpl, reached
 * through Stub.getDefaultImpl, can take over the call.
 */
package com.bytedance.dr.aidl;

import app.protect.app.text.codec.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.shield.strings.codec.ByteStringDecoder;

public interface IDeviceIdProvider extends IInterface {
    abstract class Stub extends Binder implements IDeviceIdProvider {
        public static IDeviceIdProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static IDeviceIdProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(ByteStringDecoder.decode(new byte[]{}, 175));
            return (iin == null || !(iin instanceof IDeviceIdProvider)) ? new Proxy(binder) : (IDeviceIdProvider) iin;
        }

        public static class Proxy implements IDeviceIdProvider {
            public static IDeviceIdProvider sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 210));
                    // Reroutes to the default implementation only when transact returns false,
                    // meaning the remote side did not handle code 1, and sDefaultImpl is set. In
                    // every other case the reply is parsed, and readException rethrows any
                    // exception the remote side wrote.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return ((Proxy) Stub.getDefaultImpl()).getDeviceId();
                } finally {
                    // Both parcels come from the Parcel pool, so finally returns them on success,
                    // exception or fallback.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
