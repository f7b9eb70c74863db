package com.kwad.components.ad.applist;

import app.util.strings.resolve.core.StringResolver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.app.AppPackageInfo;
import com.kwad.sdk.callback.ResultCallback;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.PackageManagerUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.kwad.sdk.utils.SystemUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.runtime.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PackageInfoUtils {
   private static boolean isSystemApp(ApplicationInfo info) {
      boolean result;
      if ((info.flags & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @NonNull
   private static Map<String, AppPackageInfo> getPackagesByNames(Context context, List<String> packageNames) {
      HashMap<String, AppPackageInfo> packages = new HashMap<>();
      if (context != null && packageNames != null) {
         for (String packageName : packageNames) {
            try {
               PackageManager packageManager = context.getPackageManager();
               PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(context, packageName, 0);
               if (packageInfo != null) {
                  AppPackageInfo info = toAppPackageInfo(packageInfo, packageManager);
                  packages.put(info.packageName, info);
               }
            } catch (Exception e) {
            }
         }
      }

      return packages;
   }

   private static boolean isUpdatedSystemApp(ApplicationInfo info) {
      boolean result;
      if ((info.flags & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static void queryInstalledPackagesAsync(Context context, ResultCallback<JSONArray> callback) {
      TaskExecutor.execute(new Task() {
         @Override
         public final void doTask() {
            Map<String, AppPackageInfo> packages = PackageInfoUtils.getInstalledPackages(context);
            JSONArray array = PackageInfoUtils.toJsonArray(packages);
            callback.accept(array);
         }
      });
   }

   @NonNull
   public static JSONArray[] buildPackageArrays(Context context, List<String> packageNames) {
      JSONArray[] arrays = new JSONArray[2];
      AdBrowseService service = ServiceProvider.get(AdBrowseService.class);
      if (context != null && packageNames != null && !packageNames.isEmpty() && service != null) {
         if (!SystemUtils.isAppListEnabled()) {
            return arrays;
         }

         HashMap<String, AppPackageInfo> installed = new HashMap<>();
         HashMap<String, AppPackageInfo> missing = new HashMap<>();

         for (String packageName : packageNames) {
            try {
               PackageManager packageManager = context.getPackageManager();
               PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(context, packageName, 0);
               if (packageInfo != null) {
                  AppPackageInfo info = toAppPackageInfo(packageInfo, packageManager);
                  installed.put(info.packageName, info);
               } else {
                  AppPackageInfo info = new AppPackageInfo();
                  info.packageName = packageName;
                  missing.put(packageName, info);
               }
            } catch (Exception e) {
               AppPackageInfo info = new AppPackageInfo();
               info.packageName = packageName;
               missing.put(packageName, info);
            }
         }

         arrays[0] = toJsonArray(installed);
         arrays[1] = toJsonArray(missing);
      }

      return arrays;
   }

   @NonNull
   public static Map<String, AppPackageInfo> getInstalledPackages(Context context) {
      HashMap<String, AppPackageInfo> packages = new HashMap<>();
      if (context == null) {
         return packages;
      }

      PackageManager packageManager = context.getPackageManager();
      if (DeviceUtils.hasInstalledPackageList()) {
         try {
            List<String> packageList = DeviceUtils.getInstalledPackageList();
            if (packageList != null && !packageList.isEmpty()) {
               for (String packageName : new ArrayList<>(packageList)) {
                  try {
                     PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(context, packageName, 0);
                     if (packageInfo == null) {
                        continue;
                     }

                     AppPackageInfo info = toAppPackageInfo(packageInfo, packageManager);
                     info.reportMethod = 3;
                     packages.put(info.packageName, info);
                  } catch (Throwable e) {
                  }
               }
            }
         } catch (Exception e) {
         }

         return packages;
      }

      AdBrowseService service = ServiceProvider.get(AdBrowseService.class);
      if (service != null && SystemUtils.isAppListEnabled()) {
         try {
            List<String> packageNames = SystemInfoUtils.getPackageNames(context);
            Intent intent = new Intent(StringResolver.resolve(new byte[0], 215), null);
            intent.addCategory(StringResolver.resolve(new byte[0], 67));

            // Packages found through the activity query are removed from the remaining name list
            for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 32)) {
               if (resolveInfo != null) {
                  ActivityInfo activityInfo = resolveInfo.activityInfo;
                  if (activityInfo != null && !TextUtils.isEmpty(activityInfo.packageName)) {
                     String packageName = resolveInfo.activityInfo.packageName;
                     if (packageNames != null && !packageNames.isEmpty()) {
                        packageNames.remove(packageName);
                     }

                     PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(context, packageName, 0);
                     if (packageInfo != null) {
                        AppPackageInfo info = toAppPackageInfo(packageInfo, packageManager);
                        info.reportMethod = 1;
                        packages.put(info.packageName, info);
                     }
                  }
               }
            }

            if (packageNames != null && !packageNames.isEmpty()) {
               for (String packageName : packageNames) {
                  try {
                     PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(context, packageName, 0);
                     if (packageInfo == null) {
                        continue;
                     }

                     AppPackageInfo info = toAppPackageInfo(packageInfo, packageManager);
                     info.reportMethod = 2;
                     packages.put(info.packageName, info);
                  } catch (Throwable e) {
                  }
               }
            }
         } catch (Exception e) {
         }

         packages.putAll(getPackagesByNames(context, service.getPackageNames()));
      }

      return packages;
   }

   @NonNull
   public static JSONArray toJsonArray(@NonNull Map<String, AppPackageInfo> packages) {
      JSONArray array = new JSONArray();

      try {
         for (String key : packages.keySet()) {
            AppPackageInfo info = packages.get(key);
            if (info != null && !TextUtils.isEmpty(info.packageName)) {
               JsonUtils.append(array, toJson(info));
            }
         }
      } catch (Exception e) {
         Logger2.printStackTraceOnly(e);
      }

      return array;
   }

   public static AppPackageInfo toAppPackageInfo(@NonNull PackageInfo packageInfo, @Nullable PackageManager packageManager) {
      AppPackageInfo info = new AppPackageInfo();
      info.packageName = packageInfo.packageName;
      if (packageInfo.applicationInfo != null) {
         boolean systemApp;
         if (isSystemApp(packageInfo.applicationInfo) || isUpdatedSystemApp(packageInfo.applicationInfo)) {
            systemApp = true;
         } else {
            systemApp = false;
         }

         info.isSystemApp = systemApp;
      }

      info.versionName = packageInfo.versionName;
      info.firstInstallTime = packageInfo.firstInstallTime;
      info.lastUpdateTime = packageInfo.lastUpdateTime;
      if (packageManager != null && packageInfo.applicationInfo != null && AppUtils.canLoadAppName(ServiceProvider.getContext(), packageInfo.packageName)) {
         try {
            info.appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
         } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
         }
      }

      return info;
   }

   public static JSONObject toJson(AppPackageInfo info) {
      JSONObject object = new JSONObject();
      JsonUtils.putValue(object, StringDecoder.decode(new byte[0], 109), info.packageName);
      JsonUtils.putValue(object, StringDecoder.decode(new byte[0], 5), info.isSystemApp ? 1 : 0);
      JsonUtils.putValue(object, StringDecoder.decode(new byte[0], 136), info.versionName);
      JsonUtils.putValue(object, StringResolver.resolve(new byte[0], 79), info.firstInstallTime);
      JsonUtils.putValue(object, StringDecoder.decode(new byte[0], 40), info.lastUpdateTime);
      JsonUtils.putValue(object, StringDecoder.decode(new byte[0], 222), info.reportMethod);
      JsonUtils.putValue(object, StringResolver.resolve(new byte[0], 220), info.appName);
      return object;
   }
}
