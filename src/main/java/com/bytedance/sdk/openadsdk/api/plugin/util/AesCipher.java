/*
 * Encrypts and decrypts strings with a key and IV supplied by the caller, carrying the ciphertext
 * as Base64 text. The cipher algorithm and transformation names come from StringDecoder and
 * ByteStringDecoder.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.text.TextUtils;
import android.util.Base64;

import com.textcodec.strings.decode.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stringcodec.bytes.text.decode.strings.ByteStringDecoder;

public class AesCipher {

   /**
    * Returns null for empty input and for any failure, such as malformed Base64, a wrong key or IV
    * length, or bad padding, so callers cannot tell these cases apart.
    */
   public static String decrypt(String data, String iv, String key) {
      if(TextUtils.isEmpty(data)) {
         return null;
      } else {
         try {
            byte[] encrypted = Base64.decode(data, 0);
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{}, 31));
            Cipher cipher = Cipher.getInstance(ByteStringDecoder.decode(new byte[]{}, 213));
            // Mode 2 is Cipher.DECRYPT_MODE. The IV, like the key, is the string's bytes in the
            // platform default charset.
            cipher.init(2, skeySpec, new IvParameterSpec(iv.getBytes()));
            byte[] dec = cipher.doFinal(encrypted);
            data = new String(dec);
            return data;
         } catch (Exception e) {
            return null;
         }
      }
   }

   public static String encrypt(String data, String iv, String key) {
      // The key spec is built before the try, so a null key throws rather than returning null.
      SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), ByteStringDecoder.decode(new byte[]{}, 114));

      try {
         Cipher cipher = Cipher.getInstance(ByteStringDecoder.decode(new byte[]{}, 121));
         // Mode 1 is Cipher.ENCRYPT_MODE. Unlike decrypt, an empty data string is still encrypted,
         // and any Throwable yields null.
         cipher.init(1, skeySpec, new IvParameterSpec(iv.getBytes()));
         byte[] encrypted = cipher.doFinal(data.getBytes(StringDecoder.decode(new byte[]{}, 226)));
         return Base64.encodeToString(encrypted, 0);
      } catch (Throwable e) {
         return null;
      }
   }
}
