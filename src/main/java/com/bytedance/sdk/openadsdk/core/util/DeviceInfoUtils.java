/*
 * Collects and caches device and network state for the SDK: local IP addresses, signal strength,
 * screen, battery, brightness, accessibility, volume, screen size class and stored hardware
 * statistics. Most getters keep a volatile static value with a timestamp and query the platform
 * again only after a fixed age, from 30 seconds to 30 minutes, so repeated reads from any thread
 * stay cheap. IP addresses come from an in-memory pair, then encrypted entries in ConfigStore,
 * then a live scan of network interfaces. When ChangeListener sees a new network type, it sets
 * refreshIpFlag and cellInfoDirty so the next reads skip those caches. The receivers must be
 * registered with a Context; they then post their work to handlers and update the screen, battery
 * and volume fields that the getters return.
 */
package com.bytedance.sdk.openadsdk.core.util;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.OsConstants;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.panglearmor.sensor.StatsCache;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ChangeRegistry;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.TimeUtils;
import com.bytedance.sdk.openadsdk.config.privacy.model.AdPayload;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.provider.AppInfoProvider;
import com.bytedance.sdk.openadsdk.core.deeplink.ModuleLoader;
import com.bytedance.sdk.openadsdk.core.task.AdRequestTask;
import com.bytedance.sdk.openadsdk.core.task.CoreQueue;
import com.bytedance.sdk.openadsdk.info.ExtraInfo;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.monitor.device.MonitorHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtils {
   /**
    * Kept so that unregisterBatteryReceiver passes the same instance back to the application
    * context.
    */
   private static volatile BatteryReceiver batteryReceiver;
   /**
    * Set only after registerReceiver succeeds, so a failed registration is retried on the next
    * call and unregister returns early when nothing was registered.
    */
   private static volatile boolean batteryReceiverRegistered;
   /**
    * Last result of getSignalStrength(1); with cellSignalTime it is reused for 60 seconds.
    */
   private static volatile String cellSignalCache;
   private static volatile long cellSignalTime;
   private static volatile ScreenReceiver screenReceiver;
   /**
    * Last result of getSignalStrength(0); with signalStrengthTime it is reused for the same
    * 60-second window.
    */
   private static volatile String signalStrengthCache;
   private static volatile long signalStrengthTime;
   private static volatile boolean screenReceiverRegistered;
   /**
    * Starts true, so the device counts as interactive until a broadcast or a PowerManager query
    * says otherwise.
    */
   private static volatile boolean screenInteractive = true;
   /**
    * elapsedRealtime of the last PowerManager poll in isScreenInteractive. It is not volatile, so
    * two threads may each poll once.
    */
   private static long screenInteractiveTime = 0L;
   /**
    * Last network type seen, -1 until it is first stored, so the first ChangeListener callback
    * always counts as a change.
    */
   private static AtomicInteger networkType = new AtomicInteger(-1);
   /**
    * Set on a network type change. It makes isCachedIpValid fail, and loadIpAddresses consumes it
    * once to force a rescan.
    */
   private static AtomicBoolean refreshIpFlag = new AtomicBoolean(false);
   /**
    * Set on the same change and consumed by getConnectionType to force a new lookup.
    */
   private static AtomicBoolean cellInfoDirty = new AtomicBoolean(false);
   /**
    * In-memory copy for getIdentifier, valid for 30 minutes from cachedIdentifierTime.
    */
   private static volatile String cachedIdentifier;
   private static volatile long cachedIdentifierTime;
   /**
    * Last addresses taken from storage or a scan. getIpAddresses returns them at once when both
    * are non-empty and the queue is idle.
    */
   private static volatile String cachedIpv4;
   private static volatile String cachedIpv6;
   /**
    * Result of loadIpAddresses. Together with ipAddressesTime it is trusted for 30 minutes by
    * isCachedIpValid.
    */
   private static volatile String ipv4Address;
   private static volatile String ipv6Address;
   private static volatile long ipAddressesTime;
   /**
    * -1 means not yet looked up.
    */
   private static volatile int connectionType = -1;
   /**
    * -1 means unknown; otherwise it holds the 1, 2 or 3 chosen in getScreenSizeCategory.
    */
   private static volatile int screenSizeCategory = -1;
   /**
    * -2 means never read, -1 means the setting could not be read, and any other value lies in 0.0
    * to 1.0.
    */
   private static volatile float brightness = -2.0F;
   private static volatile long brightnessTime;
   /**
    * -1 means unknown, 1 means enabled and 0 means disabled.
    */
   private static volatile int accessibilityState = -1;
   private static volatile long accessibilityTime;
   /**
    * -1 means unset in memory, so getCachedTime falls back to ConfigStore.
    */
   private static volatile long cachedLong1A = -1L;
   /**
    * -1 until the first read. Any negative value makes getVolume query AudioManager again.
    */
   private static volatile int volume = -1;
   private static String cachedTime;
   /**
    * Initialized when the class loads, so until the first matching broadcast it holds the load
    * time.
    */
   private static volatile long lastUserPresentTime = System.currentTimeMillis();

   /**
    * The in-memory pair counts only if no refresh is pending, it is at most 1,800,000 ms (30
    * minutes) old, and IPv4 is non-empty. A pair with only IPv6 therefore always forces a reload.
    */
   private static boolean isCachedIpValid() {
      return !refreshIpFlag.get() && !isExpired(ipAddressesTime, 1800000L) && !TextUtils.isEmpty(ipv4Address);
   }

   /**
    * Resolves the pair in layers: the fresh in-memory pair, then the encrypted JSON entries in
    * ConfigStore, then a live scan. With useLocalCacheOnly, any stored entry is returned
    * regardless of age and the in-memory pair is left unchanged. Otherwise a pending refresh
    * forces a scan, and stored entries up to an hour old are reused. Elements can be null when
    * only one side had a stored value.
    */
   public static String[] loadIpAddresses(boolean useLocalCacheOnly) {
      if (isCachedIpValid()) {
         return new String[]{ipv4Address, ipv6Address};
      }

      String[] addresses = new String[]{"", ""};
      String storedIpv4 = null;
      long storedIpv4Time = 0L;
      String storedIpv6 = null;
      long storedIpv6Time = 0L;
      // an unreadable IPv4 entry skips reading the IPv6 entry
      boolean ipv4Readable = true;
      // The IPv4 entry is JSON holding an encrypted address and a millisecond timestamp. A null
      // entry leaves both locals at their defaults.
      String ipv4Json = ConfigStore.getInstance().getDeviceName();
      if (ipv4Json != null) {
         try {
            JSONObject object = new JSONObject(ipv4Json);
            storedIpv4 = CipherUtils.decrypt(object.getString(ooO.iLiLLi1I(new byte[]{}, 104)));
            storedIpv4Time = object.getLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 212));
         } catch (JSONException e) {
            // A missing key throws here. storedIpv4 keeps anything decrypted before the failure,
            // and the IPv6 read below is skipped.
            ipv4Readable = false;
         }
      }

      if (ipv4Readable) {
         try {
            String ipv6Json = ConfigStore.getInstance().getPackageName();
            if (ipv6Json != null) {
               JSONObject object = new JSONObject(ipv6Json);
               storedIpv6 = CipherUtils.decrypt(object.getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 91)));
               storedIpv6Time = object.getLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 66));
            }
         } catch (JSONException e) {
         }
      }

      // The cached pair is updated even when one side is null.
      if (storedIpv4 != null || storedIpv6 != null) {
         addresses[0] = storedIpv4;
         cachedIpv4 = storedIpv4;
         addresses[1] = storedIpv6;
         cachedIpv6 = storedIpv6;
         // The early return needs at least one stored value. When nothing is stored, the method
         // goes on to a scan despite the flag.
         if (useLocalCacheOnly) {
            return addresses;
         }
      }

      // getAndSet consumes the flag, so after a network change only the first caller forces a
      // scan.
      if (refreshIpFlag.getAndSet(false)) {
         addresses = refreshIpAddresses();
         // When the scan finds nothing, the stored values are kept, with null turned into an empty
         // string. For example, a stored IPv4 still survives a scan run while interfaces are down.
         if (TextUtils.isEmpty(addresses[0]) && TextUtils.isEmpty(addresses[1])) {
            addresses[0] = storedIpv4 == null ? "" : storedIpv4;
            addresses[1] = storedIpv6 != null ? storedIpv6 : "";
         }
      } else {
         // stored addresses older than an hour are ignored
         if (storedIpv4 != null && System.currentTimeMillis() - storedIpv4Time > 3600000L) {
            storedIpv4 = null;
         }

         if (storedIpv6 != null && System.currentTimeMillis() - storedIpv6Time > 3600000L) {
            storedIpv6 = null;
         }

         // A scan runs only when both sides are gone. Otherwise one side may still be null.
         if (TextUtils.isEmpty(storedIpv4) && TextUtils.isEmpty(storedIpv6)) {
            addresses = refreshIpAddresses();
         } else {
            addresses[0] = storedIpv4;
            addresses[1] = storedIpv6;
         }
      }

      // The timestamp restarts the 30-minute window even when the values came from storage rather
      // than a scan.
      ipv4Address = addresses[0];
      ipv6Address = addresses[1];
      ipAddressesTime = System.currentTimeMillis();
      return addresses;
   }

   /**
    * Scans through getIpAddresses. When neither family is found, it writes an empty IPv4 entry.
    * That empty string later fails JSON parsing in loadIpAddresses, which also skips the IPv6
    * entry.
    */
   private static String[] refreshIpAddresses() {
      String[] addresses = getIpAddresses();
      if (TextUtils.isEmpty(addresses[0]) && TextUtils.isEmpty(addresses[1])) {
         ConfigStore.getInstance().setDeviceName("");
      }

      return addresses;
   }

   /**
    * Reads an internal NetworkInterface field by reflection and uses it only if it is an
    * InetAddress[]. Any other value or any exception falls back to the public enumeration. A null
    * interface yields an empty list.
    */
   private static List<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
      if (networkInterface == null) {
         return Collections.emptyList();
      }
      try {
         Object result = ReflectUtils.getFieldValue(networkInterface, ooO.iLiLLi1I(new byte[]{}, 85), ooO.iLiLLi1I(new byte[]{}, 128), null);
         if (!(result instanceof InetAddress[])) {
            return Collections.list(networkInterface.getInetAddresses());
         }
         return Arrays.asList((InetAddress[]) result);
      } catch (Throwable e) {
         return Collections.list(networkInterface.getInetAddresses());
      }
   }

   /**
    * Resolves the numeric host text through a reflectively found instance method taking an
    * InetAddress and NI_NUMERICHOST. It returns false only when reflection fails or the call
    * returns null. True means the slot was already filled or the address was handled, including
    * when it was rejected.
    */
   private static boolean fillAddressViaNative(boolean isIpv4, InetAddress address, String[] addresses) {
      try {
         if (isIpv4 && !TextUtils.isEmpty(addresses[0])) {
            return true;
         } else if (!isIpv4 && !TextUtils.isEmpty(addresses[1])) {
            return true;
         } else {
            Class<?> targetClass = Class.forName(iLiLLi1I.iLiLLi1I(new byte[]{}, 185));
            Field instanceField = targetClass.getDeclaredField(iLiLLi1I.iLiLLi1I(new byte[]{}, 125));
            instanceField.setAccessible(true);
            Object instance = instanceField.get(targetClass);
            Method method = instance.getClass().getMethod(iLiLLi1I.iLiLLi1I(new byte[]{}, 156), InetAddress.class, int.class);
            method.setAccessible(true);
            Object result = method.invoke(instance, address, OsConstants.NI_NUMERICHOST);
            if (result == null) {
               return false;
            } else {
               String host = (String) result;
               // Hosts starting with this prefix are skipped, but the method still reports them as
               // handled.
               if (host.startsWith(ooO.iLiLLi1I(new byte[]{}, 170))) {
                  return true;
               } else if (isIpv4) {
                  addresses[0] = host;
                  return true;
               } else {
                  // Drops the scope suffix, so "fe80::1%wlan0" becomes "fe80::1". That address
                  // then fails isValidIpv6Prefix.
                  int percentIndex = host.indexOf('%');
                  if (percentIndex >= 0) {
                     host = host.substring(0, percentIndex);
                  }

                  if (!isValidIpv6Prefix(host)) {
                     return true;
                  } else {
                     addresses[1] = host;
                     return true;
                  }
               }
            }
         }
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Accepts text whose first character is 2, 3 or 5 and whose second is a hex digit.
    * "2408:8000::1" passes; "fe80::1", "::1" and "2:" fail.
    */
   private static boolean isValidIpv6Prefix(String address) {
      if (TextUtils.isEmpty(address)) {
         return false;
      } else {
         char first = address.charAt(0);
         if (first != '2' && first != '3' && first != '5') {
            return false;
         } else if (address.length() < 2) {
            return false;
         } else {
            char second = address.charAt(1);
            return second >= '0' && second <= '9' ? true : (second >= 'a' && second <= 'f' ? true : second >= 'A' && second <= 'F');
         }
      }
   }

   /**
    * Reads the raw address out of the InetAddress holder object by reflection. Any exception
    * returns false, which makes collectIpAddresses fall back to getHostAddress. True means the
    * slot was already filled or the address was handled.
    */
   private static boolean fillAddressViaReflection(boolean isIpv4, InetAddress address, String[] addresses) {
      try {
         Field holderField;
         if (isIpv4 && !TextUtils.isEmpty(addresses[0])) {
            return true;
         } else if (!isIpv4 && !TextUtils.isEmpty(addresses[1])) {
            return true;
         } else {
            if (isIpv4) {
               // The holder field is looked up on InetAddress for IPv4 and on Inet6Address for
               // IPv6.
               holderField = InetAddress.class.getDeclaredField(iLiLLi1I.iLiLLi1I(new byte[]{}, 114));
            } else {
               holderField = Inet6Address.class.getDeclaredField(iLiLLi1I.iLiLLi1I(new byte[]{}, 129));
            }

            holderField.setAccessible(true);
            Object holder = holderField.get(address);
            Class<?> holderClass = holder.getClass();
            if (isIpv4) {
               Field addressField = holderClass.getDeclaredField(ooO.iLiLLi1I(new byte[]{}, 0));
               addressField.setAccessible(true);
               Object value = addressField.get(holder);
               int intValue;
               if (value instanceof Integer) {
                  intValue = (Integer) value;
               } else {
                  intValue = 0;
               }

               byte[] bytes = {};
               String formatted = formatIpv4(bytes);
               if (bytes[0] != 127) {
                  addresses[0] = formatted;
               }
            } else {
               // For IPv6 the holder exposes a byte[]. It is formatted by formatIpv6 and kept only
               // when isValidIpv6Prefix accepts it.
               Field addressField = holderClass.getDeclaredField(iLiLLi1I.iLiLLi1I(new byte[]{}, 185));
               addressField.setAccessible(true);
               Object value = addressField.get(holder);
               // A value that is not a byte[] leaves the slot empty but still returns true.
               if (value instanceof byte[]) {
                  String formatted = formatIpv6((byte[]) value);
                  if (!isValidIpv6Prefix(formatted)) {
                     return true;
                  }

                  addresses[1] = formatted;
               }
            }

            return true;
         }
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Masking with 255 turns signed bytes into 0 to 255, so (byte) 0xC0, stored as -64, prints as
    * 192. Exactly the first four bytes are read, so a shorter array throws.
    */
   private static String formatIpv4(byte[] bytes) {
      StringBuilder builder = new StringBuilder();
      builder.append(bytes[0] & 255);
      builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 55));
      builder.append(bytes[1] & 255);
      builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 68));
      builder.append(bytes[2] & 255);
      builder.append(ooO.iLiLLi1I(new byte[]{}, 232));
      builder.append(bytes[3] & 255);
      return builder.toString();
   }

   private static String formatIpv6(byte[] bytes) {
      // A capacity of 39 fits eight four-digit groups plus seven separators. At least 16 bytes are
      // required.
      StringBuilder builder = new StringBuilder(39);

      for (int group = 0; group < 8; ++group) {
         int offset = group << 1;
         // Each group joins two bytes big-endian. For example, 0x0d and 0xb8 give 0x0db8, printed
         // "db8", because toHexString drops leading zeros and no zero runs are compressed.
         builder.append(Integer.toHexString(bytes[offset] << 8 & 0xff00 | bytes[offset + 1] & 255));
         if (group < 7) {
            builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 232));
         }
      }

      return builder.toString();
   }

   /**
    * Walks every interface and tries reflection first for each address, then getHostAddress. It
    * returns as soon as both families are filled. Any exception ends the scan and returns what was
    * found so far, with empty strings for missing sides.
    */
   private static String[] collectIpAddresses() {
      String[] addresses = new String[]{"", ""};
      try {
         Iterator<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
         boolean hasIpv4 = false;
         boolean hasIpv6 = false;
         while (interfaces.hasNext()) {
            for (InetAddress address : getInetAddresses(interfaces.next())) {
               boolean isIpv4 = address instanceof Inet4Address;
               // The has flags are set only on the getHostAddress path. Slots filled by reflection
               // are instead skipped inside fillAddressViaReflection.
               if (isIpv4 && hasIpv4 || !isIpv4 && hasIpv6) {
                  continue;
               }

               if (fillAddressViaReflection(isIpv4, address, addresses)) {
                  if (!TextUtils.isEmpty(addresses[0]) && !TextUtils.isEmpty(addresses[1])) {
                     return addresses;
                  }
                  continue;
               }

               String hostAddress = address.getHostAddress();
               // Empty host texts and those starting with this prefix are ignored.
               if (!TextUtils.isEmpty(hostAddress) && !hostAddress.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 112))) {
                  if (isIpv4) {
                     // A found IPv4 is persisted encrypted and written to both in-memory copies,
                     // so getIpAddresses and isCachedIpValid see it at once.
                     String encrypted = CipherUtils.encrypt(hostAddress);
                     ConfigStore.getInstance().setDeviceName(encrypted);
                     addresses[0] = hostAddress;
                     cachedIpv4 = hostAddress;
                     ipv4Address = hostAddress;
                     if (hasIpv6) {
                        return addresses;
                     }
                     hasIpv4 = true;
                     continue;
                  }

                  // Removes the scope suffix before the prefix check, as in fillAddressViaNative.
                  int percentIndex = hostAddress.indexOf('%');
                  if (percentIndex >= 0) {
                     hostAddress = hostAddress.substring(0, percentIndex);
                  }

                  if (isValidIpv6Prefix(hostAddress)) {
                     String encrypted = CipherUtils.encrypt(hostAddress);
                     // IPv6 is persisted encrypted through a separate ConfigStore setter.
                     ConfigStore.getInstance().setIpAddress(encrypted);
                     addresses[1] = hostAddress;
                     cachedIpv6 = hostAddress;
                     ipv6Address = hostAddress;
                     if (hasIpv4) {
                        return addresses;
                     }
                     hasIpv6 = true;
                  }
               }
            }
         }
      } catch (Throwable e) {
      }

      return addresses;
   }

   /**
    * Public entry point used by the background rescan in getIpAddresses.
    */
   public static String[] scanIpAddresses() {
      return collectIpAddresses();
   }

   /**
    * Returns two empty strings when the remote config disables collection.
    */
   public static String[] getIpAddresses() {
      if (!isConfigEnabled()) {
         return new String[]{"", ""};
      }
      // With both cached addresses present and the queue idle, the caller gets them without
      // waiting for interface enumeration. A priority-5 task then rescans and updates the caches.
      // Otherwise the scan runs on the calling thread.
      if (CoreQueue.isQueueIdle() && !TextUtils.isEmpty(cachedIpv4) && !TextUtils.isEmpty(cachedIpv6)) {
         // answer from the cache and rescan in the background
         new AdRequestTask(iLiLLi1I.iLiLLi1I(new byte[]{}, 4))
            .withPriority(5)
            .submit(new Runnable() {
               @Override
               public void run() {
                  DeviceInfoUtils.scanIpAddresses();
               }
            });
         return new String[]{cachedIpv4, cachedIpv6};
      }
      return collectIpAddresses();
   }

   /**
    * Null or empty identifiers are ignored, so a stored value is never overwritten with nothing. A
    * valid one is stored encrypted and restarts the 30-minute memory window.
    */
   public static void setCachedIdentifier(String identifier) {
      if (!TextUtils.isEmpty(identifier)) {
         String encrypted = CipherUtils.encrypt(identifier);
         ConfigStore.getInstance().putCachedString(iLiLLi1I.iLiLLi1I(new byte[]{}, 59), encrypted);
         cachedIdentifier = identifier;
         cachedIdentifierTime = System.currentTimeMillis();
      }
   }

   /**
    * Reuses the fresh in-memory IPv4, or else runs the full load without the local-only shortcut.
    */
   public static String getIpv4Address() {
      return isCachedIpValid() ? ipv4Address : loadIpAddresses(false)[0];
   }

   public static String getIpv6Address() {
      return isCachedIpValid() ? ipv6Address : loadIpAddresses(false)[1];
   }

   /**
    * Returns its argument so callers can store and use the value in one expression.
    */
   public static boolean setScreenInteractive(boolean interactive) {
      screenInteractive = interactive;
      return interactive;
   }

   /**
    * Polls PowerManager only while the flag is false, and at most every 10 seconds. A true value
    * is trusted until a broadcast clears it. For example, with the last poll at 0 ms, a call at
    * 5,000 ms skips the poll and a call at 12,000 ms polls.
    */
   public static boolean isScreenInteractive() {
      if (!screenInteractive && SystemClock.elapsedRealtime() - screenInteractiveTime >= 10000L) {
         screenInteractiveTime = SystemClock.elapsedRealtime();

         try {
            PowerManager powerManager = (PowerManager) SdkContext.getContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 144));
            if (powerManager != null) {
               screenInteractive = powerManager.isInteractive();
            }
         } catch (Throwable e) {
            LogUtils.logError(e);
         }
      }

      return screenInteractive;
   }

   /**
    * Does nothing unless registration succeeded. Errors such as a receiver that is not registered
    * are logged.
    */
   public static void unregisterBatteryReceiver() {
      try {
         if (!batteryReceiverRegistered) {
            return;
         }

         if (batteryReceiver != null) {
            SdkContext.getContext().getApplicationContext().unregisterReceiver(batteryReceiver);
         }
      } catch (Throwable e) {
         LogUtils.logError(e);
      }

   }

   /**
    * Same guard as unregisterBatteryReceiver, applied to the screen receiver.
    */
   public static void unregisterScreenReceiver() {
      try {
         if (!screenReceiverRegistered) {
            return;
         }

         if (screenReceiver != null) {
            SdkContext.getContext().getApplicationContext().unregisterReceiver(screenReceiver);
         }
      } catch (Throwable e) {
         LogUtils.logError(e);
      }

   }

   /**
    * Defaults to true when the SDK is not ready, the config is not a JSON array, or no entry
    * matches. Otherwise it takes the boolean of the first object that has the first key and whose
    * second key equals the constant, and a missing boolean counts as true.
    */
   public static boolean isConfigEnabled() {
      if (!SdkContext.getInstance().isReady()) {
         return true;
      }
      String config = AdSdkManager.getInstance().getConfigString();

      try {
         JSONArray array = new JSONArray(config);
         int length = array.length();

         for (int index = 0; index < length; ++index) {
            JSONObject object = array.optJSONObject(index);
            if (object != null && !object.isNull(ooO.iLiLLi1I(new byte[]{}, 34))
                  && iLiLLi1I.iLiLLi1I(new byte[]{}, 155).equals(object.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 90)))) {
               return object.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 191), true);
            }
         }
      } catch (JSONException e) {
      }

      return true;
   }

   /**
    * Computes each hardware statistic once, writes it to ConfigStore and mirrors it into the
    * matching SystemInfo static, which putHardwareInfo later reads. It does nothing without a
    * Context. The file-read value is stored only when non-null, and the flag-file check is saved
    * as 1 or 0.
    */
   public static void saveDeviceStats() {
      Context context = SdkContext.getContext();
      if (context != null) {
         int timeSlot = SystemInfo.getCpuCount();
         ConfigStore.getInstance().putIntValue(ooO.iLiLLi1I(new byte[]{}, 52), timeSlot);
         SystemInfo.cachedCount = timeSlot;
         int count = SystemInfo.getMinIndexedValue(SystemInfo.getCpuCount());
         ConfigStore.getInstance().putIntValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 41), count);
         SystemInfo.cachedIntValue = count;
         int category = SystemInfo.getMaxIndexedValue(SystemInfo.getCpuCount());
         ConfigStore.getInstance().putIntValue(ooO.iLiLLi1I(new byte[]{}, 179), category);
         SystemInfo.cachedSetting = category;
         String region = SystemInfo.readPropertyFromFile(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 182));
         if (region != null) {
            ConfigStore.getInstance().putStringValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 90), region);
            SystemInfo.cachedString = region;
         }

         long valueA = SystemInfo.getStorageTotal();
         ConfigStore.getInstance().putLongValue(ooO.iLiLLi1I(new byte[]{}, 27), valueA);
         SystemInfo.cachedLongOne = valueA;
         long currentTime = TimeUtils.currentTime();
         ConfigStore.getInstance().putLongValue(ooO.iLiLLi1I(new byte[]{}, 197), currentTime);
         SystemInfo.cachedLongTwo = currentTime;
         long valueB = SystemInfo.getDataPartitionSize();
         ConfigStore.getInstance().putLongValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 109), valueB);
         SystemInfo.cachedLongThree = valueB;
         int adType = SystemInfo.hasRootFlagFile() ? 1 : 0;
         ConfigStore.getInstance().putIntValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 253), adType);
         SystemInfo.cachedNumber = adType;
      }

   }

   /**
    * Lookup order: the in-memory value within 30 minutes, then a ConfigStore string no older than
    * 30 minutes, decrypted, then the fallback. A null fallback is replaced by the IPv4 address. A
    * fallback is kept only in memory, not persisted, and may itself be null or empty.
    */
   public static String getIdentifier(String fallback) {
      if (!TextUtils.isEmpty(cachedIdentifier) && !isExpired(cachedIdentifierTime, 1800000L)) {
         return cachedIdentifier;
      } else {
         String stored = ConfigStore.getInstance().getFreshString(ooO.iLiLLi1I(new byte[]{}, 2), 1800000L);
         if (TextUtils.isEmpty(stored)) {
            if (fallback == null) {
               fallback = getIpv4Address();
            }

            cachedIdentifier = fallback;
         } else {
            cachedIdentifier = CipherUtils.decrypt(stored);
         }

         cachedIdentifierTime = System.currentTimeMillis();
         return cachedIdentifier;
      }
   }

   /**
    * Warms the caches in a fixed order. loadIpAddresses runs before getIdentifier so that
    * getIdentifier's IPv4 fallback can hit the fresh in-memory pair instead of loading again.
    */
   public static void refreshDeviceInfo() {
      networkType.set(NetworkUtils.getNetworkType(SdkContext.getContext()));
      getConnectionType();
      getBrightness();
      getAccessibilityState();
      getSignalStrength(0);
      getSignalStrength(1);
      loadIpAddresses(false);
      getIdentifier((String) null);
   }

   /**
    * Uses a strict greater-than. A timestamp still at 0 is always expired.
    */
   private static boolean isExpired(long timestamp, long maxAge) {
      return System.currentTimeMillis() - timestamp > maxAge;
   }

   /**
    * For network type 4 it reports the WifiInfo RSSI, but only for type 0 and only when the
    * payload allows Wi-Fi. For other network types it reads the first CellInfo, but only for type
    * 1, when the payload allows cell and phone-state access and the permission is granted. Every
    * other case returns a fixed string constant.
    */
   private static String querySignalStrength(int type) {
      int currentNetworkType = NetworkUtils.getNetworkType(SdkContext.getContext());
      AdPayload payload = AdSdkManager.getInstance().getPayload();
      if (currentNetworkType == 4) {
         try {
            if (type == 0 && payload.isWifiEnabled()) {
               WifiInfo wifiInfo = AdTrackingConfig.getWifiInfo();
               if (wifiInfo == null) {
                  return ooO.iLiLLi1I(new byte[]{}, 234);
               }
               return wifiInfo.getRssi() + ooO.iLiLLi1I(new byte[]{}, 41);
            }
            return iLiLLi1I.iLiLLi1I(new byte[]{}, 226);
         } catch (Throwable e) {
            return iLiLLi1I.iLiLLi1I(new byte[]{}, 180);
         }
      }
      if (payload.isCellEnabled() && payload.isPhoneStateAllowed()) {
         try {
            if (type != 1 || !AdTrackingConfig.hasCellPermission()) {
               return iLiLLi1I.iLiLLi1I(new byte[]{}, 169);
            }
            TelephonyManager telephonyManager = AdTrackingConfig.getTelephonyManager();
            int sdkInt = Build.VERSION.SDK_INT;
            if (telephonyManager == null) {
               return iLiLLi1I.iLiLLi1I(new byte[]{}, 133);
            }
            // Only the first cell is used. An empty list throws in get(0), and the catch returns
            // its constant.
            List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();
            if (allCellInfo == null) {
               return ooO.iLiLLi1I(new byte[]{}, 253);
            }
            CellInfo cellInfo = allCellInfo.get(0);
            int dbm;
            if (cellInfo instanceof CellInfoGsm) {
               dbm = ((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm();
            } else if (cellInfo instanceof CellInfoCdma) {
               dbm = ((CellInfoCdma) cellInfo).getCellSignalStrength().getDbm();
            } else if (cellInfo instanceof CellInfoLte) {
               dbm = ((CellInfoLte) cellInfo).getCellSignalStrength().getDbm();
            } else if (cellInfo instanceof CellInfoWcdma) {
               dbm = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getDbm();
            } else if (sdkInt >= 29 && cellInfo instanceof CellInfoNr) {
               dbm = ((CellInfoNr) cellInfo).getCellSignalStrength().getDbm();
            } else {
               if (sdkInt < 29 || !(cellInfo instanceof CellInfoTdscdma)) {
                  return iLiLLi1I.iLiLLi1I(new byte[]{}, 102);
               }

               dbm = ((CellInfoTdscdma) cellInfo).getCellSignalStrength().getDbm();
            }

            // A dBm of Integer.MIN_VALUE is not reported and falls through to the final constant.
            if (Integer.MIN_VALUE != dbm) {
               return dbm + ooO.iLiLLi1I(new byte[]{}, 132);
            }
         } catch (Throwable e) {
            return ooO.iLiLLi1I(new byte[]{}, 27);
         }
         return iLiLLi1I.iLiLLi1I(new byte[]{}, 219);
      }
      return ooO.iLiLLi1I(new byte[]{}, 168);
   }

   /**
    * Only types 0 and 1 are cached, each for 60 seconds. Other types query every time. An empty
    * result is stored but fails the isEmpty check, so the next call queries again.
    */
   public static String getSignalStrength(int type) {
      if (type == 0 && !TextUtils.isEmpty(signalStrengthCache) && !isExpired(signalStrengthTime, 60000L)) {
         return signalStrengthCache;
      } else if (type == 1 && !TextUtils.isEmpty(cellSignalCache) && !isExpired(cellSignalTime, 60000L)) {
         return cellSignalCache;
      } else {
         String strength = querySignalStrength(type);
         if (type == 0) {
            signalStrengthCache = strength;
            signalStrengthTime = System.currentTimeMillis();
         } else if (type == 1) {
            cellSignalCache = strength;
            cellSignalTime = System.currentTimeMillis();
         }

         return strength;
      }
   }

   /**
    * Registers on the application context so the receiver is not tied to an Activity. A failure is
    * swallowed and leaves the flag false, so a later call tries again.
    */
   public static void registerBatteryReceiver(Context context) {
      if (!batteryReceiverRegistered) {
         try {
            batteryReceiver = new BatteryReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(iLiLLi1I.iLiLLi1I(new byte[]{}, 243));
            filter.addAction(ooO.iLiLLi1I(new byte[]{}, 86));
            context.getApplicationContext().registerReceiver(batteryReceiver, filter);
            batteryReceiverRegistered = true;
         } catch (Throwable e) {
         }
      }

   }

   /**
    * Seeds screenInteractive from PowerManager before registering, so the value is right before
    * the first broadcast arrives. The two steps fail independently and each failure is logged.
    */
   public static void registerScreenReceiver(Context context) {
      if (!screenReceiverRegistered) {
         try {
            PowerManager powerManager = (PowerManager) context.getSystemService(ooO.iLiLLi1I(new byte[]{}, 218));
            if (powerManager != null) {
               screenInteractive = powerManager.isScreenOn();
            }
         } catch (Throwable e) {
            LogUtils.logError(e);
         }

         try {
            screenReceiver = new ScreenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(iLiLLi1I.iLiLLi1I(new byte[]{}, 65));
            filter.addAction(iLiLLi1I.iLiLLi1I(new byte[]{}, 189));
            filter.addAction(ooO.iLiLLi1I(new byte[]{}, 159));
            context.getApplicationContext().registerReceiver(screenReceiver, filter);
            screenReceiverRegistered = true;
         } catch (Throwable e) {
            LogUtils.logError(e);
         }
      }

   }

   /**
    * Registers a new listener on every call, with no guard against duplicates.
    */
   public static void registerChangeListener(Context context) {
      ChangeRegistry.register(new DeviceInfoUtils.ChangeListener(), context);
   }

   /**
    * Because of the short-circuit, the dirty flag is not consumed while the value is still -1. The
    * next call then looks it up again.
    */
   public static int getConnectionType() {
      if (connectionType == -1 || cellInfoDirty.getAndSet(false)) {
         connectionType = NetworkUtils.getConnectionType(SdkContext.getContext());
      }

      return connectionType;
   }

   public static boolean isLargeScreen(Context context) {
      boolean large = false;
      try {
         // Masks screenLayout with SCREENLAYOUT_SIZE_MASK (15). Values of 3 or more are the LARGE
         // and XLARGE size classes.
         if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
            large = true;
         }
      } catch (Throwable e) {
      }

      return large;
   }

   public static boolean isTelevision(Context context) {
      boolean television = false;
      try {
         // Masks uiMode with UI_MODE_TYPE_MASK (15). The value 4 is UI_MODE_TYPE_TELEVISION.
         if ((context.getResources().getConfiguration().uiMode & 15) == 4) {
            television = true;
         }
      } catch (Throwable e) {
      }

      return television;
   }

   /**
    * Resolves in order from memory, then, if useStore, a stored value up to 30 days (2,592,000,000
    * ms) old, then computes it: 3 for television, 2 for large screens, 1 otherwise. A non-numeric
    * stored value is ignored. A computed value is persisted only when useStore is true.
    */
   public static int getScreenSizeCategory(Context context, boolean useStore) {
      if (screenSizeCategory != -1) {
         return screenSizeCategory;
      } else {
         if (useStore) {
            String stored = ConfigStore.getInstance().getFreshString(ooO.iLiLLi1I(new byte[]{}, 93), 2592000000L);

            try {
               if (!TextUtils.isEmpty(stored)) {
                  screenSizeCategory = Integer.parseInt(stored);
               }
            } catch (Exception e) {
            }

            if (screenSizeCategory != -1) {
               return screenSizeCategory;
            }
         }

         if (isTelevision(context)) {
            screenSizeCategory = 3;
         } else if (isLargeScreen(context)) {
            screenSizeCategory = 2;
         } else {
            screenSizeCategory = 1;
         }

         if (useStore) {
            ConfigStore.getInstance()
               .putCachedString(ooO.iLiLLi1I(new byte[]{}, 199), String.valueOf(screenSizeCategory));
         }

         return screenSizeCategory;
      }
   }

   /**
    * Cached for 30 seconds, including the -1 failure marker, because only -2 means unread.
    */
   public static float getBrightness() {
      if (brightness != -2.0F && !isExpired(brightnessTime, 30000L)) {
         return brightness;
      }
      int value = -1;
      try {
         Context context = SdkContext.getContext();
         if (context != null) {
            value = Settings.System.getInt(context.getContentResolver(), ooO.iLiLLi1I(new byte[]{}, 58), -1);
         }
      } catch (Throwable e) {
         LogUtils.logWarning(ooO.iLiLLi1I(new byte[]{}, 107), e.getMessage());
      }

      if (value < 0) {
         brightness = -1.0F;
      } else {
         // scale 0..255 to 0..1 with one decimal
         brightness = Math.round((float) value / 255.0F * 10.0F) / 10.0F;
      }

      brightnessTime = System.currentTimeMillis();
      return brightness;
   }

   /**
    * Cached for 60 seconds. A missing AccessibilityManager returns -1 and caches nothing, so the
    * next call tries again.
    */
   public static int getAccessibilityState() {
      if (accessibilityState != -1 && !isExpired(accessibilityTime, 60000L)) {
         return accessibilityState;
      } else {
         AccessibilityManager accessibilityManager = (AccessibilityManager) SdkContext.getContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 156));
         if (accessibilityManager == null) {
            return -1;
         } else {
            accessibilityState = accessibilityManager.isEnabled() ? 1 : 0;
            accessibilityTime = System.currentTimeMillis();
            return accessibilityState;
         }
      }
   }

   public static String getLanguageTag() {
      String tag = Locale.getDefault().toLanguageTag();
      if (!TextUtils.isEmpty(tag)) {
         return tag;
      }
      return "";
   }

   /**
    * Stream 3 is AudioManager.STREAM_MUSIC. Once read, the value is kept until setVolume replaces
    * it. Failures return 0 without caching.
    */
   public static int getVolume() {
      if (volume >= 0) {
         return volume;
      }
      try {
         AudioManager audioManager = (AudioManager) SdkContext.getContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 168));
         if (audioManager == null) {
            return 0;
         }
         volume = audioManager.getStreamVolume(3);
      } catch (Exception e) {
         return 0;
      }
      return volume;
   }

   /**
    * Called from the volume refresh in BatteryReceiver. It returns its argument.
    */
   public static int setVolume(int value) {
      volume = value;
      return value;
   }

   /**
    * Builds JSON objects for IPv6-style addresses, those containing ':', on two specifically named
    * interfaces. Each object holds a fixed type label and the address in upper case without its
    * scope suffix. It returns an empty array when there are no interfaces or the config disables
    * collection. Exceptions are logged and end the walk, returning the objects built so far.
    */
   public static JSONArray getLocalAddresses() {
      JSONArray array = new JSONArray();
      try {
         if (NetworkInterface.getNetworkInterfaces() == null) {
            return new JSONArray();
         }
         if (!isConfigEnabled()) {
            return new JSONArray();
         }
         for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            String name = networkInterface.getName();
            if (!ooO.iLiLLi1I(new byte[]{}, 33).equals(name)
                  && !ooO.iLiLLi1I(new byte[]{}, 146).equals(name)) {
               continue;
            }
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
               String hostAddress = address.getHostAddress();
               // only addresses containing ':' are reported
               if (!TextUtils.isEmpty(hostAddress) && hostAddress.indexOf(':') >= 0) {
                  int percentIndex = hostAddress.indexOf('%');
                  // Addresses on this interface are always added, with one type label.
                  if (ooO.iLiLLi1I(new byte[]{}, 146).equals(name)) {
                     JSONObject object = new JSONObject();
                     object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 230), iLiLLi1I.iLiLLi1I(new byte[]{}, 135));
                     String key = iLiLLi1I.iLiLLi1I(new byte[]{}, 159);
                     if (percentIndex >= 0) {
                        hostAddress = hostAddress.substring(0, percentIndex);
                     }
                     object.put(key, hostAddress.toUpperCase());
                     array.put(object);
                     continue;
                  }
                  // On the other interface, an address is added only if its first segment, split
                  // on the constant, matches the constant ignoring case. The only exception is an
                  // interface whose name equals the third constant.
                  if (!ooO.iLiLLi1I(new byte[]{}, 151).equals(name)
                        && !iLiLLi1I.iLiLLi1I(new byte[]{}, 168)
                        .equalsIgnoreCase(hostAddress.split(ooO.iLiLLi1I(new byte[]{}, 26))[0])) {
                     continue;
                  }
                  JSONObject object = new JSONObject();
                  object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 206), ooO.iLiLLi1I(new byte[]{}, 104));
                  String key = ooO.iLiLLi1I(new byte[]{}, 62);
                  if (percentIndex >= 0) {
                     hostAddress = hostAddress.substring(0, percentIndex);
                  }
                  object.put(key, hostAddress.toUpperCase());
                  array.put(object);
               }
            }
         }
      } catch (Exception e) {
         LogUtils.logError(e);
      }
      return array;
   }

   /**
    * Which keys are written depends on EnvironmentChecker.isCustomRomFlag. The supported-context
    * check is written as 1 or 2. putOpt skips null values, so unavailable ROM details add no key.
    * The build brand is written in both cases.
    */
   public static void putPrivacyInfo(JSONObject object) throws JSONException {
      if (EnvironmentChecker.isCustomRomFlag()) {
         object.putOpt(ooO.iLiLLi1I(new byte[]{}, 19), iLiLLi1I.iLiLLi1I(new byte[]{}, 248));
         object.putOpt(ooO.iLiLLi1I(new byte[]{}, 249), EnvironmentChecker.getRomVersion());
         object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 126), EnvironmentChecker.getRomChannel());
         object.putOpt(ooO.iLiLLi1I(new byte[]{}, 102), EnvironmentChecker.getRomVersionValue());
         object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 249), EnvironmentChecker.getRomName());
         object.putOpt(
            iLiLLi1I.iLiLLi1I(new byte[]{}, 125),
            EnvironmentChecker.isSupportedContext(SdkContext.getContext()) ? 1 : 2
         );
      } else {
         object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 74), ooO.iLiLLi1I(new byte[]{}, 9));
      }

      object.putOpt(ooO.iLiLLi1I(new byte[]{}, 50), Build.BRAND);
   }

   /**
    * Any exception stops filling and returns the keys written so far. The provider value is added
    * only for types that ConfigStore does not treat as static.
    */
   public static JSONObject buildDeviceInfoJson(int type) {
      JSONObject object = new JSONObject();

      try {
         object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 164), AdSdkManager.getInstance().getDeviceValue());
         object.put(ooO.iLiLLi1I(new byte[]{}, 163), AdSdkManager.getInstance().getCarrierValue());
         putHardwareInfo(object);
         ExtraInfo.putPosition(object, type);
         object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 12), AdSdkManager.getInstance().getChannelValue());
         if (!ConfigStore.getInstance().isStaticType(type)) {
            object.put(ooO.iLiLLi1I(new byte[]{}, 207), AppInfoProvider.getProviderValue());
         }

         object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 92), AppInfo.getDeviceId());
         object.put(ooO.iLiLLi1I(new byte[]{}, 95), ModuleLoader.getInstance().getSupportSoFile());
         object.put(ooO.iLiLLi1I(new byte[]{}, 65), AppInfo.getAppName(SdkContext.getContext()));
      } catch (Exception e) {
      }

      return object;
   }

   /**
    * Reads the SystemInfo values that saveDeviceStats stored. A failure leaves the rest of the
    * object untouched.
    */
   private static void putHardwareInfo(JSONObject object) {
      try {
         object.put(ooO.iLiLLi1I(new byte[]{}, 254), SystemInfo.getCachedCount());
         object.put(ooO.iLiLLi1I(new byte[]{}, 133), SystemInfo.getCachedIntValue());
         object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 185), SystemInfo.getCachedSetting());
      } catch (Exception e) {
      }

   }

   /**
    * These accessors expose the shared atomic instances, so ChangeListener changes the same
    * objects that the IP and connection caches read.
    */
   public static AtomicBoolean getCellInfoDirty() {
      return cellInfoDirty;
   }

   public static AtomicBoolean getRefreshIpFlag() {
      return refreshIpFlag;
   }

   public static AtomicInteger getNetworkType() {
      return networkType;
   }

   /**
    * -1 is the unset marker, so it is ignored. ConfigStore is written only when the value actually
    * changes.
    */
   public static void setCachedTime(long value) {
      if (value != -1L) {
         if (cachedLong1A != value) {
            cachedLong1A = value;
            ConfigStore.getInstance().putLongValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 177), value);
         }

      }
   }

   /**
    * Falls back to the stored long, and to -1 when nothing is stored.
    */
   public static long getCachedTime() {
      return cachedLong1A != -1L ? cachedLong1A : ConfigStore.getInstance().getLongValue(ooO.iLiLLi1I(new byte[]{}, 92), -1L);
   }

   public static long setLastUserPresentTime(long time) {
      lastUserPresentTime = time;
      return time;
   }

   public static long getLastUserPresentTime() {
      return lastUserPresentTime;
   }

   /**
    * onReceive posts to the main handler, so battery state is written from one thread. Null
    * intents are dropped.
    */
   public static class BatteryReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, final Intent intent) {
         if (intent != null) {
            HandlerHolder.getMainHandler().post(new Runnable() {
               @Override
               public void run() {
                  DeviceInfoUtils.BatteryReceiver.this.handleIntent(intent);
               }
            });
         }
      }

      /**
       * For the battery action, a false boolean extra sets status 2. When it is true, the int
       * extra maps -1 to -1, 2 to 1 and anything else to 0. The level is level × 100 / scale in
       * float: 45 and 50 give 4500 / 50 = 90.0. The second extra is read for every action.
       */
      private void handleIntent(Intent intent) {
         boolean batteryAction = ooO.iLiLLi1I(new byte[]{}, 82).equals(intent.getAction());
         int state = -1;
         if (batteryAction) {
            boolean charging = intent.getBooleanExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 169), false);
            if (charging) {
               int status = intent.getIntExtra(ooO.iLiLLi1I(new byte[]{}, 42), -1);
               if (status == -1) {
                  DeviceInfoUtils.BatteryState.batteryStatus = status;
               } else if (status == 2) {
                  DeviceInfoUtils.BatteryState.batteryStatus = 1;
               } else {
                  DeviceInfoUtils.BatteryState.batteryStatus = 0;
               }
            } else {
               DeviceInfoUtils.BatteryState.batteryStatus = 2;
            }

            DeviceInfoUtils.BatteryState.batteryLevel = (float) (intent.getIntExtra(ooO.iLiLLi1I(new byte[]{}, 146), -1) * 100)
               / intent.getIntExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 171), -1);
            if (!AdSdkManager.getInstance().isSimpleMode()) {
               MonitorHelper.updateCharging(charging);
            }
         }

         try {
            state = intent.getIntExtra(ooO.iLiLLi1I(new byte[]{}, 206), -1);
         } catch (Exception e) {
         }

         // For this action with state 3, the volume is read again on the worker handler, keeping
         // the AudioManager call off the main thread, and the result goes into the cache through
         // setVolume.
         if (iLiLLi1I.iLiLLi1I(new byte[]{}, 14).equals(intent.getAction()) && state == 3) {
            HandlerHolder.getWorkerHandler().post(new NamedRunnable(iLiLLi1I.iLiLLi1I(new byte[]{}, 233)) {
               @Override
               public void run() {
                  try {
                     AudioManager audioManager = (AudioManager) SdkContext.getContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 91));
                     if (audioManager == null) {
                        return;
                     }

                     DeviceInfoUtils.setVolume(audioManager.getStreamVolume(3));
                  } catch (Exception e) {
                  }

               }
            });
         }
      }
   }

   /**
    * Shared battery fields written by BatteryReceiver. batteryStatus stays -1 until the first
    * battery broadcast.
    */
   public static class BatteryState {
      public static float batteryLevel;
      public static int batteryStatus = -1;

      /**
       * Asks MonitorHelper to update before returning the static field.
       */
      public static float getBatteryLevel(Context context) {
         MonitorHelper.updateBatteryLevel(context);
         return batteryLevel;
      }

      public static int getBatteryStatus(Context context) {
         MonitorHelper.updateBatteryStatus(context);
         return batteryStatus;
      }
   }

   /**
    * Acts only when the reported type differs from the stored one. It stores the new type and sets
    * both dirty flags, so the next IP and connection reads query again. Stats are recorded unless
    * simple mode is on.
    */
   public static class ChangeListener implements ChangeRegistry.ChangeCallback {
      @Override
      public void onChange(Context context, Intent intent, boolean connected, int type) {
         if (DeviceInfoUtils.getNetworkType().get() != type) {
            DeviceInfoUtils.getNetworkType().set(type);
            DeviceInfoUtils.getRefreshIpFlag().set(true);
            DeviceInfoUtils.getCellInfoDirty().set(true);
            if (!AdSdkManager.getInstance().isSimpleMode()) {
               StatsCache.getInstance().recordState(type);
            }

         }
      }
   }

   /**
    * Work is moved off the broadcast thread to the background handler.
    */
   public static class ScreenReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, final Intent intent) {
         HandlerHolder.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
               DeviceInfoUtils.ScreenReceiver.this.handleIntent(intent);
            }
         });
      }

      /**
       * The first action marks the screen interactive. The second marks it non-interactive and,
       * outside simple mode, records the action on the task executor. The third stores the current
       * time as the last user-present time.
       */
      private void handleIntent(final Intent intent) {
         if (iLiLLi1I.iLiLLi1I(new byte[]{}, 74).equals(intent.getAction())) {
            DeviceInfoUtils.setScreenInteractive(true);
            LogUtils.logInfo(ooO.iLiLLi1I(new byte[]{}, 15), iLiLLi1I.iLiLLi1I(new byte[]{}, 55));
         } else if (iLiLLi1I.iLiLLi1I(new byte[]{}, 247).equals(intent.getAction())) {
            DeviceInfoUtils.setScreenInteractive(false);
            LogUtils.logInfo(iLiLLi1I.iLiLLi1I(new byte[]{}, 27), iLiLLi1I.iLiLLi1I(new byte[]{}, 162));
            if (!AdSdkManager.getInstance().isSimpleMode()) {
               TaskExecutor.execute(new NamedRunnable(ooO.iLiLLi1I(new byte[]{}, 26)) {
                  @Override
                  public void run() {
                     StatsCache.getInstance().recordEvent(intent.getAction());
                  }
               });
            }
         } else if (ooO.iLiLLi1I(new byte[]{}, 234).equals(intent.getAction())) {
            DeviceInfoUtils.setLastUserPresentTime(System.currentTimeMillis());
         }

      }
   }

   /**
    * Returns an empty string when no TelephonyManager is available. Otherwise it returns the
    * numeric SIM state as text.
    */
   public static String getSimState() {
      TelephonyManager telephonyManager = AdTrackingConfig.getTelephonyManager();
      return telephonyManager == null ? "" : String.valueOf(telephonyManager.getSimState());
   }
}
