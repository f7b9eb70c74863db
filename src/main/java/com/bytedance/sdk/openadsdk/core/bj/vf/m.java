/*
 * A lazily created singleton around ConnectivityManager that classifies the active network and
 * supplies a cellular Network to callers. vf(callback) reuses the cached network while it is
 * available and not marked lost. Otherwise it asks the system for a cellular internet network
 * through a single pending s callback. That callback writes the cached network and the lost flag
 * back through the static setters. s() unregisters the callback and clears the cache so the next
 * request starts fresh.
 */
package com.bytedance.sdk.openadsdk.core.bj.vf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import app.util.codec.text.cipher.StringCipher;
import com.bytedance.sdk.component.utils.n;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class m {
   /**
    * Volatile so the double-checked creation in vf(Context) publishes a fully built instance.
    */
   private static volatile m vf;
   /**
    * Set true by onLost and false after a successful onAvailable; while true, the cached network
    * is never reused.
    */
   private boolean cy;
   private Network m_3;
   private s qv;
   private ConnectivityManager s;

   private m(Context context) {
      try {
         // If this fails the manager stays null, and each public method then returns early or
         // yields null or 0.
         this.s = (ConnectivityManager) context.getSystemService(StringCipher.decode(new byte[]{}, 193));
      } catch (Exception e) {
         n.vf(e);
      }
   }

   /**
    * This setter and vf(m, boolean) let the nested callback update the cached network and the lost
    * flag.
    */
   public static Network vf(m monitor, Network network) {
      monitor.m_3 = network;
      return network;
   }

   public synchronized void s() {
      ConnectivityManager manager = s;
      if (manager == null) {
         return;
      }
      try {
         s pending = this.qv;
         if (pending != null) {
            manager.unregisterNetworkCallback(pending);
         }
      } catch (Exception e) {
         // the callback is dropped below anyway
      } finally {
         // Cleared in finally, so even a failed unregister lets the next request register a new
         // callback.
         this.qv = null;
         m_3 = null;
      }
   }

   public static boolean vf(m monitor, boolean lost) {
      monitor.cy = lost;
      return lost;
   }

   public static m vf(Context context) {
      // Only the first caller's context is used; later contexts are ignored once the instance
      // exists.
      if (vf == null) {
         synchronized(m.class) {
            if (vf == null) {
               vf = new m(context);
            }
         }
      }

      return vf;
   }

   private static boolean vf(ConnectivityManager manager) {
      try {
         // Calls a non-public no-argument ConnectivityManager method by reflection; any failure,
         // including the method being absent, counts as false.
         Method declaredMethod = ConnectivityManager.class
               .getDeclaredMethod(StringCipher.decode(new byte[]{}, 14));
         declaredMethod.setAccessible(true);
         return (Boolean) declaredMethod.invoke(manager);
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Returns 0 when there is no available active network or no capabilities, or on any exception.
    * Otherwise it tests in order: VPN gives 4, the reflective check plus Wi-Fi gives 3, Wi-Fi
    * gives 1, cellular gives 2, and anything else gives 5. A VPN running over Wi-Fi therefore
    * yields 4.
    */
   public int vf() {
      NetworkInfo info = null;
      try {
         ConnectivityManager manager = s;
         if (manager != null) {
            info = manager.getActiveNetworkInfo();
         }
         if (info != null && info.isAvailable()) {
            Network activeNetwork = s.getActiveNetwork();
            if (activeNetwork != null) {
               NetworkCapabilities networkCapabilities = s.getNetworkCapabilities(activeNetwork);
               if (networkCapabilities != null) {
                  // transport ids: 4 VPN, 0 cellular, 1 Wi-Fi
                  boolean isVpn = networkCapabilities.hasTransport(4);
                  boolean isCellular = networkCapabilities.hasTransport(0);
                  boolean isWifi = networkCapabilities.hasTransport(1);
                  if (isVpn) {
                     return 4;
                  }
                  if (vf(s) && isWifi) {
                     return 3;
                  }
                  if (isWifi) {
                     return 1;
                  }
                  if (isCellular) {
                     return 2;
                  }
                  return 5;
               }
            }
         }
      } catch (Exception e) {
      }
      return 0;
   }

   // Hands a cellular network to the callback, reusing the last one while it is still available.
   public void vf(vf callback) {
      ConnectivityManager manager = s;
      if (manager == null) {
         callback.vf(null);
         return;
      }
      Network network = this.m_3;
      // A lost flag forces a fresh request even if the cached network still reports itself
      // available.
      if (network != null && !cy) {
         NetworkInfo networkInfo = manager.getNetworkInfo(network);
         if (networkInfo != null && networkInfo.isAvailable()) {
            callback.vf(this.m_3);
            return;
         }
      }
      s pending = this.qv;
      // A request is already pending, so the new callback replaces the old one on it and only the
      // latest caller is notified.
      if (pending != null) {
         pending.vf(callback);
         return;
      }
      // 12 and 0 are NET_CAPABILITY_INTERNET and TRANSPORT_CELLULAR, so this asks for an
      // internet-capable cellular network.
      NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addTransportType(0).build();
      // Stored before requesting, so later calls join this request instead of registering another.
      s networkCallback = this.qv = new s(callback, vf);
      try {
         s.requestNetwork(request, networkCallback);
      } catch (Exception e) {
         // If registration throws, the caller is told null at once.
         callback.vf(null);
      }
   }

   public interface vf {
      void vf(Network network);
   }

   public static class s extends ConnectivityManager.NetworkCallback {
      /**
       * Lets onAvailable report only one network per availability cycle; onLost resets it.
       */
      private AtomicBoolean m_3 = new AtomicBoolean(false);
      private vf vf;
      private final m s;

      public s(vf callback, m owner) {
         this.vf = callback;
         this.s = owner;
      }

      @Override
      public void onAvailable(Network network) {
         // only the first available network is reported, until it is lost
         if (!m_3.compareAndSet(false, true)) {
            return;
         }
         try {
            m.vf(s, network);
            vf.vf(network);
            m.vf(s, false);
         } catch (Exception e) {
            // If storing or notifying throws, the cache is cleared and the caller receives null.
            m.vf(s, null);
            vf.vf(null);
         }
      }

      @Override
      public void onLost(Network network) {
         m_3.set(false);
         m.vf(s, true);
      }

      public void vf(vf callback) {
         this.vf = callback;
      }
   }
}
