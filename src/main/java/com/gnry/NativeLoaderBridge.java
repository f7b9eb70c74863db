package com.gnry;

import com.tencent.mmkv.MMKV;

/** The ad layer's config values, kept by key in the app's key-value store; "" when unset. */
public final class NativeLoaderBridge {
    private NativeLoaderBridge() {
    }

    public static String getConfigValue(String key) {
        return MMKV.defaultMMKV().getString(key, "");
    }
}
