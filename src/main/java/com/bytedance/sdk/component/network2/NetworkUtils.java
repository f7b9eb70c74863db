/*
 * Reads Android connectivity state. isNetworkConnected scans every NetworkInfo for one that is
 * connected or connecting. getNetworkTypeCode maps the active network to a small integer code, and
 * getNetworkName turns that code into a display string, so a new code must be added to both
 * switches. Errors are caught and reported as not connected or as code 1.
 */
package com.bytedance.sdk.component.network2;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;

/**
 * 网络工具类
 * 提供网络连接状态检测功能
 */
public class NetworkUtils {



  /**
   * 检查网络是否已连接或正在连接
   */
  public static boolean isNetworkConnected(Context ctx) {
    try {
      ConnectivityManager connMgr =
          (ConnectivityManager) ctx.getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 154));
      // Without a connectivity service the device is treated as offline.
      if (connMgr == null) {
        return false;
      }
      NetworkInfo[] netInfoArray = connMgr.getAllNetworkInfo();
      if (netInfoArray != null) {
        // The first entry that is connected or connecting returns true; an empty or null array
        // falls through to false.
        for (NetworkInfo netInfo : netInfoArray) {
          if (netInfo.getState() == NetworkInfo.State.CONNECTED
              || netInfo.getState() == NetworkInfo.State.CONNECTING) {
            return true;
          }
        }
      }
    } catch (Throwable t) {
      LogUtils.error(ooO.iLiLLi1I(new byte[]{}, 252), t.toString());
    }

    return false;
  }

  /**
   * 获取网络类型名称
   */
  public static String getNetworkName(Context context) {
    String name = null;
    // Codes 0 and 1 both reach the default branch, so having no network and an unknown network
    // give the same name.
    switch (getNetworkTypeCode(context)) {
      case 2:
        name = ooO.iLiLLi1I(new byte[]{}, 154);
        break;
      case 3:
        name = ooO.iLiLLi1I(new byte[]{}, 68);
        break;
      case 4:
        name = iLiLLi1I.iLiLLi1I(new byte[]{}, 237);
        break;
      case 5:
        name = ooO.iLiLLi1I(new byte[]{}, 145);
        break;
      default:
        name = ooO.iLiLLi1I(new byte[]{}, 179);
        break;
    }
    return name;
  }

  /**
   * 获取网络类型代码：0 无网络，1 未知，2 2G，3 3G，4 WiFi，5 4G
   */
  public static int getNetworkTypeCode(Context ctx) {
    try {
      ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(ooO.iLiLLi1I(new byte[]{}, 45));
      NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
      // This is the only path that returns 0: no active network, or one that is not available.
      if (networkInfo == null || !networkInfo.isAvailable()) {
        return 0;
      }
      // Network types other than mobile and Wi-Fi skip this switch and reach the final return of
      // 1.
      switch (networkInfo.getType()) {
        case ConnectivityManager.TYPE_MOBILE:
          TelephonyManager mTelephonyManager =
              (TelephonyManager) ctx.getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 166));
          // The radio type is grouped into generations: the first group gives 2, the second 3, and
          // LTE, IWLAN and 19 give 5.
          switch (mTelephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
              return 2;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
              return 3;

            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19: // LTE_CA
              return 5;

            // For an unlisted radio type, the subtype name is compared without case against three
            // fixed names; a match gives 3, anything else 1.
            default:
              String subTypeName = networkInfo.getSubtypeName();
              if (!TextUtils.isEmpty(subTypeName)) {
                if (subTypeName.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 3))
                    || subTypeName.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 0))
                    || subTypeName.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 82))) {
                  return 3;
                }
              }
              return 1;
          }
        // The mobile case never falls through into this one, because every branch of the inner
        // switch returns.
        case ConnectivityManager.TYPE_WIFI:
          return 4;
      }
    } catch (Throwable t) {
      return 1;
    }
    return 1;
  }


}
