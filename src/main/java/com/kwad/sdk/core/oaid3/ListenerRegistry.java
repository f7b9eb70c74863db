/*
 * Client proxy that adds or removes a CallbackListener on a remote service through the wrapped
 * IBinder, with transaction 2 to register and 3 to unregister. The listener travels as a strong
 * binder so the remote side can later call its onCallback. Every Throwable is swallowed, so
 * callers get no signal when a call fails.
 */
package com.kwad.sdk.core.oaid3;

import guard.runtime.strings.codec.cipher.StringCipher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.strings.codec.StringDecoder;

public interface ListenerRegistry
        extends IInterface {

    final class ListenerRegistryStub
            extends Binder
            implements ListenerRegistry {

        /**
         * The remote endpoint: although this class extends Binder, it only sends calls through
         * this reference and does not receive them.
         */
        private IBinder binder;

        public ListenerRegistryStub(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final void registerListener(CallbackListener callbackListener) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                request.writeInterfaceToken(StringCipher.decode(new byte[]{}, 137));
                // A non-null listener must be a CallbackListenerStub; any other implementation
                // throws ClassCastException, the catch absorbs it, and no transaction is sent.
                request.writeStrongBinder(callbackListener != null
                        ? (CallbackListener.CallbackListenerStub) callbackListener : null);
                this.binder.transact(2, request, reply, 0);
                // Built and discarded; has no effect
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 138));
                sb.append(this.binder);
                // A remote-side exception is rethrown here and dropped by the catch below.
                reply.readException();
            } catch (Throwable ignored) {
            }
            // Recycling comes after the try rather than in a finally; because the catch takes
            // every Throwable, these lines still run after a failure.
            request.recycle();
            reply.recycle();
        }

        public final void unregisterListener(CallbackListener callbackListener) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                request.writeInterfaceToken(StringCipher.decode(new byte[]{}, 63));
                request.writeStrongBinder(callbackListener != null
                        ? (CallbackListener.CallbackListenerStub) callbackListener : null);
                // The payload is laid out as in registration, the token and then the listener
                // binder, but it is sent as code 3.
                this.binder.transact(3, request, reply, 0);
                reply.readException();
            } catch (Throwable ignored) {
            }
            reply.recycle();
            request.recycle();
        }

    }

}
