/*
 * Groups device checks that compare build fields, and one line of output from an external command,
 * against decoded strings. checkClassAvailable probes for a class once and keeps its answer in the
 * shared static flag Uploader.available. matchesSystemProperty reads the command output when no
 * value is passed and falls back to isKnownVendor, which tests brand before manufacturer.
 */
package com.bytedance.deviceinfo;

import protector.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.os.Build;
import android.text.TextUtils;

import com.stringcrypt.runtime.text.StringDecoder;
import com.bytedance.storage.reporter.Uploader;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RomDetector {

    /**
     * Set after the first attempt whether or not the class was found; the answer itself is kept in
     * Uploader.available, not here.
     */
    private static boolean checked = false;

    // The lookup result is cached after the first attempt
    public static boolean checkClassAvailable() {
        if (!checked) {
            try {
                // An Error such as a linkage failure is not caught, so checked stays false and the
                // probe runs again on the next call.
                Class.forName(StringDecoder.decode(new byte[]{}, 171));
                Uploader.available = true;
                checked = true;
            } catch (Exception ignored) {
                checked = true;
            }
        }
        return Uploader.available;
    }

    public static boolean isCustomRom() {
        // Either test is enough: Build.DISPLAY containing one decoded string, or Build.USER equal
        // to another.
        return Build.DISPLAY.contains(ByteArrayStringDecoder.decode(new byte[]{}, 220)) || Build.USER.equals(ByteArrayStringDecoder.decode(new byte[]{}, 131));
    }

    private static String execAndReadLine(String string) {
        java.io.BufferedReader readerRet = null;
        String line = null;
        try {

            // The command is a decoded prefix followed by the argument; only the first line of its
            // standard output is read.
            Process process = Runtime.getRuntime().exec(new StringBuilder(StringDecoder.decode(new byte[]{}, 220)).append(string).toString());

            readerRet = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = readerRet.readLine();
            // If an exception skips this close, the finally block closes the reader instead; any
            // failure leaves line null.
            readerRet.close();
        } catch (Throwable ignored) {
        } finally {
            IoUtils.closeQuietly(readerRet);
        }

        return line;
    }

    /**
     * A null or empty argument is replaced by the command output; lower-casing uses the default
     * locale, and a failed prefix match falls through to the vendor check.
     */
    public static boolean matchesSystemProperty(String property) {
        if (TextUtils.isEmpty(property)) {
            property = getSystemProperty();
        }

        if (!TextUtils.isEmpty(property) && property.toLowerCase(java.util.Locale.getDefault()).startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 234))) {
            return true;
        }

        return isKnownVendor();
    }

    public static String getSystemProperty() {
        return execAndReadLine(ByteArrayStringDecoder.decode(new byte[]{}, 63));
    }

    public static boolean isKnownVendor() {
        boolean ret = false;

        try {
            String mf = Build.MANUFACTURER;
            String band = Build.BRAND;

            // Brand is tested first and returns at once on a match; empty brand or manufacturer
            // values are skipped, and any exception ends with false.
            if (!TextUtils.isEmpty(band)) {
                if (band.toLowerCase(java.util.Locale.getDefault()).startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 23))) {
                    return true;
                }
            }

            if (TextUtils.isEmpty(mf)) {
                return ret;
            }

            if (mf.toLowerCase(java.util.Locale.getDefault()).startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 31))) {
                ret = true;
            }
        } catch (Throwable ignored) {
        }

        return ret;
    }
}
