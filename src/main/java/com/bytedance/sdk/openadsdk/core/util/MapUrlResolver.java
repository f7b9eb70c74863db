/*
 * Picks one URL from a string map: if the value under one key is empty or absent, it returns the
 * value under a second key, otherwise the value under a third; a null or empty map gives null.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.text.TextUtils;

import app.strings.app.codec.codec.ByteStringDecoder;
import com.textguard.codec.runtime.StringDecoder;

import java.util.Map;

public class MapUrlResolver {

    public static String getPreferredUrl(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        return map.get(
                TextUtils.isEmpty(map.get(ByteStringDecoder.decode(new byte[]{}, 214)))
                        ? StringDecoder.decode(new byte[]{}, 88)
                        : ByteStringDecoder.decode(new byte[]{}, 155)
        );
    }
}
