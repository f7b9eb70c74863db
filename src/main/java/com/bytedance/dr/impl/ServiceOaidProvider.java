/*
 * Binds to a service by action and package, then hands it two callback binders, one in transaction
 * 2 and one in transaction 3. getOaid creates the intent, callback and ServiceConnector, and calls
 * connect(). It then copies the oaid and trackingLimited fields of the two helper objects into an
 * OaidInfo. The helpers are instance fields shared between getOaid and the inner callback, so the
 * values read are whatever the helpers hold when connect() returns. The string the callback
 * returns is not used by getOaid.
 */
package com.bytedance.dr.impl;

import obfuscator.runtime.strings.codec.decoder.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.bdtracker.Strings;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.ISilentService;
import com.bytedance.dr.honor.OaidBooleanCallback;
import com.bytedance.dr.honor.OaidStringCallback;
import com.obfuscator.strings.codec.TextDecoder;

public class ServiceOaidProvider extends BaseAidlApi<ISilentService> {
    /**
     * Both helpers are created once per provider instance and reused on every call. Their binders
     * are what the service receives, so getOaid reads the same objects the service was given.
     */
    public final OaidStringCallback primaryHelper = new OaidStringCallback();
    public final OaidBooleanCallback secondaryHelper = new OaidBooleanCallback();

    @Override
    public OaidApi.OaidInfo getOaid(Context context) {
        Intent intent = buildIntent(context);
        ServiceConnector.ConnectionCallback<ISilentService, String> callback = createCallback();
        ServiceConnector<ISilentService, String> connector = new ServiceConnector<>(context, intent,
                callback);
        // The connector's outcome is not inspected here, and the result is built only from the
        // helper fields afterwards.
        connector.connect();

        // The values are copied at this point, so later changes to the helper fields do not alter
        // the returned OaidInfo.
        OaidApi.OaidInfo result = new OaidApi.OaidInfo();
        result.id = primaryHelper.oaid;
        result.isTrackLimited = secondaryHelper.trackingLimited;
        LoggerImpl.global().debug(TextDecoder.decode(new byte[]{}, 233),
                Strings.builder(StringDecoder.decode(new byte[]{}, 160)).append(result.id).toString());
        return result;
    }

    public ServiceOaidProvider() {
        // The constructor passes a fixed string to the BaseAidlApi constructor.
        super(StringDecoder.decode(new byte[]{}, 219));
    }

    @Override
    public String getName() {
        return TextDecoder.decode(new byte[]{}, 156);
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, 136));
        // Setting a package makes the action-based Intent specific enough for bindService, which
        // rejects purely implicit service intents from API 21 on.
        intent.setPackage(TextDecoder.decode(new byte[]{}, 95));
        return intent;
    }

    @Override
    public ServiceConnector.ConnectionCallback<ISilentService, String> createCallback() {
        return new ServiceConnector.ConnectionCallback() {
            @Override
            public Object fetchOaidPair(Object serviceWrapper) throws RemoteException {
                ISilentService silentService = (ISilentService) serviceWrapper;
                String oaid;
                // A null wrapper is logged and yields null, and neither transaction is sent.
                if (silentService == null) {
                    LoggerImpl.global().error(StringDecoder.decode(new byte[]{}, 4));
                    oaid = null;
                } else {
                    // Results arrive asynchronously through the registered callbacks
                    IInterface primaryCallback = ServiceOaidProvider.this.primaryHelper;
                    // The cast to Stub.Proxy gives access to mRemote so that both transactions can
                    // be written by hand.
                    ISilentService.Stub.Proxy proxy = (ISilentService.Stub.Proxy) silentService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(TextDecoder.decode(new byte[]{}, 160));
                        // writeStrongBinder sends the helper's binder, which lets the service
                        // process call back into this process.
                        data.writeStrongBinder(primaryCallback != null ? primaryCallback.asBinder() : null);
                        proxy.mRemote.transact(2, data, reply, 0);
                        // Only exceptions are checked in this reply, and no payload is read from
                        // it.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // The second transaction runs only if the first completed, because an
                    // exception from the first leaves the method after its finally block.
                    IInterface secondaryCallback = ServiceOaidProvider.this.secondaryHelper;
                    Parcel limitData = Parcel.obtain();
                    Parcel limitReply = Parcel.obtain();
                    try {
                        limitData.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 173));
                        limitData.writeStrongBinder(secondaryCallback != null ? secondaryCallback.asBinder() : null);
                        proxy.mRemote.transact(3, limitData, limitReply, 0);
                        limitReply.readException();
                    } finally {
                        limitReply.recycle();
                        limitData.recycle();
                    }
                    // An empty string marks that both requests were sent, which distinguishes this
                    // case from the null returned when the service is missing.
                    oaid = "";
                }
                return oaid;
            }

            @Override
            public Object wrapBinder(IBinder binder) {
                return ISilentService.Stub.asInterface(binder);
            }
        };
    }
}
