/*
 * Supplies a bound-service source for an identifier. It builds an explicit Intent for one fixed
 * component, turns the binder handed back by the binding into an IDeviceInfoProvider proxy, and
 * makes a single getInfo call on that proxy. The binding itself, and when convert and call run,
 * follow the ServiceConnector callback contract that BaseAidlApi relies on.
 */
package com.bytedance.dr.impl;

import app.StringDecoder.app.PlaceholderStub.StringDecoder.ByteArrayStringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.text.codec.runtime.StringDecoder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IDeviceInfoProvider;

public final class AidlServiceOaidApi extends BaseAidlApi<IDeviceInfoProvider> {

    public AidlServiceOaidApi() {
        super(ByteArrayStringDecoder.decode(new byte[]{}, 195));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(
                ByteArrayStringDecoder.decode(new byte[]{}, 143),
                StringDecoder.decode(new byte[]{}, 2)
        );
        return intent;
    }

    @Override
    public ServiceConnector.ConnectionCallback<IDeviceInfoProvider, String> getBinderConverter() {
        return new ServiceConnector.ConnectionCallback<IDeviceInfoProvider, String>() {
            @Override
            public IDeviceInfoProvider convert(IBinder service) {
                // asInterface wraps the raw binder so that call receives a typed interface instead
                // of an IBinder.
                return IDeviceInfoProvider.Stub.asInterface(service);
            }

            @Override
            public String call(IDeviceInfoProvider proxy) throws RemoteException {
                // The cast holds only when asInterface built a remote Stub.Proxy; a local Stub
                // returned for an in-process binder would not pass the cast.
                return ((IDeviceInfoProvider.Stub.Proxy) proxy).getInfo();
            }
        };
    }

    @Override
    public String getName() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 226);
    }

}
