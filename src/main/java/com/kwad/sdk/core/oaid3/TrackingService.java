/*
 * Client proxy for a remote tracking-ID service: getID sends transaction 1 with only the interface
 * token over the wrapped IBinder and returns the string in the reply. Any exception gives null.
 */
package com.kwad.sdk.core.oaid3;

import guard.runtime.strings.codec.cipher.StringCipher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface TrackingService
        extends IInterface {

    final class TrackingServiceProxy
            implements TrackingService {

        private IBinder binder;

        public TrackingServiceProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            String result = null;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The token comes from StringCipher.decode; the remote side compares it with its
                // own descriptor before it handles the call.
                data.writeInterfaceToken(StringCipher.decode(new byte[]{}, 54));
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                // If readException throws, this read is skipped and result keeps its null default.
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                reply.recycle();
                data.recycle();
            }

            return result;
        }

    }

}
