/*
 * Receiving side of an event callback interface. A Stub subclass registers itself under a
 * descriptor when constructed. onTransact then unpacks incoming parcels into onPrimitives for code
 * 1 or onBundle for code 2. Both handled codes write a no-exception status, so a caller's
 * readException returns normally.
 */
package com.bytedance.dr.aidl;

import app.protect.app.text.codec.StringDecoder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.shield.strings.codec.ByteStringDecoder;

public interface IEventListener extends IInterface {
    void onBundle(int type, Bundle bundle);

    void onPrimitives(int type, long longValue, boolean boolValue, float floatValue, double doubleValue, String text);

    abstract class Stub extends Binder implements IEventListener {
        public Stub() {
            // Lets queryLocalInterface on this binder return the object itself, so callers in the
            // same process call it without marshalling.
            attachInterface(this, StringDecoder.decode(new byte[]{}, 155));
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = ByteStringDecoder.decode(new byte[]{}, 41);
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    // Fields must be read in the order the sender wrote them: int type, long,
                    // boolean sent as an int where any non-zero value means true, float, double,
                    // string.
                    onPrimitives(data.readInt(), data.readLong(), data.readInt() != 0, data.readFloat(),
                            data.readDouble(), data.readString());
                    break;
                case 2:
                    data.enforceInterface(descriptor);
                    // A leading int flag says whether a Bundle follows; a flag of 0 passes null to
                    // onBundle.
                    onBundle(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    break;
                // Answers the framework's descriptor query without enforcing the interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }
    }
}
