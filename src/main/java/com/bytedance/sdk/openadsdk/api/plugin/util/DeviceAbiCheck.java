/*
 * Decides whether the device counts as restricted. A list, parsed once from a JSON array produced
 * by StringDecoder, must hold a single entry containing one marker. In addition, none of the
 * device's supported ABIs may contain a second marker. isRestricted needs both conditions.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.ErrorReporter;
import com.textcodec.strings.decode.StringDecoder;

import org.json.JSONArray;

import stringcodec.bytes.text.decode.strings.ByteStringDecoder;

public class DeviceAbiCheck {

   /**
    * Stays null until parsing succeeds, so every isListed call retries loading until then.
    */
   public static String[] flaggedValues = null;


   public static boolean isListed() {
      loadFlaggedValues();
      String[] values = flaggedValues;
      // True only when the list holds exactly one entry and that entry, lower-cased, contains the
      // decoded substring.
      return values != null && values.length != 0 && values.length == 1 && values[0].toLowerCase().contains(StringDecoder.decode(new byte[]{}, 229));
   }

   private static void loadFlaggedValues() {
      if(flaggedValues == null) {
         // An empty decoded string stops loading and leaves the cache null.
         if(TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, 111))) {
            return;
         }

         try {
            String json = StringDecoder.decode(new byte[]{(byte)110, (byte)27, (byte)117, (byte)20}, 80);
            JSONArray array = new JSONArray(json);
            String[] values = new String[array.length()];

            for(int i = 0; i < array.length(); ++i) {
               values[i] = array.getString(i);
            }

            flaggedValues = values;
         } catch (Exception e) {
         }
      }

   }

   public static boolean isRestricted() {
      return isListed() && !containsAbi();
   }

   public static boolean containsAbi() {
      String[] supportedAbis = Build.SUPPORTED_ABIS;
      // Every call sends a report through ErrorReporter, before the null check runs.
      ErrorReporter.report((new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 203))).append(supportedAbis == null?StringDecoder.decode(new byte[]{}, 106):supportedAbis.toString()).toString());
      if(supportedAbis == null) {
         return false;
      }

      for(String abi : supportedAbis) {
         // Matching is case-insensitive on the ABI side, and empty ABI entries are skipped.
         if(!TextUtils.isEmpty(abi) && abi.toLowerCase().contains(ByteStringDecoder.decode(new byte[]{}, 58))) {
            return true;
         }
      }

      return false;
   }
}
