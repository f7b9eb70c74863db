/*
 * Client-side proxy for a remote identity service: getID writes the interface token, sends
 * transaction 3 over the wrapped IBinder, and reads one string back.
 */
package com.kwad.sdk.core.oaid3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.strings.codec.StringDecoder;

public interface IdentityService
        extends IInterface {

    final class IdentityServiceProxy
            implements IdentityService {

        private final IBinder binder;

        public IdentityServiceProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        /**
         * Every exception is caught, so a failed call returns null, and finally recycles both
         * parcels on success or failure.
         */
        public final String getID() {
            String result = null;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 153));
                this.binder.transact(3, data, reply, 0);
                // readException rethrows an error the remote side wrote, and the catch turns it
                // into a null result.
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
