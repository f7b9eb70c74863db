/*
 * Wraps a string in an envelope and unwraps it again. encrypt draws a random 32-char hex key and a
 * 16-char hex IV, then encrypts with AesCipher under the half-swapped key, producing "3" + key +
 * IV + Base64 ciphertext. decrypt reads the same fixed offsets, swaps the key halves back and
 * passes the rest to AesCipher. encryptJson builds on encrypt and tags the result 3 when it is
 * encrypted and 0 when it falls back to plain JSON.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.os.Build;
import android.text.TextUtils;

import com.textcodec.strings.decode.StringDecoder;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

import stringcodec.bytes.text.decode.strings.ByteStringDecoder;

public class CipherEnvelope {

   private static SecureRandom newSecureRandom() {
      // getInstanceStrong exists from API 26 and can throw when no strong provider is available,
      // so a default SecureRandom is the fallback.
      if(Build.VERSION.SDK_INT >= 26) {
         try {
            return SecureRandom.getInstanceStrong();
         } catch (Throwable e) {
            return new SecureRandom();
         }
      } else {
         return new SecureRandom();
      }
   }

   public static String decrypt(String data) {
      // Inputs shorter than the 49-char header (1 + 32 + 16) come back unchanged. The first char
      // is skipped and never checked.
      if(!TextUtils.isEmpty(data) && data.length() >= 49) {
         String part1 = data.substring(1, 33);
         // For an even length, swapHalves undoes itself, so this reverses the swap made in encrypt
         // and recovers the cipher key.
         String key = swapHalves(part1, 32);
         String iv = data.substring(33, 49);
         if(iv != null && key != null) {
            String body = data.substring(49);
            // If decryption fails, AesCipher returns null, so the result is null rather than the
            // original input.
            data = AesCipher.decrypt(body, iv, key);
         }

         return data;
      } else {
         return data;
      }
   }

   public static String encrypt(String data) {
      if(TextUtils.isEmpty(data)) {
         return data;
      } else {
         String key = randomKey();
         String part1 = swapHalves(key, 32);
         String iv = randomIv();
         String part3 = null;
         if(part1 != null && iv != null) {
            part3 = AesCipher.encrypt(data, iv, part1);
         }

         return (new StringBuilder("3")).append(key).append(iv).append(part3).toString();
      }
   }

   public static String randomIv() {
      String key = randomHex(8);
      // Eight random bytes give 16 hex chars. The length check turns a failed randomHex (null)
      // into null.
      return key != null && key.length() == 16?key:null;
   }

   public static JSONObject encryptJson(JSONObject json) {
      JSONObject result = new JSONObject();
      if(json == null) {
         return result;
      } else {
         try {
            String encrypted = encrypt(json.toString());
            if(TextUtils.isEmpty(encrypted)) {
               // Encryption produced nothing, so the plain JSON text is stored with flag 0. The
               // catch block below does the same on error.
               result.put(ByteStringDecoder.decode(new byte[]{}, 187), json.toString());
               result.put(StringDecoder.decode(new byte[]{}, 123), 0);
            } else {
               result.put(ByteStringDecoder.decode(new byte[]{}, 237), encrypted);
               result.put(StringDecoder.decode(new byte[]{}, 189), 3);
            }
         } catch (Throwable e) {
            try {
               result.put(StringDecoder.decode(new byte[]{}, 122), json.toString());
               result.put(StringDecoder.decode(new byte[]{}, 232), 0);
            } catch (Throwable e1) {
            }
         }

         return result;
      }
   }

   public static String randomKey() {
      String key = randomHex(16);
      return key != null && key.length() == 32?key:null;
   }

   /**
    * For example, "abcdef" with len 6 gives "defabc". A null input, or one whose length differs
    * from len, gives null.
    */
   public static String swapHalves(String input, int len) {
      if(input != null && input.length() == len) {
         int half = len / 2;
         String part1 = input.substring(half, len);
         String part2 = input.substring(0, half);
         return part1 + part2;
      } else {
         return null;
      }
   }

   public static String randomHex(int len) {
      Random rand = newSecureRandom();

      try {
         byte[] bytes = new byte[len];
         rand.nextBytes(bytes);
         return HexDigest.toHex(bytes);
      } catch (Exception e) {
         return null;
      }
   }
}
