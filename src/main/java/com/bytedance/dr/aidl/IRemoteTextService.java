/*
 * Client side of a Binder interface that sends one string and receives one string back.
 * asInterface returns the in-process object or a Proxy. Proxy.queryText writes the interface token
 * and the argument, then uses transaction code 2. A static sInstance, returned by
 * Stub.getDefaultImpl, can serve the call instead.
 */
package com.bytedance.dr.aidl;

import app.protect.app.text.codec.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteTextService extends IInterface {
    abstract class Stub extends Binder implements IRemoteTextService {
        public static IRemoteTextService getDefaultImpl() {
            return Proxy.sInstance;
        }

        public static IRemoteTextService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}, 90));
            return (iin == null || !(iin instanceof IRemoteTextService)) ? new Proxy(binder) : (IRemoteTextService) iin;
        }

        public static class Proxy implements IRemoteTextService {
            public static IRemoteTextService sInstance;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public String queryText(String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 254));
                    data.writeString(text);
                    // Falls back to sInstance, passing the same text, only when transact returns
                    // false and sInstance is set. Otherwise the reply is parsed: readException
                    // rethrows a remote-side exception, and then the result string is read.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return ((Proxy) Stub.getDefaultImpl()).queryText(text);
                } finally {
                    // Parcels are returned to the pool in finally, including when the fallback
                    // path or an exception leaves the method.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
