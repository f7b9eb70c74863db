/*
 * Holds a process-wide logging flag behind a lazily created singleton, and offers two static
 * factories that turn a builder into a RequestConfig. The flag starts as true in the static
 * initializer. isLogEnabled reads the flag, and setLogEnabled logs the new value before storing
 * it. The factories share no state with the singleton: a ConfigBuilder yields a RequestConfigImpl
 * and an HttpClientBuilder yields an HttpExecutor.
 */
package com.bytedance.sdk.component.s.vf.http;

import strcodec.runtime.decode.bytes.table.ByteArrayStringDecoder;

import com.bytedance.sdk.component.http.client.HttpClient;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.net.core.http.call.RequestConfigImpl;
import com.bytedance.sdk.component.net.http.impl.HttpExecutor;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class HttpCallFactory {
    private static AtomicBoolean logEnabled;

    private volatile static HttpCallFactory instance;

    static {
        logEnabled = new AtomicBoolean(true);
    }

    private HttpCallFactory() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static HttpCallFactory getInstance() {
        if (instance == null) {
            synchronized (HttpCallFactory.class) {
                if (instance == null) {
                    instance = new HttpCallFactory();
                }
            }
        }
        return instance;
    }

    public boolean isLogEnabled() {
        // Falls back to true when the flag is null, although the static initializer sets it before
        // any instance method can run.
        return logEnabled == null ? true : logEnabled.get();
    }

    public void setLogEnabled(boolean isLogEnabled) {
        LogUtils.log(ByteArrayStringDecoder.decode(new byte[] {}, 123),
                ByteArrayStringDecoder.decode(new byte[] {}, 79) + isLogEnabled);
        logEnabled.set(isLogEnabled);
    }

    public static RequestConfig newCall(RequestConfig.ConfigBuilder builder) {
        RequestConfig call = new RequestConfigImpl(builder);
        return call;
    }

    public static RequestConfig newCall(HttpClient.HttpClientBuilder builder) {
        RequestConfig call = new HttpExecutor(builder);
        return call;
    }

}
