/*
 * Looks up resource ids by name and by a fixed type through Resources.getIdentifier, which returns
 * 0 when nothing matches. The Resources object and the package name are cached in static fields
 * from the first Context seen, so later calls with a different Context still use those cached
 * values.
 */
package com.bytedance.adsdk.ugeno.resource;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.strings.codec.core.StringDecoder;

import strings.runtime.support.text.codec.StringCipher;

public final class ResourceIds {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static Resources resources;
    private static String packageName;

    public static int getStringId(Context context, String name) {
        return findResourceId(context, name, StringDecoder.decode(new byte[]{}, 212));
    }

    public static int getColorId(Context context, String name) {
        return findResourceId(context, name, StringCipher.decode(new byte[]{}, 97));
    }

    private static int findResourceId(Context context, String resName, String resType) {
        // Caching is lazy and unsynchronized, so only the first caller's Context supplies
        // Resources.
        if (resources == null) {
            resources = context.getResources();
        }
        return resources.getIdentifier(resName, resType, getPackageName(context));
    }

    public static int getResourceId(Context context, String resName) {
        return findResourceId(context, resName, StringCipher.decode(new byte[]{}, 73));
    }

    private static String getPackageName(Context context) {
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        return packageName;
    }
}
