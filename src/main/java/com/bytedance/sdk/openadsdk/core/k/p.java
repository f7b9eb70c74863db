/*
 * Probes the device once and caches the answers in static fields, then answers boolean queries
 * about them and writes two flags into JSON. The probe checks the brand or manufacturer prefix,
 * makes reflective static calls and property reads, and reads secure settings. vf() must run
 * before the getters return anything other than their defaults. Until then s() and n() are false,
 * the strings are null, and v() and b() are false.
 */
package com.bytedance.sdk.openadsdk.core.k;

import shield.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.protect.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.core.if__2;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class p {

    /**
     * These cache the results of reflective calls. Each stays null until the probe runs, or if its
     * call fails.
     */
    private static String vf;
    private static String s;
    private static String cy;
    private static String qv;
    /**
     * m also serves as the run-once guard: a null value means the probe has not run yet.
     */
    private static Boolean m;
    private static Boolean x;
    /**
     * Both default to 1, and the checks need 0, so v() and b() stay false when probing is skipped
     * or fails.
     */
    private static int uv = 1;
    private static int ei = 1;

    /**
     * True only when x is set, x() starts with a fixed prefix while cy() is non-empty, and the
     * uid-based value ei equals 0.
     */
    public static boolean b() {
        return n() && vf(x(), cy()) && p() == 0;
    }

    public static String cy() {
        return vf;
    }

    public static String ei() {
        return qv;
    }

    public static int fc() {
        return uv;
    }

    public static boolean m() {
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand) && brand.toUpperCase().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 176))) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().startsWith(StringDecoder.decode(new byte[]{}, 191));
    }

    public static boolean n() {
        Boolean value = x;
        if (value == null) {
            return false;
        }
        return value.booleanValue();
    }

    private static int p() {
        return ei;
    }

    /**
     * Shares the brand test with m(), differing only in the manufacturer prefix it accepts.
     */
    public static boolean qv() {
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand) && brand.toUpperCase().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 176))) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().startsWith(StringDecoder.decode(new byte[]{}, 212));
    }

    public static boolean s() {
        Boolean value = m;
        if (value == null) {
            return false;
        }
        return value.booleanValue();
    }

    public static String uv() {
        return cy;
    }

    /**
     * Adds to b() the requirement that the secure setting read into uv was 0.
     */
    public static boolean v() {
        return fc() == 0 && b();
    }

    // Collects the device values once, and only on matching brands
    public static void vf() {
        if (m == null) {
            // Non-matching brands set m to false and skip every other probe, so all other fields
            // keep their defaults.
            if (!qv() && !m()) {
                m = Boolean.FALSE;
            } else {
                try {
                    Class<?> cls = Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 116));
                    Method method = cls.getMethod(ByteArrayStringDecoder.decode(new byte[]{}, 12));
                    // m is true only when the static call returns exactly the fixed expected
                    // string; any throw makes it false.
                    m = ByteArrayStringDecoder.decode(new byte[]{}, 11).equals(method.invoke(cls));
                } catch (Throwable e) {
                    m = Boolean.FALSE;
                }
                if (vf == null) {
                    vf = vf(StringDecoder.decode(new byte[]{}, 54));
                }
                if (s == null) {
                    s = vf(StringDecoder.decode(new byte[]{}, 26));
                }
                if (cy == null) {
                    cy = vf(ByteArrayStringDecoder.decode(new byte[]{}, 94));
                }
                if (qv == null) {
                    qv = vf(ByteArrayStringDecoder.decode(new byte[]{}, 118));
                }
                // x is set false first, so an exception in the property reads leaves it false
                // instead of null.
                if (x == null) {
                    x = Boolean.FALSE;
                    try {
                        x = ByteArrayStringDecoder.decode(new byte[]{}, 67).equals(s(ByteArrayStringDecoder.decode(new byte[]{}, 25), ByteArrayStringDecoder.decode(new byte[]{}, 175)))
                                && ByteArrayStringDecoder.decode(new byte[]{}, 162).equals(s(StringDecoder.decode(new byte[]{}, 66), ByteArrayStringDecoder.decode(new byte[]{}, 250)));
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // Falls back to 1 when the setting is absent; a throw leaves the previous
                    // value.
                    uv = Settings.Secure.getInt(if__2.getContext().getContentResolver(), StringDecoder.decode(new byte[]{}, 65), 1);
                } catch (Throwable ignored) {
                }
                try {
                    Class<?> cls = Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 95));
                    // Calls a static method with this process's uid, and on failure ei keeps 1.
                    ei = (Integer) cls.getMethod(ByteArrayStringDecoder.decode(new byte[]{}, 154), int.class).invoke(cls, android.os.Process.myUid());
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String x() {
        return s;
    }

    /**
     * A null context returns 1, which vf(Context) treats as failing its check.
     */
    private static int s(Context context) {
        if (context != null) {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, 183), 0);
        }
        return 1;
    }

    /**
     * Reads a value through a reflective static call taking two strings; the defaultValue argument
     * comes back only when that lookup throws.
     */
    private static String s(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, 227));
            return (String) cls.getMethod(ByteArrayStringDecoder.decode(new byte[]{}, 243), String.class, String.class).invoke(cls, key, StringDecoder.decode(new byte[]{}, 76));
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
            return defaultValue;
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    private static String vf(String methodName) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, 91));
            // A null return from the call throws on toString(), which the catch turns into null.
            return cls.getMethod(methodName).invoke(cls).toString();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean vf(Context context) {
        return context != null && s(context) == 0 && n();
    }

    /**
     * Writes 1 for true and 2 for false from v() and b(). Errors from put are swallowed, leaving
     * any keys already written in place.
     */
    public static void vf(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(ByteArrayStringDecoder.decode(new byte[]{111, 78, 87, 108, 122, 90, 114, 66, 118, 88, 52, 47, 80, 87, 121, 81, 118, 75, 109, 109, 88, 114, 112, 72, 10}, 106), v() ? 1 : 2);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 123), b() ? 1 : 2);
        } catch (Throwable ignored) {
        }
    }

    /**
     * reference only has to be non-empty; the prefix test applies to value alone.
     */
    private static boolean vf(String value, String reference) {
        if (TextUtils.isEmpty(reference)) {
            return false;
        }
        return !TextUtils.isEmpty(value) && value.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 131));
    }
}
