/*
 * Builds signed request parameters in two forms. vf() returns a JSON string of fixed values, a
 * formatted timestamp, a random UUID and a digest over them. vf(baseUrl, secret) appends key/value
 * pairs, including an encoded secret, encoded time and a signature, to an address. Each signature
 * is computed over field values joined in a fixed order, so that order is part of the signed
 * result.
 */
package com.bytedance.sdk.openadsdk.core.bj.vf;

import app.util.codec.text.cipher.StringCipher;
import com.codec.text.decode.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class qv {
   private static String vf(long millis) {
      // A new formatter is made per call because SimpleDateFormat instances are not thread-safe;
      // output uses the default time zone.
      SimpleDateFormat format = new SimpleDateFormat(StringCipher.decode(new byte[]{}, 129));
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(millis);
      return format.format(calendar.getTime());
   }

   public static String vf() {
      JSONObject object = new JSONObject();

      try {
         String firstConstant = StringCipher.decode(new byte[]{}, 199);
         object.put(StringDecoder.decode(new byte[]{}, 73), firstConstant);
         String secondConstant = StringCipher.decode(new byte[]{}, 3);
         object.put(StringDecoder.decode(new byte[]{}, 156), secondConstant);
         String timestamp = vf(System.currentTimeMillis());
         object.put(StringDecoder.decode(new byte[]{}, 77), timestamp);
         String thirdConstant = StringCipher.decode(new byte[]{}, 194);
         object.put(StringCipher.decode(new byte[]{}, 36), thirdConstant);
         String fourthConstant = StringCipher.decode(new byte[]{}, 230);
         object.put(StringCipher.decode(new byte[]{}, 247), fourthConstant);
         String nonce = UUID.randomUUID().toString();
         object.put(StringCipher.decode(new byte[]{}, 185), nonce);
         // The same UUID goes under two keys and appears twice in the signed string.
         object.put(StringCipher.decode(new byte[]{}, 14), nonce);
         // Signed order is first, fourth, nonce, timestamp, nonce, second, third, and differs from
         // the order in which the fields were added.
         String signature = com.bytedance.sdk.component.utils.cy.s(firstConstant + fourthConstant + nonce + timestamp + nonce + secondConstant + thirdConstant);
         object.put(StringDecoder.decode(new byte[]{}, 64), signature);
      } catch (JSONException e) {
      }

      // A JSONException partway through returns only the fields added before it.
      return object.toString();
   }

   // Appends the signed parameters to the base address as key/value pairs.
   public static String vf(String baseUrl, String secret) {
      StringBuilder builder = new StringBuilder(baseUrl);
      builder.append(StringCipher.decode(new byte[]{}, 19));

      try {
         JSONObject object = new JSONObject();
         String firstConstant = StringDecoder.decode(new byte[]{}, 197);
         object.put(StringDecoder.decode(new byte[]{}, 76), firstConstant);
         String secondConstant = StringCipher.decode(new byte[]{}, 51);
         object.put(StringCipher.decode(new byte[]{}, 215), secondConstant);
         String thirdConstant = StringDecoder.decode(new byte[]{}, 75);
         object.put(StringCipher.decode(new byte[]{}, 210), thirdConstant);
         String fourthConstant = StringCipher.decode(new byte[]{}, 1);
         object.put(StringDecoder.decode(new byte[]{}, 209), fourthConstant);
         String encodedSecret = vf.vf(secret.getBytes(), StringCipher.decode(new byte[]{}, 7));
         object.put(StringDecoder.decode(new byte[]{}, 107), encodedSecret);
         long currentTimeMillis = System.currentTimeMillis();
         // The input is a fixed prefix followed by the current time in milliseconds, converted to
         // bytes.
         String encryptedTime = vf.vf(true, new StringBuilder(StringDecoder.decode(new byte[]{}, 221)).append(currentTimeMillis).toString().getBytes(), secret);
         object.put(StringDecoder.decode(new byte[]{}, 20), encryptedTime);
         String signKey = StringCipher.decode(new byte[]{}, 92);
         // Signed order is first, second, third, encoded secret, encrypted time, fourth, which is
         // not the insertion order; change both together.
         String[] parts = new String[]{firstConstant, secondConstant, thirdConstant, encodedSecret, encryptedTime, fourthConstant};
         StringBuilder joined = new StringBuilder();

         for (String part : parts) {
            joined.append(part);
         }

         String signature = vf.vf(joined.toString(), signKey);
         object.put(StringCipher.decode(new byte[]{}, 152), signature);
         Iterator<String> keys = object.keys();

         while(keys.hasNext()) {
            String key = keys.next();
            String value = object.getString(key);
            builder.append(key).append(StringCipher.decode(new byte[]{}, 76)).append(value).append(StringDecoder.decode(new byte[]{}, 190));
         }

         // Drops the trailing character that the last pair appended.
         builder.deleteCharAt(builder.length() - 1);
         return builder.toString();
      } catch (Exception e) {
         return null;
      }
   }
}
