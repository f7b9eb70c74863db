/*
 * Wraps a JS bridge chosen from a ConfigBuilder and exposes event dispatch, handler registration
 * and disposal. The constructor picks the bridge, optionally fetches a cached rule set from the
 * shared static PolicyRegistry, and initialises the bridge with both. It also pushes the builder's
 * strict and verbose flags into the static DebugLog and LogFormat switches, so the most recently
 * built loader sets them for every loader. Each public operation except dispose checks the
 * disposed flag first, and dispose() destroys the bridge once.
 */
package com.bytedance.sdk.component.jsbridge;

import com.textdecode.internal.core.StringDecoder;
import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置的接口，提供相关的内部调用
 */

public class ConfigLoader {

    /**
     * Static and shared by all loaders; consulted only when the builder's useCache is set, and
     * when it is null the lookup is skipped and the bridge gets a null policy.
     */
    public static PolicyRegistry policyManager;

    private final JsBridge loader;
    private final ConfigBuilder config;
    private final List<Callback2> callbacks = new ArrayList<>();
    private final com.bytedance.sdk.component.webview.ResourceLoader executor;
    /**
     * Volatile because put() may be called from any thread while dispose() runs on another.
     */
    private volatile boolean disposed = false;

    public ConfigLoader(ConfigBuilder config) {
        this.config = config;
        UrlRuleSet policy = null;
        if (config.useCache) {
            if (policyManager != null) {
                policy = policyManager.getPolicy(config.tag);
            }
        }
        // With a resource loader or allowEmpty, an interceptor still takes precedence and a fresh
        // WebViewJsBridge is the fallback; in the other branch validate() has already required an
        // interceptor when the loader comes from build().
        if (config.loader != null || config.allowEmpty) {
            if (config.interceptor == null) {
                loader = new WebViewJsBridge();
            } else {
                loader = config.interceptor;
            }
        } else {
            loader = config.interceptor;
        }
        // 用配置和策略初始化
        loader.init(config, policy);
        executor = config.loader;
        // 接口回调
        callbacks.add(config.callback);
        DebugLog.setEnabled(config.strict);
        LogFormat.setEnabled(config.verbose);
    }

    private void checkNotDisposed() {
        if (disposed) {
            // After dispose the error is passed to DebugLog.rethrowIfEnabled rather than thrown
            // directly here.
            DebugLog.rethrowIfEnabled(new IllegalStateException(StringDecoder.decode(new byte[]{}, 86)));
        }
    }

    /**
     * 生成对应builder类
     */

    public static ConfigBuilder newBuilder(com.bytedance.sdk.component.webview.ResourceLoader loader) {
        return new ConfigBuilder(loader);
    }

    /**
     * 消息通知，任意线程可用
     */
    @AnyThread
    public <T> void put(String action, T obj) {
        checkNotDisposed();
        loader.dispatchEvent(action, obj);
    }


    /**
     * 监听通知
     */
    public ConfigLoader bind(String action, BindTarget<?, ?> apiObj) {
        return bindWithTag(action, null, apiObj);
    }

    /**
     * 监听通知，在UI线程调用
     *
     * @param action 通知对应的内容
     * @param tag    对应的标签
     * @param apiObj 对应的回调
     */
    @UiThread
    public ConfigLoader bindWithTag(String action, String tag, BindTarget<?, ?> apiObj) {
        checkNotDisposed();
        // Registers a synchronous handler under action on the bridge's default handler;
        // bindListenerWithTag uses registerAsyncHandler for task factories instead.
        loader.defaultHandler.registerHandler(action, apiObj);
        return this;
    }


    public ConfigLoader bindListener(String action, RequestTask.TaskFactory call) {
        return bindListenerWithTag(action, null, call);
    }

    /**
     * 监听通知，在UI线程调用
     *
     * @param action 通知对应的内容
     * @param tag    对应的标签
     * @param call   对应的回调
     */

    @UiThread
    public ConfigLoader bindListenerWithTag(String action, String tag, RequestTask.TaskFactory call) {
        checkNotDisposed();
        loader.defaultHandler.registerAsyncHandler(action, call);
        return this;
    }

    /**
     * 销毁对应的内容
     */

    public void dispose() {
        // Later calls return early, so the bridge is destroyed at most once; the flag is set only
        // after destroy() returns, so if destroy throws, the next dispose calls it again.
        if (disposed) {
            return;
        }
        loader.destroy();
        disposed = true;
        for (Callback2 callback2 : callbacks) {
        }
    }
}
