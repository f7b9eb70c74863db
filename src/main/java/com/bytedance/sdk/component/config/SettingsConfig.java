/*
 * Holds the parsed settings as public mutable fields with defaults, which ConfigLoader's
 * parseConfig overwrites one by one when keys are present. toString reports the two maps only by
 * size.
 */
package com.bytedance.sdk.component.config;

import com.shield.text.codec.StringDecoder;

import shield.runtime.text.codec.cipher.StringCipher;

import java.util.Map;

/**
 * SDK配置信息类
 */
public class SettingsConfig {

    /**
     * Defaults to false, so a settings object that lacks this key leaves the config disabled,
     * while reportEnabled defaults to true.
     */
    public boolean enabled = false;
    public boolean reportEnabled = true;

    // Key 列表，值固定为 0
    public Map<String, Integer> preloadKeys = null;

    // Key-Value 列表
    public Map<String, String> preloadValues = null;

    public int maxCount = 10;
    public int minCount = 1;

    public int retryCount = 1;
    public int maxThreads = 10;
    public int priority = 1;
    public int batchSize = 1;
    public int timeoutMs = 900;
    public int expireSeconds = 120;

    public String source = null;

    /**
     * status and lastUpdate are never set by parseConfig and are left out of toString.
     */
    public int status = 0;

    public long lastUpdate = 0L;

    @Override
    public String toString() {
        // A null map counts as size 0, so an absent key and an empty list print the same.
        return StringCipher.decode(new byte[]{}, 13) + enabled +
                StringCipher.decode(new byte[]{}, 224) + reportEnabled +
                StringDecoder.decode(new byte[]{}, 43) + (preloadKeys != null ? preloadKeys.size() : 0) +
                StringCipher.decode(new byte[]{}, 194) + (preloadValues != null ? preloadValues.size() : 0) +
                StringDecoder.decode(new byte[]{}, 53) + maxCount +
                StringDecoder.decode(new byte[]{}, 53) + minCount +
                StringDecoder.decode(new byte[]{}, 179) + retryCount +
                StringCipher.decode(new byte[]{}, 156) + maxThreads +
                StringDecoder.decode(new byte[]{}, 237) + priority +
                StringDecoder.decode(new byte[]{}, 59) + batchSize +
                StringCipher.decode(new byte[]{}, 199) + timeoutMs +
                StringDecoder.decode(new byte[]{}, 47) + expireSeconds +
                StringDecoder.decode(new byte[]{}, 177) + source;
    }
}
