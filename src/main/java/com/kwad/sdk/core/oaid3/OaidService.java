/*
 * Client proxy that asks a remote service for its OAID: getOaid sends transaction 1 with just the
 * interface token over the wrapped IBinder and returns the string read from the reply. It returns
 * null if the call or the read throws.
 */
package com.kwad.sdk.core.oaid3;

import guard.runtime.strings.codec.cipher.StringCipher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OaidService extends IInterface {

    String getOaid();

    final class OaidServiceProxy
            implements OaidService {

        private IBinder binder;

        public OaidServiceProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getOaid() {
            String result = null;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The token here comes from StringCipher.decode, not the StringDecoder used by the
                // sibling proxies.
                data.writeInterfaceToken(StringCipher.decode(new byte[]{}, 137));
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                // The two parcels are independent, so the order in which they are recycled makes
                // no difference.
                reply.recycle();
                data.recycle();
            }

            return result;
        }

    }

}
