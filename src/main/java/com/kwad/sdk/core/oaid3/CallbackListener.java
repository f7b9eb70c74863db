/*
 * Lets another process call back into this one over Binder: CallbackListenerStub receives incoming
 * parcels in onTransact and routes transaction 2 to the abstract onCallback, which a subclass
 * supplies. ListenerRegistryStub passes instances to a remote service as strong binders, and that
 * service then sends transactions to them.
 */
package com.kwad.sdk.core.oaid3;

import guard.runtime.strings.codec.cipher.StringCipher;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.protect.strings.codec.StringDecoder;

public interface CallbackListener extends IInterface {

    abstract class CallbackListenerStub
            extends Binder
            implements CallbackListener {

        public CallbackListenerStub() {
            // attachInterface binds this object to the descriptor, so a queryLocalInterface lookup
            // with the same descriptor in this process returns the object itself rather than a
            // proxy.
            this.attachInterface(this, StringDecoder.decode(new byte[]{}, 131));
        }

        public abstract void onCallback(int i, Bundle bundle);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902: {
                    reply.writeString(StringDecoder.decode(new byte[]{}, 194));
                    return true;
                }
                case 1:
                    // enforceInterface throws a SecurityException when the incoming token does not
                    // match, before any payload is read.
                    data.enforceInterface(StringDecoder.decode(new byte[]{}, 211));
                    // Transaction 1's int, long, int, float, double and String are read in that
                    // order and discarded; only an empty success reply goes back.
                    data.readInt();
                    data.readLong();
                    data.readInt();
                    data.readFloat();
                    data.readDouble();
                    data.readString();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(StringCipher.decode(new byte[]{}, 246));
                    // The payload is an int followed by a presence flag: a nonzero flag means a
                    // Bundle follows, and zero passes null to onCallback.
                    this.onCallback(data.readInt(), data.readInt() != 0 ?
                            Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

    }

}
