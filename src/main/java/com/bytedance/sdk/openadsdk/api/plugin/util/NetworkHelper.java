/*
 * Classifies the device's active connection as a small integer code. getNetworkType2 reads
 * ConnectivityManager and, for mobile links, TelephonyManager. It returns 0 when no network is
 * usable, 1 when unknown, 4 for Wi-Fi, and 2, 3, 5 or 6 for mobile generations. getNetworkClass
 * remaps those codes into a second scheme, and isNetworkConnected separately scans every network
 * for a connected or connecting state.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.textcodec.strings.decode.StringDecoder;

import stringcodec.bytes.text.decode.strings.ByteStringDecoder;

public class NetworkHelper {

   public static int getNetworkType2(Context paramContext) {
      try {
         ConnectivityManager manager = (ConnectivityManager)paramContext.getSystemService(ByteStringDecoder.decode(new byte[]{}, 103));
         NetworkInfo info = manager.getActiveNetworkInfo();
         // A missing or unavailable active network gives 0. Any exception below, such as a null
         // service, gives 1.
         if(info != null && info.isAvailable()) {
            int mobile = info.getType();
            // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. Every inner branch
            // returns, so case 0 never falls through into case 1.
            switch(mobile) {
            case 0:
               TelephonyManager tm = (TelephonyManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, 86));
               // Maps TelephonyManager types by generation. GPRS, EDGE, CDMA, 1xRTT, IDEN and GSM
               // give 2. UMTS, the EVDO and HSPA families, EHRPD and TD_SCDMA give 3. LTE, IWLAN
               // and LTE_CA give 5, and NR gives 6.
               switch(tm.getNetworkType()) {
               case 1:
               case 2:
               case 4:
               case 7:
               case 11:
               case 16:
                  return 2;
               case 3:
               case 5:
               case 6:
               case 8:
               case 9:
               case 10:
               case 12:
               case 14:
               case 15:
               case 17:
                  return 3;
               case 13:
               case 18:
               case 19:
                  return 5;
               case 20:
                  return 6;
               default:
                  // Unlisted types fall back to the subtype name. A case-insensitive match with
                  // any of three decoded names counts as 3, and anything else counts as 1.
                  String subtypeName = info.getSubtypeName();
                  if(TextUtils.isEmpty(subtypeName)) {
                     return 1;
                  }

                  if(!subtypeName.equalsIgnoreCase(ByteStringDecoder.decode(new byte[]{}, 226)) && !subtypeName.equalsIgnoreCase(ByteStringDecoder.decode(new byte[]{}, 103)) && !subtypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 46))) {
                     return 1;
                  }

                  return 3;
               }
            case 1:
               return 4;
            default:
               return 1;
            }
         } else {
            return 0;
         }
      } catch (Throwable e) {
         return 1;
      }
   }

   public static int getNetworkClass(Context paramContext) {
      int type = getNetworkType2(paramContext);
      // For example, Wi-Fi is 4 from getNetworkType2 and 1 here. Unknown (1) becomes 0, the same
      // value as no network, while 0, 2 and 3 pass through unchanged.
      switch(type) {
      case 1:
         return 0;
      case 4:
         return 1;
      case 5:
         return 4;
      case 6:
         return 6;
      default:
         return type;
      }
   }

   public static boolean isNetworkConnected(Context context) {
      try {
         ConnectivityManager manager = (ConnectivityManager)context.getSystemService(ByteStringDecoder.decode(new byte[]{}, 54));
         if(manager == null) {
            return false;
         } else {
            NetworkInfo[] networks;
            int count = (networks = manager.getAllNetworkInfo()).length;

            for(int i = 0; i < count; ++i) {
               NetworkInfo nwInfo = networks[i];
               // Returns true at the first network found connected or connecting, whether or not
               // it is the active one. A null manager or any exception gives false.
               if(nwInfo.getState() == NetworkInfo.State.CONNECTED || nwInfo.getState() == NetworkInfo.State.CONNECTING) {
                  return true;
               }
            }

            return false;
         }
      } catch (Exception e) {
         return false;
      }
   }
}
