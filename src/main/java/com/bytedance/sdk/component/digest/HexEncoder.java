/*
 * Turns byte arrays into lowercase hexadecimal text; digestHex runs a string through a
 * MessageDigest and formats the result the same way.
 */
package com.bytedance.sdk.component.digest;

import com.protect.text.codec.StringDecoder;

import java.security.MessageDigest;

public class HexEncoder {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * The algorithm and character-set names come from decoded strings. Returns null for null or
     * empty input and for any exception, such as an unknown algorithm or charset.
     */
    public static String digestHex(String str) {
        try {
            if (str == null || str.length() == 0) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 85));
            instance.update(str.getBytes(StringDecoder.decode(new byte[]{}, 218)));
            return toHex(instance.digest());
        } catch (Exception unused) {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        if (bytes != null) {
            return toHex(bytes, 0, bytes.length);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 211));
    }

    /**
     * Writes two characters per byte, high nibble first, so the output is twice length. An offset
     * below zero or a range past the end throws IndexOutOfBoundsException, and a negative length
     * fails when the char array is allocated.
     */
    public static String toHex(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 89));
        }
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        int outIndex = 0;
        int charCount = length * 2;
        char[] chars = new char[charCount];
        for (int index = 0; index < length; index++) {
            // Masking with 255 turns a signed byte into 0 to 255: byte -1 becomes 255 and prints
            // "ff", and byte 10 prints "0a".
            int value = bytes[index + offset] & 255;
            int nextIndex = outIndex + 1;
            char[] digits = HEX_DIGITS;
            cArrSet(chars, outIndex, digits[value >> 4]);
            outIndex = nextIndex + 1;
            chars[nextIndex] = digits[value & 15];
        }
        return new String(chars, 0, charCount);
    }

    private static void cArrSet(char[] chars, int index, char value) {
        chars[index] = value;
    }
}
