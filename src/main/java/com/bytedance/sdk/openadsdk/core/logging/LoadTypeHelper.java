/*
 * Converts a load-type value to an int code: an Integer passes through unchanged, the LOAD and
 * PRELOAD constants map to 3 and 1, and anything else gives -1. The constant comparison happens
 * only after a one-time Class.forName check, cached in a static field, succeeds, so the method
 * returns -1 instead of failing when that class cannot be loaded.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import com.textcodec.runtime.internal.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

public class LoadTypeHelper {
    // Cached result of the class lookup
    private static Boolean classAvailable;

    private static boolean isClassAvailable() {
        // The lookup runs only while the cache is null; any Throwable, including a linkage error,
        // records FALSE for the life of the class.
        if (classAvailable == null) {
            try {
                Class.forName(StringDecoder.decode(new byte[]{}, 55));
                classAvailable = Boolean.TRUE;
            } catch (Throwable unused) {
                classAvailable = Boolean.FALSE;
            }
        }
        return classAvailable.booleanValue();
    }

    public static int toLoadTypeCode(Object obj) {
        if (obj == null) {
            return -1;
        }
        if (obj instanceof Integer) {
            // Returned as is even outside the known codes, so 7 gives 7.
            return ((Integer) obj).intValue();
        }
        if (!isClassAvailable()) {
            return -1;
        }
        try {
            // Compared by reference; any other object, UNKNOWN included, falls through to -1.
            if (TTAdLoadType.LOAD == obj) {
                return 3;
            }
            if (TTAdLoadType.PRELOAD == obj) {
                return 1;
            }
            TTAdLoadType unknownType = TTAdLoadType.UNKNOWN;
        } catch (Throwable unused) {
        }
        return -1;
    }
}
