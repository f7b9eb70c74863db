/*
 * Tests whether a string equals either of two fixed values; isEnabledFor also requires the global
 * AdContextHolder switch, which is checked first, so the comparison is skipped when the switch is
 * off.
 */
package com.bytedance.sdk.component.adexpress.util;

import app.strings.app.decoder.decoder.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.text.codec.core.TextDecoder;

public class TextCheckUtils {

    public static boolean isEnabledFor(String text) {
        return AdContextHolder.isEnabled() && isKnownValue(text);
    }

    public static boolean isKnownValue(String text) {
        return TextUtils.equals(text, TextDecoder.decodeText(new byte[]{}, 87)) ||
                TextUtils.equals(text, StringDecoder.decode(new byte[]{}, 123));
    }
}
