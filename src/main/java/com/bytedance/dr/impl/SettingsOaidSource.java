/*
 * Looks up the id in a Settings.Global entry first. When that is empty or fails, it falls back to
 * BaseAidlApi's bind to a fixed component. The bound IRemoteTextService is queried with this app's
 * package name, taken from the Context stored at construction rather than the one passed to
 * getOaid or createIntent.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.textcodec.util.internal.StringDecoder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IRemoteTextService;

public class SettingsOaidSource extends BaseAidlApi<IRemoteTextService> {

  /**
   * Used only by readOaidFromRemote to supply the package name sent to the remote service.
   */
  public final Context context;

  public SettingsOaidSource(Context context) {
    super(StringDecoder.decode(new byte[] {}, 67));
    this.context = context;
  }

  @Override public Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(StringDecoder.decode(new byte[] {}, 250), StringDecoder.decode(new byte[] {}, 232)));
    return intent;
  }

  @Override public ServiceConnector.ConnectionCallback<IRemoteTextService, String> createConverter() {
    return new ServiceConnector.ConnectionCallback<IRemoteTextService, String>() {
      @Override public IRemoteTextService asInterface(IBinder binder) {
        return IRemoteTextService.Stub.asInterface(binder);
      }

      @Override public String readOaidFromRemote(IRemoteTextService service)
          throws RemoteException {
        if (service == null) {
          return null;
        }
        String packageName = context.getPackageName();
        // The cast reaches queryText on the Proxy type; a null service returns null before this
        // point.
        return ((IRemoteTextService.Stub.Proxy) service).queryText(packageName);
      }
    };
  }

  @Override public String getName() {
    return StringDecoder.decode(new byte[] {}, 0);
  }

  @Override public OaidApi.Result getOaid(@NonNull Context context) {
    String oaid = null;
    try {
      oaid = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, 164));
      // Only a non-empty value counts, and the result carries just the id, leaving its other
      // fields at their defaults.
      if (!TextUtils.isEmpty(oaid)) {
        OaidApi.Result result = new OaidApi.Result();
        result.id = oaid;
        return result;
      }
    } catch (Throwable e) {
      // Read errors are printed rather than logged, and the method still goes on to try the
      // service.
      e.printStackTrace();
    }
    // Reached both when the setting is empty or absent and when reading it threw.
    return super.getOaid(context);
  }
}
