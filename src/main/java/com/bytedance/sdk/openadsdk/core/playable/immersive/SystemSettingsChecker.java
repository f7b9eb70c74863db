/*
 * Judges whether the system UI is hidden by reading a device setting, picking which Global or
 * Secure integer setting to read by matching the lowercase Build.MANUFACTURER against decoded
 * substrings. The branches are tried in order and the first match wins. isVendorRestricted is a
 * separate manufacturer match that ImmersiveMode uses to veto full-screen mode.
 */
package com.bytedance.sdk.openadsdk.core.playable.immersive;

import stringguard.runtime.internal.codec.impl.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class SystemSettingsChecker {

    private static boolean checkGlobalSettingA(Context context) {

        // A missing setting defaults to 0 and gives false; any nonzero value counts as set. The
        // other readers below follow the same rule.
        return Settings.Global.getInt(context.getContentResolver(),
                com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 105), 0) != 0;

    }

    private static boolean checkGlobalSettingB(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 34), 0) != 0;
    }

    private static boolean checkGlobalSettingC(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, 162), 0) != 0;
    }

    private static boolean checkSecureSettingA(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(),
                com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 101), 0) != 0;
    }

    private static boolean checkSecureSettingB(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(),
                com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 225), 0) != 0;
    }

    // Reads the manufacturer-specific setting that tells whether the system UI is hidden
    public static boolean isSystemUiHidden(Context context) {
        // Order matters: a manufacturer string containing substrings from several branches takes
        // the earliest. Any exception from a settings lookup ends in false.
        try {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            if (manufacturer.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 146)) || manufacturer.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 235)))
                return checkGlobalSettingB(context);
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, 175)))
                return checkSecureSettingB(context);
            if (manufacturer.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 76)))
                return checkSecureSettingA(context);
            if (manufacturer.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 105)) || manufacturer.contains(StringDecoder.decode(new byte[]{}, 153)))
                return checkGlobalSettingA(context);
            // A match here returns false without reading any setting.
            if (manufacturer.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 170)))
                return false;
            // A manufacturer matching none of the substrings falls back to the third global
            // setting.
            return checkGlobalSettingC(context);
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean isVendorRestricted() {

        String vendor = Build.MANUFACTURER.toLowerCase();

        // Substring match: true if any of the six decoded substrings appears anywhere in the
        // manufacturer name.
        return vendor.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 143)) ||
                vendor.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 163)) ||
                vendor.contains(StringDecoder.decode(new byte[]{}, 202)) ||
                vendor.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 60)) ||
                vendor.contains(StringDecoder.decode(new byte[]{}, 68)) ||
                vendor.contains(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 26));
    }
}
