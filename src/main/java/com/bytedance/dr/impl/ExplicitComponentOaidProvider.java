/*
 * Configures BaseAidlApi to reach one explicit service component and read a single string from it.
 * The constructor hands the base class a fixed string. buildIntent names the component, and
 * createCallback supplies a callback that wraps the binder and performs transaction code 1 to read
 * the string.
 */
package com.bytedance.dr.impl;

import obfuscator.runtime.strings.codec.decoder.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IAckService;
import com.obfuscator.strings.codec.TextDecoder;

public final class ExplicitComponentOaidProvider extends BaseAidlApi<IAckService> {


    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        // setClassName with both a package and a class makes the Intent explicit, so it targets
        // exactly one component instead of being resolved by action.
        intent.setClassName(TextDecoder.decode(new byte[]{}, 68),
                TextDecoder.decode(new byte[]{}, 86));
        return intent;
    }

    @Override
    public ServiceConnector.ConnectionCallback<IAckService, String> createCallback() {
        return new ServiceConnector.ConnectionCallback() {
            @Override
            public Object wrapBinder(IBinder binder) {
                return IAckService.Stub.asInterface(binder);
            }

            @Override
            public Object fetchOaidPair(Object serviceWrapper) throws RemoteException {
                IAckService service = (IAckService) serviceWrapper;
                String oaid;
                // A null service yields null without any transaction.
                if (service == null) {
                    oaid = null;
                } else {
                    IAckService.Stub.Proxy proxy = (IAckService.Stub.Proxy) service;
                    // The parcels are recycled in finally even if the transaction throws, and the
                    // RemoteException propagates to the caller.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 234));
                        proxy.mRemote.transact(1, data, reply, 0);
                        // The reply is checked for a remote exception before its string payload is
                        // read.
                        reply.readException();
                        oaid = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return oaid;
            }
        };
    }

    public ExplicitComponentOaidProvider() {
        super(TextDecoder.decode(new byte[]{}, 48));
    }

    @Override
    public String getName() {
        return TextDecoder.decode(new byte[]{}, 70);
    }
}
