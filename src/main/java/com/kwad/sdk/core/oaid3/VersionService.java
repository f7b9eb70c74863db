package com.kwad.sdk.core.oaid3;

import guard.runtime.strings.codec.cipher.StringCipher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.strings.codec.StringDecoder;

/**
 * Client proxy exposing two queries over one wrapped IBinder: getVersionName reads a string and
 * isOaidEnabled reads an int flag. Both send transaction 1 carrying only an interface token, and
 * on any exception they return their defaults, null and false. Each call obtains its own parcels
 * and recycles them in finally.
 */
public interface VersionService
        extends IInterface {

    final class VersionServiceProxy
            implements VersionService {

        private IBinder binder;

        public VersionServiceProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getVersionName() {
            String result = null;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // getVersionName's token comes from StringCipher.decode, while isOaidEnabled below
                // uses StringDecoder.decode.
                data.writeInterfaceToken(StringCipher.decode(new byte[]{}, 106));
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }

            return result;
        }

        /**
         * A reply int of 0 maps to true and any other value to false, so 0 gives true and 1 gives
         * false. A failed call also returns false, so a false result cannot tell a disabled flag
         * from an error.
         */
        public final boolean isOaidEnabled() {
            boolean result = false;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 88));
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                result = (reply.readInt() == 0);
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }

            return result;
        }

    }

}
