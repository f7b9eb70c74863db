/*
 * Checks that the host app's manifest declares the content providers and permissions listed here,
 * and logs each gap through LogUtils and DebugLog instead of failing; it does nothing unless an
 * SDK context exists and debug logging is on. checkManifest drives everything. It walks the app's
 * own providers and, for the provider matched by authority, reads its XML resource through
 * parseEntriesFromXml. It subtracts the parsed entries from fresh lists built by the
 * getRequired/getOptional helpers, using ManifestEntry.equals. It then subtracts the manifest's
 * requested permissions from another fresh list, checks four runtime grants, and finally warns
 * about any provider kind it never saw.
 */
package com.bytedance.sdk.openadsdk.core.util;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.permission.PermissionChecker;
import com.bytedance.sdk.openadsdk.tools.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class ManifestChecker {
   /**
    * Builds a new list on every call, so checkManifest can consume it by removal without affecting
    * later runs; ManifestEntry.equals compares only the first and third constructor arguments.
    */
   private static List<ManifestEntry> getRequiredProviders() {
      ArrayList<ManifestEntry> list = new ArrayList<>();
      list.add(new ManifestEntry(ooO.iLiLLi1I(new byte[]{}, 248), ooO.iLiLLi1I(new byte[]{}, 3), iLiLLi1I.iLiLLi1I(new byte[]{}, 9)));
      list.add(new ManifestEntry(ooO.iLiLLi1I(new byte[]{}, 192), iLiLLi1I.iLiLLi1I(new byte[]{}, 113), ooO.iLiLLi1I(new byte[]{}, 94)));
      list.add(new ManifestEntry(iLiLLi1I.iLiLLi1I(new byte[]{}, 102), iLiLLi1I.iLiLLi1I(new byte[]{}, 185), iLiLLi1I.iLiLLi1I(new byte[]{}, 171)));
      list.add(new ManifestEntry(iLiLLi1I.iLiLLi1I(new byte[]{}, 13), iLiLLi1I.iLiLLi1I(new byte[]{}, 224), iLiLLi1I.iLiLLi1I(new byte[]{}, 120)));
      return list;
   }

   private static List<ManifestEntry> getOptionalProviders() {
      ArrayList<ManifestEntry> list = new ArrayList<>();
      list.add(new ManifestEntry(iLiLLi1I.iLiLLi1I(new byte[]{}, 156), ooO.iLiLLi1I(new byte[]{}, 117), ooO.iLiLLi1I(new byte[]{}, 232)));
      return list;
   }

   /**
    * Lists the permissions checkManifest expects in the manifest's requested list; like the
    * provider helpers, it returns a fresh list per call that is consumed by removal.
    */
   private static List<String> getRequiredPermissions() {
      ArrayList<String> list = new ArrayList<>();
      list.add(ooO.iLiLLi1I(new byte[]{}, 213));
      list.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 205));
      list.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 131));
      list.add(ooO.iLiLLi1I(new byte[]{}, 33));
      list.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 169));
      list.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 174));
      list.add(ooO.iLiLLi1I(new byte[]{}, 132));
      list.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 198));
      return list;
   }

   /**
    * Returns at once when no context is set or debug logging is off, so release builds pay for
    * none of the PackageManager queries below.
    */
   public static void checkManifest() {
      Context context = SdkContext.getContext();
      if (context == null) {
         return;
      }
      if (!LogUtils.isDebugEnabled()) {
         return;
      }
      getProcessName(context);
      String packageName = context.getPackageName();
      int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
      PackageManager packageManager = context.getPackageManager();
      // These are used as booleans. Each is set to 1 when a provider is matched, by class name or
      // by authority, and checked at the end to warn about the one never found.
      int namedProviderFound = 0;
      int authorityProviderFound = 0;
      // The query covers providers of the app's own process and uid; 131072 is the PackageManager
      // MATCH_ALL flag.
      for (ProviderInfo info : packageManager.queryContentProviders(context.getApplicationInfo().processName,
            context.getApplicationInfo().uid, 131072)) {
         // A provider matched by class name only has its authority compared with one built from
         // the package name. The continue keeps it out of the authority-based checks below, even
         // if its authority would also match.
         if (ooO.iLiLLi1I(new byte[]{}, 240).equals(info.name)) {
            StringBuilder builder = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(packageName);
            String expectedAuthority = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{}, 130, builder);
            if (!TextUtils.isEmpty(expectedAuthority) && expectedAuthority.equals(info.authority)) {
               DebugLog.log(3, iLiLLi1I.iLiLLi1I(new byte[]{}, 210));
            } else {
               LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 129), iLiLLi1I.iLiLLi1I(new byte[]{}, 3));
               DebugLog.log(3, ooO.iLiLLi1I(new byte[]{}, 68));
            }
            // Recorded as found whether or not the authority matched, so the final warning reports
            // absence only.
            namedProviderFound = 1;
            continue;
         }
         // The second provider is found by authority, which is the package name plus a fixed
         // suffix, whatever its class name.
         if (info.authority.equals(IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(packageName)
               .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 58)).toString())) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below target SDK 24 only the target and device versions are logged, and the
            // exported, grant and path checks are skipped; the provider still counts as found.
            if (targetSdkVersion < 24) {
               String tag = iLiLLi1I.iLiLLi1I(new byte[]{}, 115);
               StringBuilder builder = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 86));
               builder.append(targetSdkVersion);
               IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIilll1L1I(new byte[]{}, 12, builder, sdkInt);
               LogUtils.info(tag, builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 112)).toString());
               DebugLog.log(3, ooO.iLiLLi1I(new byte[]{}, 247));
            } else {
               // The two attribute problems are reported independently, so both warnings can
               // appear for one provider.
               if (info.exported) {
                  LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 178), ooO.iLiLLi1I(new byte[]{}, 50));
                  DebugLog.log(3, ooO.iLiLLi1I(new byte[]{}, 32));
               }

               if (!info.grantUriPermissions) {
                  LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 122), iLiLLi1I.iLiLLi1I(new byte[]{}, 71));
                  DebugLog.log(3, iLiLLi1I.iLiLLi1I(new byte[]{}, 195));
               }

               // Everything from the meta-data lookup to the entry comparison shares one try, and
               // 128 is GET_META_DATA, needed for metaData to be filled. If the key is absent,
               // String.valueOf yields the string "null" and Integer.valueOf throws
               // NumberFormatException. A null metaData bundle throws as well. Both failures end
               // in the catch below.
               try {
                  // The provider's meta-data points to the XML resource that lists its paths.
                  List<ManifestEntry> entries = parseEntriesFromXml(context,
                        Integer.valueOf(String.valueOf(packageManager.getProviderInfo(new ComponentName(packageName,
                        info.name), 128).metaData
                        .get(ooO.iLiLLi1I(new byte[]{}, 57)))).intValue());
                  // A null result, meaning a parse failure, and an empty list take the same path,
                  // the warning in the else branch.
                  if (entries != null && !entries.isEmpty()) {
                     List<ManifestEntry> requiredProviders = getRequiredProviders();
                     List<ManifestEntry> optionalProviders = getOptionalProviders();
                     // Each parsed entry removes at most one equal element from each expected
                     // list, so whatever remains is what the XML lacks. Example: if the XML holds
                     // the first two required entries and the optional one, two required entries
                     // remain and each gets its own warning.
                     for (ManifestEntry entry : entries) {
                        if (entry != null) {
                           requiredProviders.remove(entry);
                           optionalProviders.remove(entry);
                        }
                     }
                     // The all-present message needs both lists empty; a missing optional entry
                     // alone still leads to the warning branch.
                     if (requiredProviders.isEmpty() && optionalProviders.isEmpty()) {
                        DebugLog.log(3, ooO.iLiLLi1I(new byte[]{}, 247));
                     } else {
                        for (ManifestEntry entry : requiredProviders) {
                           LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 12),
                                 new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 69))
                                 .append(entry.toString()).toString());
                        }
                        for (ManifestEntry entry : optionalProviders) {
                           LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 139),
                                 new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 45))
                                 .append(entry.toString()).toString());
                        }
                        DebugLog.log(3, iLiLLi1I.iLiLLi1I(new byte[]{}, 12));
                     }
                  } else {
                     LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 9), iLiLLi1I.iLiLLi1I(new byte[]{}, 26));
                     DebugLog.log(3, iLiLLi1I.iLiLLi1I(new byte[]{}, 253));
                  }
               } catch (Throwable e) {
                  LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 239), iLiLLi1I.iLiLLi1I(new byte[]{}, 57), e);
                  DebugLog.log(3, iLiLLi1I.iLiLLi1I(new byte[]{}, 98));
               }
            }
            // Set after all checks, including when the target SDK is below 24 or the path check
            // failed.
            authorityProviderFound = 1;
         }
      }

      // 4096 is GET_PERMISSIONS, which fills requestedPermissions; a null or empty array falls to
      // the else warning.
      try {
         String[] requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
         if (requestedPermissions != null && requestedPermissions.length > 0) {
            List<String> missingPermissions = getRequiredPermissions();
            // Each requested permission removes one equal string; anything still listed afterwards
            // was never requested.
            for (String permission : requestedPermissions) {
               if (permission != null) {
                  missingPermissions.remove(permission);
               }
            }
            if (!missingPermissions.isEmpty()) {
               for (String permission : missingPermissions) {
                  LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 210),
                        new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 145))
                        .append(permission)
                        .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 222)).toString());
               }
            }
         } else {
            LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 92), iLiLLi1I.iLiLLi1I(new byte[]{}, 32));
         }
      } catch (Throwable e) {
         LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 206), ooO.iLiLLi1I(new byte[]{}, 226), e);
      }

      // Runtime permission grants apply from target SDK 23. Below that, the versions are only
      // logged. Otherwise four permissions are checked through PermissionChecker, and each is
      // warned on separately.
      try {
         int sdkInt = Build.VERSION.SDK_INT;
         if (targetSdkVersion < 23) {
            LogUtils.info(iLiLLi1I.iLiLLi1I(new byte[]{}, 73),
                  new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 55))
                  .append(targetSdkVersion)
                  .append(ooO.iLiLLi1I(new byte[]{}, 203)).append(sdkInt)
                  .append(ooO.iLiLLi1I(new byte[]{}, 14))
                  .toString());
         } else {
            boolean firstGranted = PermissionChecker.getInstance().hasPermission(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 110));
            boolean secondGranted = PermissionChecker.getInstance().hasPermission(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 99));
            boolean thirdGranted = PermissionChecker.getInstance().hasPermission(context, ooO.iLiLLi1I(new byte[]{}, 22));
            boolean fourthGranted = PermissionChecker.getInstance().hasPermission(context, ooO.iLiLLi1I(new byte[]{}, 162));
            if (!firstGranted) {
               LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 71), iLiLLi1I.iLiLLi1I(new byte[]{}, 219));
            }
            if (!secondGranted) {
               LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 15), ooO.iLiLLi1I(new byte[]{}, 9));
            }
            if (!thirdGranted) {
               LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 176), iLiLLi1I.iLiLLi1I(new byte[]{}, 42));
            }
            if (!fourthGranted) {
               LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 46), ooO.iLiLLi1I(new byte[]{}, 252));
            }
         }
      } catch (Throwable e) {
         LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 109), iLiLLi1I.iLiLLi1I(new byte[]{}, 50), e);
      }

      // Each provider kind has its own warning, so an app missing both gets two.
      if (namedProviderFound == 0) {
         LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 21), ooO.iLiLLi1I(new byte[]{}, 39));
      }
      if (authorityProviderFound == 0) {
         LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 254), iLiLLi1I.iLiLLi1I(new byte[]{}, 0));
      }
   }

   /**
    * Any failure from ProcessUtils is replaced with a fixed string, so the caller never sees an
    * exception.
    */
   private static String getProcessName(Context context) {
      try {
         return ProcessUtils.getProcessName(context);
      } catch (Throwable e) {
         return ooO.iLiLLi1I(new byte[]{}, 254);
      }
   }

   /**
    * Reads a compiled XML resource and returns one ManifestEntry per start tag that carries both
    * recognised attributes, with the tag name as the entry name. It returns null, after closing
    * the parser, if the resource is missing or any parse step throws. A document with no
    * qualifying tags yields an empty list.
    */
   private static List<ManifestEntry> parseEntriesFromXml(Context context, int resId) {
      XmlResourceParser parser = null;
      ArrayList<ManifestEntry> list;
      try {
         list = new ArrayList<>();
         parser = context.getResources().getXml(resId);
         // 1 is END_DOCUMENT, 2 is START_TAG
         for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
            if (eventType == 2) {
               String tagName = parser.getName();
               int attributeCount = parser.getAttributeCount();
               String authority = null;
               String key = null;
               // If an attribute name repeats, the last value wins; tags lacking either attribute,
               // or with empty values, are dropped by the check below.
               for (int index = 0; index < attributeCount; index++) {
                  String attributeName = parser.getAttributeName(index);
                  if (attributeName.equals(ooO.iLiLLi1I(new byte[]{}, 209))) {
                     authority = parser.getAttributeValue(index);
                  } else if (attributeName.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 17))) {
                     key = parser.getAttributeValue(index);
                  }
               }
               if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(authority) && !TextUtils.isEmpty(key)) {
                  list.add(new ManifestEntry(tagName, authority, key));
               }
            }
         }
      } catch (Throwable e) {
         if (parser != null) {
            parser.close();
         }
         return null;
      }
      // The parser is closed on both the success and failure paths, releasing the resource once
      // parsing ends.
      parser.close();
      return list;
   }

   /**
    * Holds one declaration parsed from the provider XML or listed by the helpers: name, authority
    * and key. Only name and key take part in equality, so authority matters only to toString.
    */
   public static class ManifestEntry {
      public String name;
      public String authority;
      public String key;

      public ManifestEntry(String name, String authority, String key) {
         this.name = name;
         this.authority = authority;
         this.key = key;
      }

      // Entries match on name and key only.
      @Override
      public boolean equals(Object other) {
         // A null own name or key makes this entry equal to nothing, not even an identical entry.
         // Arguments that are not a ManifestEntry, including null, go to Object.equals and compare
         // false.
         if (other instanceof ManifestEntry) {
            ManifestEntry entry = (ManifestEntry) other;
            String ownName = this.name;
            if (ownName != null && ownName.equals(entry.name)) {
               String ownKey = this.key;
               if (ownKey != null && ownKey.equals(entry.key)) {
                  return true;
               }
            }
            return false;
         }
         return super.equals(other);
      }

      @Override
      public String toString() {
         // Any exception while building the text falls back to Object.toString, so logging an
         // entry cannot throw from here.
         try {
            return new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 65)).append(this.name)
                  .append(ooO.iLiLLi1I(new byte[]{}, 85)).append(this.authority)
                  .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 209))
                  .append(this.key).append(ooO.iLiLLi1I(new byte[]{}, 70)).toString();
         } catch (Throwable e) {
            return super.toString();
         }
      }
   }
}
