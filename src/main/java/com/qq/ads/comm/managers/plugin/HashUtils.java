/*
 * Computes message digests of files and strings and renders them as text through a 16-entry digit
 * table. hashFile streams a file through the digest in 16 KB chunks. For a missing file or any
 * error it returns an empty string, which SignatureVerifier treats as a failed match. hashString
 * digests the bytes of a string in a given charset.
 */
package com.qq.ads.comm.managers.plugin;

import app.common.text.codec.decode.StringDecoder;

import com.strings.table.lookup.TextDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class HashUtils {

    /**
     * Indexed by a 4-bit value from 0 to 15, so each byte maps to two entries.
     */
    public static final String[] HEX_DIGITS = new String[]{StringDecoder.decode(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 32),
        TextDecoder.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 23),
        StringDecoder.decode(new byte[]{}, 109), TextDecoder.decode(new byte[]{}, 137), TextDecoder.decode(new byte[]{}, 60), TextDecoder.decode(new byte[]{}, 72),
        TextDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 237), TextDecoder.decode(new byte[]{}, 148),
        TextDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 200)};

    public static String toHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Java bytes are signed, so negative values are shifted into 0 to 255; for example -1
            // becomes 255, giving d1 = 15 and d2 = 15, while 42 gives d1 = 2 and d2 = 10.
            int n = b[i];
            if (n < 0)
                n = 256 + n;
            int d1 = n / 16;
            int d2 = n % 16;
            // The high nibble's entry comes first, so the output holds two entries per input byte.
            resultSb.append(HEX_DIGITS[d1] + HEX_DIGITS[d2]);
        }
        return resultSb.toString();

    }

    public static String hashFile(final File file) {
        // A null or missing file yields an empty string, not an exception.
        if (file == null || !file.exists()) {
            return "";
        }
        FileInputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(TextDecoder.decode(new byte[]{}, 96));
            in = new FileInputStream(file);
            byte[] buffer = new byte[16 * 1024];
            int numRead = 0;
            // Reading stops once read returns 0 or -1.
            while ((numRead = in.read(buffer)) > 0) {
                digest.update(buffer, 0, numRead);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            // Any failure, such as an unavailable algorithm or an I/O error, also yields an empty
            // string.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns null when str is null, since copying it on the next line throws before any value is
     * assigned.
     */
    public static String hashString(String str) {
        String retStr = null;
        try {
            retStr = new String(str);
            retStr = toHex(MessageDigest.getInstance(TextDecoder.decode(new byte[]{}, 243)).digest(retStr.getBytes(TextDecoder.decode(new byte[]{}, 92))));
        } catch (Exception e) {
        }
        return retStr;
    }

}
