/*
 * Turns bytes into lowercase hexadecimal text and computes hex-encoded message digests of strings.
 * digestHex hashes the string's bytes and passes the digest to toHex.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import com.textcodec.strings.decode.StringDecoder;

import java.security.MessageDigest;

import stringcodec.bytes.text.decode.strings.ByteStringDecoder;

public class HexDigest {

   private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


   public static String toHex(byte[] data) {
      if(data == null) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, 213));
      } else {
         return toHex(data, 0, data.length);
      }
   }

   public static String toHex(byte[] data, int offset, int len) {
      if(data == null) {
         throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 100));
      } else if(offset < 0 || offset + len > data.length) {
         throw new IndexOutOfBoundsException();
      } else {
         char[] out = new char[len * 2];
         int i = 0;

         for(int j = 0; i < len; ++i) {
            // Masking with 255 makes the byte unsigned. For example, byte -81 becomes 175, whose
            // high nibble 10 gives 'a' and low nibble 15 gives 'f', so it prints "af".
            int idx = data[i + offset] & 255;
            out[j++] = HEX_DIGITS[idx >> 4];
            out[j++] = HEX_DIGITS[idx & 15];
         }

         return new String(out, 0, out.length);
      }
   }

   public static String digestHex(String str) {
      try {
         // Null or empty input, and any failure such as an unknown algorithm or charset name,
         // returns null.
         if(str != null && str.length() != 0) {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 168));
            md.update(str.getBytes(StringDecoder.decode(new byte[]{}, 208)));
            return toHex(md.digest());
         } else {
            return null;
         }
      } catch (Exception e) {
         return null;
      }
   }
}
