/*
 * Turns a scene value into a scene-name string. A String is returned unchanged unless it matches
 * one fixed value ignoring case, in which case normalizeSceneName rewrites it. A RitScenes
 * constant yields getScenesName(), and anything else, null included, yields null. The RitScenes
 * branch runs only after a class lookup, made once and cached in a static field, succeeds.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import shared.strings.codec.runtime.internal.PlaceholderStub;

import android.text.TextUtils;

import com.textcodec.runtime.internal.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdConstant;

public class SceneNameHelper {
    // Cached result of the class lookup
    private static Boolean classAvailable;

    private static boolean isClassAvailable() {
        // Computed on first use only; any Throwable from the lookup stores FALSE permanently.
        if (classAvailable == null) {
            try {
                Class.forName(StringDecoder.decode(new byte[]{}, 19));
                classAvailable = Boolean.TRUE;
            } catch (Throwable unused) {
                classAvailable = Boolean.FALSE;
            }
        }
        return classAvailable.booleanValue();
    }

    public static String toSceneName(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Only this one value, in any letter case, is normalised; every other string is
            // returned untouched.
            if (StringDecoder.decode(new byte[]{}, 145).equalsIgnoreCase(str)) {
                return normalizeSceneName(str);
            }
            return str;
        } else if (!isClassAvailable()) {
            return null;
        } else {
            try {
                if (obj instanceof TTAdConstant.RitScenes) {
                    return ((TTAdConstant.RitScenes) obj).getScenesName();
                }
                return null;
            } catch (Throwable unused) {
                return null;
            }
        }
    }

    private static String normalizeSceneName(String str) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Both replacements are built up front, though at most one is used.
        String firstReplacement = StringDecoder.decode(new byte[]{}, 239);
        String secondReplacement = StringDecoder.decode(new byte[]{}, 160);
        // The first marker takes priority; when the string contains neither marker the result is
        // "", not the input.
        if (str.contains(StringDecoder.decode(new byte[]{}, 14))) {
            return str.replace(PlaceholderStub.decode(new byte[]{}, 155), firstReplacement);
        }
        return str.contains(PlaceholderStub.decode(new byte[]{}, 153)) ? str.replace(PlaceholderStub.decode(new byte[]{}, 163), secondReplacement) : "";
    }
}
