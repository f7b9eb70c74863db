/*
 * Answers content-provider type requests by matching one segment of the request path against fixed
 * decoded strings and replying with values from the AdSwitchSettings and AdSwitchStore singletons.
 * The static helpers are the calling side: each builds a URI from getBaseUri plus a suffix, calls
 * ContentResolver.getType, and either returns the raw reply or compares it with a fixed string.
 * insert, query, update and delete do nothing and return null or 0, so getType is the only way
 * data moves. Every static helper returns null or false when SdkContext has no context, no
 * resolver is found, or any Throwable is thrown.
 */
package com.bytedance.sdk.openadsdk.core.multipro.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.obfuscator.strings.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.logging.ProviderFactory;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessConfig;
import com.bytedance.sdk.openadsdk.core.frequency.AdSwitchSettings;
import com.bytedance.sdk.openadsdk.core.frequency.AdSwitchStore;

import app.util.message.MessageHelper;
import app.util.strings.codec.impl.TextDecoder;

public class MultiProcessProvider implements ProviderFactory.ContentProviderDelegate {
   /**
    * Set only by injectContext; while it is null, getContext falls back to the SDK-wide context.
    */
   private Context context;

   /**
    * Returns null instead of throwing when SdkContext has no context or reading the resolver
    * fails.
    */
   private static ContentResolver getResolver() {
      try {
         if (SdkContext.getContext() != null) {
            return SdkContext.getContext().getContentResolver();
         }
      } catch (Throwable e) {
      }

      return null;
   }

   private Context getContext() {
      return this.context == null ? SdkContext.getContext() : this.context;
   }

   @Override
   public void init() {
   }

   @Override
   public String getTableName() {
      return StringDecoder.decode(new byte[0], 179);
   }

   @Override
   public String getType(Uri uri) {
      // The path is split on a decoded separator and element 2 picks the branch; a path that
      // yields fewer than three pieces throws ArrayIndexOutOfBoundsException out of getType.
      String sign = uri.getPath().split(StringDecoder.decode(new byte[0], 112))[2];
      // The first three branches read AdSwitchSettings and the next three read AdSwitchStore in
      // the same shape: a per-key allowed check chosen by a query parameter, a flag mapped to one
      // of two constant replies, and the raw switch value; any other segment gets null.
      if (StringDecoder.decode(new byte[0], 36).equals(sign)) {
         // If the URI has no such parameter, null is passed to isAllowed.
         String queryParameter = uri.getQueryParameter(StringDecoder.decode(new byte[0], 110));
         if (AdSwitchSettings.getInstance().isAllowed(queryParameter)) {
            return TextDecoder.decode(new byte[0], 141);
         } else {
            return TextDecoder.decode(new byte[0], 252);
         }
      } else if (TextDecoder.decode(new byte[0], 225).equals(sign)) {
         if (AdSwitchSettings.getInstance().isEnabledFlag()) {
            return StringDecoder.decode(new byte[0], 180);
         } else {
            return TextDecoder.decode(new byte[0], 209);
         }
      } else if (TextDecoder.decode(new byte[0], 33).equals(sign)) {
         // The stored value itself is returned as the type string, and queryType hands it back
         // unchanged.
         return AdSwitchSettings.getInstance().getSwitchValue();
      } else if (TextDecoder.decode(new byte[0], 12).equals(sign)) {
         String queryParameter = uri.getQueryParameter(TextDecoder.decode(new byte[0], 100));
         if (AdSwitchStore.getInstance().isAllowed(queryParameter)) {
            return StringDecoder.decode(new byte[0], 32);
         } else {
            return StringDecoder.decode(new byte[0], 126);
         }
      } else if (StringDecoder.decode(new byte[0], 237).equals(sign)) {
         if (AdSwitchStore.getInstance().isEnabledFlag()) {
            return StringDecoder.decode(new byte[0], 143);
         } else {
            return TextDecoder.decode(new byte[0], 34);
         }
      } else if (TextDecoder.decode(new byte[0], 96).equals(sign)) {
         return AdSwitchStore.getInstance().getSwitchValue();
      } else {
         return null;
      }
   }

   @Override
   public Uri insert(Uri uri, ContentValues contentValues) {
      return null;
   }

   @Override
   public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
      return null;
   }

   @Override
   public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
      return 0;
   }

   @Override
   public int delete(Uri uri, String s, String[] strings) {
      return 0;
   }

   @Override
   public void injectContext(Context context) {
      this.context = context;
   }

   /**
    * The postfix is appended directly to the base URI, so it must carry any separator it needs.
    */
   public static String queryType(String postfix) {
      if (SdkContext.getContext() == null) {
         return null;
      } else {
         try {
            ContentResolver resolver = getResolver();
            return resolver != null ? resolver.getType(Uri.parse(getBaseUri() + postfix)) : null;
         } catch (Throwable e) {
            return null;
         }
      }
   }

   /**
    * Returns true only when the reply equals one fixed decoded string, so the two-way constant
    * replies of getType collapse to a boolean here; a null reply gives false.
    */
   public static boolean isAvailable(String postfix) {
      if (SdkContext.getContext() == null) {
         return false;
      } else {
         try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
               String type = resolver.getType(Uri.parse(getBaseUri() + postfix));
               return TextDecoder.decode(new byte[0], 248).equals(type);
            }

            return false;
         } catch (Throwable e) {
            return false;
         }
      }
   }

   /**
    * These wrappers each fix the suffix passed to queryType, isAvailable or matchType, so each one
    * reads a single getType branch.
    */
   public static String getDefaultType() {
      return queryType(StringDecoder.decode(new byte[0], 221));
   }

   public static boolean isSupported() {
      return isAvailable(TextDecoder.decode(new byte[0], 57));
   }

   /**
    * The URI is base, then table, then a decoded separator, then type; for table "t" and type "k"
    * the request is getBaseUri() + "t" + separator + "k".
    */
   public static boolean matchType(String type, String table) {
      if (SdkContext.getContext() == null) {
         return false;
      } else {
         try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
               String getType = resolver.getType(Uri.parse(getBaseUri() + table + StringDecoder.decode(new byte[0], 128) + type));
               return StringDecoder.decode(new byte[0], 213).equals(getType);
            }

            return false;
         } catch (Throwable e) {
            return false;
         }
      }
   }

   /**
    * Same lookup as checkStatus, but with a different fixed table suffix.
    */
   public static boolean checkFlag(String id) {
      return matchType(id, StringDecoder.decode(new byte[0], 197));
   }

   public static String getTypeName() {
      return queryType(TextDecoder.decode(new byte[0], 103));
   }

   public static boolean isEnabled() {
      return isAvailable(TextDecoder.decode(new byte[0], 203));
   }

   public static boolean checkStatus(String id) {
      return matchType(id, TextDecoder.decode(new byte[0], 58));
   }

   /**
    * The decoded suffix is appended after MultiProcessConfig.baseUri, and the helper's return
    * value becomes the prefix of every request URI built here.
    */
   private static String getBaseUri() {
      StringBuilder type = new StringBuilder();
      type.append(MultiProcessConfig.baseUri);
      return MessageHelper.appendDecodedReturn(new byte[0], 220, type);
   }
}
