/*
 * Builds an OaidApi.Result by trying two sources in order. It first reads two Settings.Global
 * entries. If the id entry is empty, it binds to the provider package that support chose earlier.
 * The bind goes through ServiceConnector with an AidlPairFetcher, which yields an id and a limit
 * flag, and the provider package's version code is then attached. support must run before getOaid
 * for the service path to have a package, while the static isSupported only checks installation
 * and never sets it.
 */
package com.bytedance.dr.impl;

import strcrypt.runtime.decode.core.impl.StringCipher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.textcodec.util.internal.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ArgTask;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;

public final class OaidApiImpl implements OaidApi {
  /**
   * Set only by support; while it is null or empty, getOaid skips the service bind entirely.
   */
  public String servicePackage;

  @WorkerThread @Nullable @Override
  public OaidApi.Result getOaid(@NonNull Context context) {
    // This same object is returned even when both sources fail, so callers get an unfilled result
    // rather than null.
    CachedOaidResult result = new CachedOaidResult();
    try {
      String oaid = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, 212));
      String trackingLimit = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, 252));
      // The settings path wins only with a non-empty id. Boolean.parseBoolean maps a missing flag
      // (null) to false, and the version code is a fixed constant instead of a package lookup.
      if (!TextUtils.isEmpty(oaid)) {
        result.id = oaid;
        result.limitAdTracking = Boolean.parseBoolean(trackingLimit);
        result.versionCode = 202003021704L;
        return result;
      }
    } catch (Throwable e) {
      // A failing settings read is logged and then falls through to the service path.
      LoggerImpl.global().error(1, StringDecoder.decode(new byte[] {}, 147), e, new Object[0]);
    }

    Pair<String, Boolean> pair = null;
    if (!TextUtils.isEmpty(servicePackage)) {
      Intent intent = new Intent(StringCipher.decode(new byte[] {}, 207)).setPackage(servicePackage);
      pair = (Pair<String, Boolean>) new ServiceConnector<>(context, intent, new AidlPairFetcher(this)).connect();
    }
    // A null pair, from a skipped or unsuccessful bind, leaves the result with no id and
    // versionCode 0.
    if (pair != null) {
      result.id = pair.first;
      result.limitAdTracking = pair.second;
      long versionCode = 0;
      try {
        PackageInfo i = PackageUtils.getPackageInfo(context, servicePackage, 0);
        // Missing package info gives 0, and a lookup error is logged and also leaves 0, so the
        // fetched id is still returned.
        versionCode = i != null ? i.versionCode : 0;
      } catch (Throwable e) {
        LoggerImpl.global().error(1, StringCipher.decode(new byte[] {}, 58), e, new Object[0]);
      }
      result.versionCode = versionCode;
    }
    return result;
  }

  // Picks the first installed provider package and remembers it
  @Override public boolean support(Context context) {
    if (context == null) {
      return false;
    } else if (PackageUtils.isPackageInstalled(context, StringDecoder.decode(new byte[] {}, 65))) {
      servicePackage = StringCipher.decode(new byte[] {}, 194);
      return true;
    } else if (PackageUtils.isPackageInstalled(context, StringCipher.decode(new byte[] {}, 243))) {
      servicePackage = StringDecoder.decode(new byte[] {}, 20);
      return true;
    }
    // The third candidate is assigned before its install check, so servicePackage holds it even
    // when this returns false.
    return PackageUtils.isPackageInstalled(context, servicePackage = StringCipher.decode(new byte[] {}, 149));
  }

  public static boolean isSupported(Context context) {
    if (context == null) {
      return false;
    } else {
      // Delegates to oaidAppChecker, which checks three packages without touching servicePackage.
      return oaidAppChecker.run(context);
    }
  }

  @Override public String getName() {
    return StringDecoder.decode(new byte[] {}, 50);
  }

  /**
   * Returns true if any of three packages is installed; args[0] must be the Context.
   */
  public static final ArgTask<Boolean> oaidAppChecker = new ArgTask<Boolean>() {
    @Override
    public Boolean execute(Object... args) {
      Context context = (Context) args[0];
      if (PackageUtils.isPackageInstalled(context, StringDecoder.decode(new byte[] {}, 120)) || PackageUtils.isPackageInstalled(context, StringDecoder.decode(new byte[] {}, 93)) || PackageUtils.isPackageInstalled(context, StringDecoder.decode(new byte[] {}, 161))) {
        return true;
      }
      return false;
    }
  };

  public static class CachedOaidResult extends OaidApi.Result {
    /**
     * Stays 0 when no source produced an id or when the service package's info could not be read.
     */
    public long versionCode = 0L;
  }
}
