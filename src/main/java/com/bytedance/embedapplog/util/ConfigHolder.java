/*
 * Builds two fixed endpoint configurations once, when the class loads, filling their URI fields
 * from strings decoded at runtime. Callers then pick one of the two by index.
 */
package com.bytedance.embedapplog.util;

import shield.runtime.strings.codec.impl.StringCodec;

import com.guard.text.codec.TextDecoder;

public class ConfigHolder {
    /**
     * Both configurations are static and final, so every caller shares the same two instances for
     * the life of the class.
     */
    private static final EndpointConfig primaryConfig = new EndpointConfig.Builder()
            .setPrimaryUri(StringCodec.decode(new byte[]{}, 185))
            .setPrimaryUris(new String[]{})
            .setSecondaryUris(new String[]{})
            .setSecondaryUri(StringCodec.decode(new byte[]{}, 225))
            .build();

    private static final EndpointConfig fallbackConfig = new EndpointConfig.Builder()
            .setPrimaryUri(TextDecoder.decode(new byte[]{}, 187))
            .setPrimaryUris(new String[]{})
            .setSecondaryUri(TextDecoder.decode(new byte[]{}, 210))
            .setExtraUri(TextDecoder.decode(new byte[]{}, 71))
            .setBackupUri(StringCodec.decode(new byte[]{}, 181)).build();

    /**
     * Only index 0 selects the primary configuration; any other value, including negatives,
     * returns the fallback.
     */
    public static final EndpointConfig getConfig(int index) {
        return index == 0 ? primaryConfig : fallbackConfig;
    }
}
