/*
 * Client proxy for a remote service that returns an OAID string: getOAID sends transaction 1
 * carrying only the interface token over the wrapped IBinder and reads a single string from the
 * reply. It returns null when any exception occurs.
 */
package com.kwad.sdk.core.oaid3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.strings.codec.StringDecoder;

public interface OaidNameService
        extends IInterface {

    String getOAID();

    final class OaidNameServiceProxy
            implements OaidNameService {

        private IBinder binder;

        public OaidNameServiceProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        /**
         * Both parcels are obtained for each call and recycled in finally, so they return to the
         * pool even when transact or readException throws.
         */
        @Override
        public final String getOAID() {
            String result = null;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 8));
                this.binder.transact(1, data, reply, 0);
                // readException rethrows an exception the remote side reported; the catch swallows
                // it and result stays null.
                reply.readException();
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
