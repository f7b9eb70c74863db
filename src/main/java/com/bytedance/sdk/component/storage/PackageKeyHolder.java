/*
 * Caches a string built from a decoded prefix, a package name and a decoded suffix. The static
 * initializer builds it from a decoded default name; getPackageKey rebuilds it with the Context's
 * real package name whenever that context is non-null and otherwise returns the last cached value.
 * The RequestContext passed in must itself be non-null.
 */
package com.bytedance.sdk.component.storage;

import app.util.text.codec.bytes.StringDecoder;

import app.util.message.MessageHelper;

import com.bytedance.sdk.component.events.model.RequestContext;

public class PackageKeyHolder {

    private static String cachedDir;

    private static String packageName = StringDecoder.decode(new byte[]{}, 4);


    static {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 38));
        sb.append(packageName);
        cachedDir = MessageHelper.appendDecodedAndReturn(new byte[]{}, 96, sb);
    }

    public static String getPackageKey(RequestContext requestContext) {
        if (requestContext.getContext() != null) {
            packageName = requestContext.getContext().getPackageName();
            StringBuilder sb = new StringBuilder(com.guard.text.codec.StringDecoder.decode(new byte[]{}, 113));
            sb.append(packageName);
            cachedDir = MessageHelper.appendDecodedAndReturn(new byte[]{}, 16, sb);
        }

        return cachedDir;
    }
}
