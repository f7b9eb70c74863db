/*
 * Collects the settings that ConfigLoader reads when it is built: callers chain the setters, then
 * build() validates the combination and hands this same builder to the new ConfigLoader, which
 * reads its public fields directly. A valid builder needs a JSON codec from setConverter, plus a
 * resource loader, an interceptor or allowEmpty.
 */
package com.bytedance.sdk.component.jsbridge;

import stringcodec.runtime.simple.keyed.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Config的builder类
 */

public class ConfigBuilder {

    public String key;
    public String tag;
    public Callback2 callback;
    public boolean allowEmpty;
    public boolean strict;
    public boolean verbose;
    public boolean useCache;
    public boolean forceLoad;
    public JsonCodec jsonCodec;
    public com.bytedance.sdk.component.webview.ResourceLoader loader;
    public JsBridge interceptor;
    public Context context;
    public RouteConfig.FileConfig fileConfig;
    public ErrorHandler errorHandler;
    /**
     * Insertion-ordered sets, so hosts keep the order in which they were added.
     */
    public final Set<String> allowedHosts = new LinkedHashSet<>();
    public final Set<String> blockedHosts = new LinkedHashSet<>();

    public ConfigBuilder(com.bytedance.sdk.component.webview.ResourceLoader loader) {
        // Both constructors fill key and tag with fixed default values before any setter runs.
        key = ByteArrayStringDecoder.decode(new byte[]{}, 51);
        tag = ByteArrayStringDecoder.decode(new byte[]{}, 85);
        this.loader = loader;
    }

    public ConfigBuilder() {
        key = ByteArrayStringDecoder.decode(new byte[]{}, 245);
        tag = ByteArrayStringDecoder.decode(new byte[]{}, 110);
    }

    private void validate() {
        // Rejects three combinations: no resource loader, no interceptor and allowEmpty off; a
        // resource loader with an empty key; or no JSON codec. E.g. new
        // ConfigBuilder(loader).setKey("") fails the second test even after setConverter.
        if ((loader == null && !allowEmpty && interceptor == null) || (TextUtils.isEmpty(key) && loader != null) || jsonCodec == null) {
            throw new IllegalArgumentException(ByteArrayStringDecoder.decode(new byte[]{}, 230));
        }
    }

    /**
     * 上下文对象
     */

    public Context getContext() {
        return context;
    }

    /**
     * 选择是否显示 log
     */

    public ConfigBuilder setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public ConfigBuilder setInterceptor(JsBridge jsBridge) {
        this.interceptor = jsBridge;
        return this;
    }

    /**
     * 构建对象
     */

    public ConfigLoader build() {
        // Validation runs before the loader exists, so a bad builder throws
        // IllegalArgumentException and no bridge is created or initialised.
        validate();
        return new ConfigLoader(this);
    }

    public ConfigBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public ConfigBuilder setConverter(JsonConverter converter) {
        // Replaces any earlier codec; without this call jsonCodec stays null and build() always
        // throws.
        jsonCodec = JsonCodec.wrap(converter);
        return this;
    }

    public ConfigBuilder setStrict(boolean strict) {
        this.strict = strict;
        return this;
    }

    public ConfigBuilder enableForce() {
        forceLoad = true;
        return this;
    }

}
