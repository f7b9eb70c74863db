/*
 * Client side of a Binder interface that returns an info string. asInterface picks the in-process
 * object or a Proxy by descriptor. Proxy.getInfo sends transaction code 1 with only the interface
 * token and reads back an exception status followed by a string.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.shield.strings.codec.ByteStringDecoder;

public interface IDeviceInfoProvider extends IInterface {
    abstract class Stub extends Binder implements IDeviceInfoProvider {
        public static IDeviceInfoProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(ByteStringDecoder.decode(new byte[]{}, 53));
            return (iin == null || !(iin instanceof IDeviceInfoProvider)) ? new Proxy(binder) : (IDeviceInfoProvider) iin;
        }

        public static class Proxy implements IDeviceInfoProvider {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(ByteStringDecoder.decode(new byte[]{}, 156));
                    // The boolean from transact is not consulted and no default implementation is
                    // kept, so the reply is read straight after the call. readException rethrows a
                    // remote-side exception before readString runs. Both parcels are recycled in
                    // finally whichever way the method exits.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
