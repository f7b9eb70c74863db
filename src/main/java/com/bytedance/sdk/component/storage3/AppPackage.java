/*
 * Holds the app's package name and a cache key built from it as shared static state. The static
 * initializer sets both from built-in text and then calls refreshPackageName, so they take the
 * real package name once a context is available.
 */
package com.bytedance.sdk.component.storage3;

import android.content.Context;

import com.stringvault.text.codec.StringDecoder;

import stringprotect.runtime.build.core.BuilderDecoder;
import stringprotect.runtime.decode.core.impl.ByteDecoder;

public class AppPackage {
    public static String packageName = ByteDecoder.decode(new byte[]{}, 254);
    public static String cacheKey;

    static {
        // The cache key is derived from the package name
        StringBuilder builder = new StringBuilder(ByteDecoder.decode(new byte[]{}, 48)).append(packageName);
        cacheKey = BuilderDecoder.appendDecoded(new byte[]{}, 122, builder);
        // Runs last, so the built-in values stay in place whenever no context is held yet.
        refreshPackageName();
    }

    public static void refreshPackageName() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return;
        }
        // Both fields are replaced together, so the cache key always matches the package name it
        // was built from.
        packageName = context.getPackageName();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 62)).append(packageName);
        cacheKey = BuilderDecoder.appendDecoded(new byte[]{}, 141, builder);
    }

}
