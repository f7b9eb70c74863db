/*
 * Reads a string and a flag from a bound service through two hand-written binder transactions and
 * returns them together as a Pair<String, Boolean>. wrapBinder turns the raw binder into the typed
 * service object, and fetchOaidPair then expects that object back. Transaction code 1 yields the
 * string, and code 2 yields an int that becomes the flag.
 */
package com.bytedance.dr.impl;

import obfuscator.runtime.strings.codec.decoder.StringDecoder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.bytedance.dr.aidl.IHeartbeatService;
import com.bytedance.bdtracker.ServiceConnector;

public class AidlPairFetcher implements ServiceConnector.ConnectionCallback {


    @Override
    public Object wrapBinder(IBinder binder) {
        return IHeartbeatService.Stub.asInterface(binder);
    }


    @Override
    public Object fetchOaidPair(Object serviceWrapper) throws RemoteException {
        IHeartbeatService heartbeatService = ((IHeartbeatService) serviceWrapper);
        if (heartbeatService == null) {
            return null;
        } else {
            // The cast to Stub.Proxy exposes mRemote, so the parcels are written by hand here. It
            // requires the object produced by wrapBinder to be the proxy form.
            IHeartbeatService.Stub.Proxy proxy = (IHeartbeatService.Stub.Proxy) heartbeatService;
            String oaid;
            // Each parcel is taken from the pool and recycled in finally, even when transact or
            // readException throws. A RemoteException then propagates and no pair is built.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{
                        110, 102, 75, 100, 118, 115, 79, 83, 53, 67,
                        90, 49, 78, 50, 113, 68, 114, 111, 113, 77,
                        102, 111, 104, 53, 117, 76, 104, 101, 75, 98,
                        73, 86, 87, 102, 80, 117, 55, 119, 76, 79,
                        83, 65, 74, 48, 76, 81, 122, 85, 70, 90,
                        56, 111, 110, 99, 107, 56, 75, 65, 105, 108,
                        76, 86, 122, 43, 68, 76, 73, 53, 84, 50,
                        73, 61, 10}, 127));
                proxy.mRemote.transact(1, data, reply, 0);
                // readException rethrows any exception the service wrote, so it must come before
                // readString to read the reply in the service's write order.
                reply.readException();
                oaid = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            boolean trackLimited;
            Parcel limitData = Parcel.obtain();
            Parcel limitReply = Parcel.obtain();
            try {
                limitData.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 227));
                proxy.mRemote.transact(2, limitData, limitReply, 0);
                limitReply.readException();
                // Any nonzero int counts as true, so 1 gives true and 0 gives false.
                trackLimited = limitReply.readInt() != 0;
            } finally {
                limitReply.recycle();
                limitData.recycle();
            }
            return new Pair<String, Boolean>(oaid, trackLimited);
        }
    }

    /**
     * The owner argument is ignored, and the instance keeps no state.
     */
    public AidlPairFetcher(OaidApiImpl owner) {}
}
