/*
 * Holds shared static defaults that code can change at runtime. SettingItem reads defaultEnabled
 * for its allowed flag and defaultCount for its duration, so changing these values affects items
 * built afterwards.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import com.strings.protect.decode.StringDecoder;

public class DefaultValues {
    public static int defaultCount = 0;
    public static boolean defaultEnabled = false;
    public static String defaultNameFirst = StringDecoder.decode(new byte[]{}, 220);
    public static String defaultNameSecond = StringDecoder.decode(new byte[]{}, 17);
    public static String defaultNameThird = ByteArrayStringDecoder.decode(new byte[]{}, 25);
    public static String defaultNameFourth = StringDecoder.decode(new byte[]{}, 199);
}
