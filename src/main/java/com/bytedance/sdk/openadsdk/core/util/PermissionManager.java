/*
 * Routes runtime permission requests to TTDelegateActivity and delivers each grant or denial to
 * the callback registered under the same key. In a single process, callbacks wait in a
 * synchronized map and are removed when their result arrives, so each fires at most once. In
 * multi-process mode, callbacks are registered with a remote service, and results are forwarded to
 * that service on a background executor instead.
 */
package com.bytedance.sdk.openadsdk.core.util;

import app.util.message.MessageHelper;
import shield.runtime.text.codec.impl.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.RemoteAdService;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.RemoteServiceFactory;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.PermissionCallbackAdapter;
import com.guard.text.cipher.StringCipher;

import java.util.Map;

public class PermissionManager {

  /**
   * Created on the first getPermissionService call and reused afterwards.
   */
  private static RemoteAdService permissionService;
  /**
   * Keyed by permission key. Holds callbacks only in single-process mode, from request until the
   * matching notify call.
   */
  private static final Map<String, PermissionCallback> pendingCallbacks = MessageHelper.newSynchronizedMap();

  /**
   * With an empty key or no permissions nothing happens and the callback is never invoked.
   * Otherwise the callback is registered before the activity is asked to request.
   */
  public static void requestPermissions(String permissionKey, String[] permissions, PermissionCallback callback) {
    if (!TextUtils.isEmpty(permissionKey) && permissions != null && permissions.length > 0) {
      registerCallback(permissionKey, callback);
      TTDelegateActivity.requestPermissions(permissionKey, permissions);
    }
  }

  /**
   * Removing rather than reading means a second notify for the same key finds nothing.
   */
  private static PermissionCallback takePendingCallback(String permissionKey) {
    if (TextUtils.isEmpty(permissionKey)) {
      return null;
    }
    return pendingCallbacks.remove(permissionKey);
  }

  private static RemoteAdService obtainPermissionService() {
    if (permissionService == null) {
      permissionService = RemoteAdService.Factory.create(
              RemoteServiceFactory.create(SdkContext.getContext())
                      .getService(4)
      );
    }
    return permissionService;
  }

  public static RemoteAdService getPermissionService() {
    return obtainPermissionService();
  }

  /**
   * A null callback is not stored, so later results for that key are dropped. In a single process,
   * a second request with the same key replaces the earlier callback.
   */
  private static void registerCallback(final String permissionKey, final PermissionCallback callback) {
    if (TextUtils.isEmpty(permissionKey) || callback == null) {
      return;
    }

    // In multi-process mode the callback is held by the remote service instead of the local map.
    if (AdProcessHelper.isMultiProcess()) {
      AdLogConfig.submitTask(new NamedRunnable(StringDecoder.decode(new byte[]{}, 183)) {
        @Override
        public void run() {
          try {
            LogUtils.d(StringDecoder.decode(new byte[]{}, 175), StringCipher.decode(new byte[]{}, 41));
            // The local callback is wrapped in an adapter for the remote service. Failures are
            // logged, and the callback then never fires.
            getPermissionService().registerCallback(permissionKey, new PermissionCallbackAdapter(callback));
          } catch (Throwable t) {
            LogUtils.e(t);
            LogUtils.d(StringDecoder.decode(new byte[]{}, 241), t.toString());
          }
        }
      }, 5);
    } else {
      pendingCallbacks.put(permissionKey, callback);
    }
  }

  /**
   * In multi-process mode a grant is sent as notifyRemote with a null permission, whereas a denial
   * passes the permission name.
   */
  public static void notifyGranted(final String permissionKey) {
    if (TextUtils.isEmpty(permissionKey)) {
      return;
    }
    if (AdProcessHelper.isMultiProcess()) {
      AdLogConfig.getExecutor().execute(new NamedRunnable(StringCipher.decode(new byte[]{}, 63), 5) {
        @Override
        public void run() {
          try {
            getPermissionService().notifyRemote(permissionKey, null);
          } catch (Throwable ignore) {
          }
        }
      });
      return;
    }

    // Locally the callback runs on the caller's thread, at most once per registration.
    PermissionCallback callback = takePendingCallback(permissionKey);
    if (callback == null) {
      return;
    }
    callback.onGranted();
  }

  public static void notifyDenied(final String permissionKey, final String permission) {
    if (TextUtils.isEmpty(permissionKey)) {
      return;
    }
    if (AdProcessHelper.isMultiProcess()) {
      AdLogConfig.getExecutor().execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 17), 5) {
        @Override
        public void run() {
          try {
            getPermissionService().notifyRemote(permissionKey, permission);
          } catch (Throwable ignore) {
          }
        }
      });
      return;
    }

    // The denied permission name is passed to the callback unchanged.
    PermissionCallback callback = takePendingCallback(permissionKey);
    if (callback == null) {
      return;
    }
    callback.onDenied(permission);
  }

  public interface PermissionCallback {
    void onGranted();
    void onDenied(String permission);
  }
}
