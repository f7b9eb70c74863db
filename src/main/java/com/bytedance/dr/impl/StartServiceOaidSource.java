/*
 * Gets the id from an IDeviceIdProvider service in two steps. getOaid first starts a service with
 * an explicit class, an action and the caller's package name. It then hands off to BaseAidlApi,
 * which binds using createIntent and reads the id through the converter. A failure to start the
 * service is logged and does not stop the bind attempt. The start intent and the bind intent are
 * built separately, each with its own class, action and package-name extra.
 */
package com.bytedance.dr.impl;

import strcrypt.runtime.decode.core.impl.StringCipher;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.textcodec.util.internal.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IDeviceIdProvider;

public final class StartServiceOaidSource extends BaseAidlApi<IDeviceIdProvider> {
  @Override public OaidApi.Result getOaid(@NonNull Context context) {
    String packageName = context.getPackageName();
    // Start the provider service before binding to it
    Intent actionIntent = new Intent();
    actionIntent.setClassName(StringCipher.decode(new byte[] {}, 140), StringCipher.decode(new byte[] {}, 86));
    actionIntent.setAction(StringCipher.decode(new byte[] {}, 6));
    actionIntent.putExtra(StringDecoder.decode(new byte[] {}, 217), packageName);
    try {
      // The boolean extra and startService sit inside the try, so an exception from starting the
      // service, such as the IllegalStateException that Android throws for blocked background
      // starts, is only logged.
      actionIntent.putExtra(StringDecoder.decode(new byte[] {}, 131), true);
      context.startService(actionIntent);
    } catch (Exception e) {
      LoggerImpl.global().error(1, StringDecoder.decode(new byte[] {}, 223), e, new Object[0]);
    }
    // Runs whether or not the start request succeeded.
    return super.getOaid(context);
  }

  public StartServiceOaidSource() {
    super(StringCipher.decode(new byte[] {}, 238));
  }

  @Override public Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(StringCipher.decode(new byte[] {}, 128), StringCipher.decode(new byte[] {}, 181));
    intent.setAction(StringDecoder.decode(new byte[] {}, 185));
    String packageName = context.getPackageName();
    // The bind intent also carries the package name, under a key from StringCipher.
    intent.putExtra(StringCipher.decode(new byte[] {}, 183), packageName);
    return intent;
  }

  @Override public ServiceConnector.ConnectionCallback<IDeviceIdProvider, String> createConverter() {
    return new ServiceConnector.ConnectionCallback<IDeviceIdProvider, String>() {
      @Override public IDeviceIdProvider asInterface(IBinder binder) {
        return IDeviceIdProvider.Stub.asInterface(binder);
      }

      @Override public String readOaidFromRemote(IDeviceIdProvider service) throws RemoteException {
        if (service == null) {
          return null;
        }
        // A null service yields null; otherwise getDeviceId is reached through the Proxy cast, and
        // a RemoteException propagates to the caller.
        return ((IDeviceIdProvider.Stub.Proxy) service).getDeviceId();
      }
    };
  }

  @Override public String getName() {
    return StringCipher.decode(new byte[] {}, 207);
  }

}
