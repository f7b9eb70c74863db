/*
 * Supplies BaseAidlApi with an explicit service intent and a converter that reads a string from an
 * IPingService binder. Instead of calling a proxy method, readOaidFromRemote writes the interface
 * token and drives the binder transaction by hand. It then reads the exception marker and the
 * string reply.
 */
package com.bytedance.dr.impl;

import strcrypt.runtime.decode.core.impl.StringCipher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.textcodec.util.internal.StringDecoder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IPingService;

public final class ServiceBoundOaidSource extends BaseAidlApi<IPingService> {
  public ServiceBoundOaidSource() {
    super(StringDecoder.decode(new byte[] {}, 70));
  }

  @Override public Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setAction(StringCipher.decode(new byte[] {}, 185));
    intent.setComponent(
        new ComponentName(StringCipher.decode(new byte[] {}, 233),
            StringCipher.decode(new byte[] {}, 131)));
    return intent;
  }

  @Override public ServiceConnector.ConnectionCallback<IPingService, String> createConverter() {
    return new ServiceConnector.ConnectionCallback<IPingService, String>() {
      @Override public IPingService asInterface(IBinder binder) {
        return IPingService.Stub.asInterface(binder);
      }

      @Override public String readOaidFromRemote(IPingService service) throws RemoteException {
        if (service == null) {
          return null;
        }
        // The Proxy is needed for its mRemote field; asInterface returns a Proxy when the binder
        // lives in another process.
        IPingService.Stub.Proxy proxy = (IPingService.Stub.Proxy) service;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, 22));
          // Raw call on the remote binder, transaction code 3
          proxy.mRemote.transact(3, _data, _reply, 0);
          // readException rethrows a remote failure before the string is read, so _result is only
          // set for a clean reply.
          _reply.readException();
          _result = _reply.readString();
        } finally {
          // Both parcels return to the pool in finally, whether transact or a read throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    };
  }

  @Override public String getName() {
    return StringDecoder.decode(new byte[] {}, 67);
  }
}
