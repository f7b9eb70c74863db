/*
 * Client proxy that asks a remote service for a serial-style ID: getSerID sends transaction 1 with
 * the interface token and three strings over the wrapped IBinder and reads one string back. It
 * returns null on any exception.
 */
package com.kwad.sdk.core.oaid3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.strings.codec.StringDecoder;

public interface SerialIdService
        extends IInterface {

    String getSerID(String pkg, String oaid, String appId);

    final class SerialIdServiceProxy
            implements SerialIdService {

        private IBinder binder;

        public SerialIdServiceProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getSerID(String pkg, String oaid, String appId) {
            String result = null;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 80));
                // A Parcel is read positionally, so the remote side receives pkg, oaid and appId
                // in this write order, and reordering these lines would change which value lands
                // in which slot.
                data.writeString(pkg);
                data.writeString(oaid);
                data.writeString(appId);
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                // readException runs first, so a remote error takes the catch path and the method
                // returns null instead of reading a string.
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }

            return result;
        }

    }

}
