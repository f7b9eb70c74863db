/*
 * Fetches a script body from a URL supplied by the SDK manager and keeps it in two static fields,
 * shared by every caller: the URL last loaded and its content. loadScript works on a background
 * thread. It first tries the in-memory copy, then a persistent store keyed by the hashed URL, and
 * only then issues a network request whose response refreshes both fields and the store. Callers
 * pass a WeakRunnable that runs once content is available. replaceFirst does a single in-place
 * substitution on a StringBuilder.
 */
package com.bytedance.sdk.openadsdk.core.script.cache;

import textshield.runtime.codec.decode.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.strcodec.text.decode.StringDecoder;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.UriRequest;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ScriptCache {

    /**
     * Empty until the first loadScript call with a non-empty URL. It is compared
     * case-insensitively with the current URL to decide whether the stored content can be reused.
     */
    public static String lastUrl = "";
    /**
     * The last fetched or restored script body; empty means nothing is loaded yet.
     */
    public static String content = "";

    public static void loadScript(final WeakRunnable callback) {
        final ExtraData sdkExtraData = SdkContext.getSdkManager();
        final String url = sdkExtraData == null ? null : sdkExtraData.getLabel();
        // No URL means nothing is loaded and the callback never runs.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Seeds lastUrl on the first call so the cache lookup on the worker thread can match it.
        if (TextUtils.isEmpty(lastUrl)) {
            lastUrl = url;
        }
        AdLogConfig.execute(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 81)) {
            @Override
            public void run() {
                if (url != null && url.equalsIgnoreCase(lastUrl)) {
                    // When the memory copy is empty, the persistent store is tried under the
                    // hashed URL, with empty as the default.
                    if (TextUtils.isEmpty(content)) {
                        content = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 229)).getString(CacheUtils.hashKey(url), "");
                    }
                    // The cached path returns only when there is both content and a callback. With
                    // a null callback the code falls through and fetches from the network anyway.
                    if (!TextUtils.isEmpty(content) && callback != null) {
                        callback.run();
                        return;
                    }
                }
                // Reached when the URL differs from lastUrl or no cached content exists.
                UriRequest request = AdManagerHolder.getInstance().getNetworkManager().newRequest();
                request.setUrl(url);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 193));
                request.setHeaders(headers);
                request.enqueue(new ResponseCallback() {
                    @Override
                    public void onResponse(final BaseLoader request, final CacheResponse response) {
                        try {
                            // The callback runs after content and lastUrl are updated, so it sees
                            // the new body.
                            content = response.getBody();
                            lastUrl = url;
                            if (callback != null) {
                                callback.run();
                            }
                            HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[]{}, 148)).execute();
                            // Persists the body under the same hashed-URL key that the cache
                            // lookup reads.
                            HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[]{}, 98)).putParam(CacheUtils.hashKey(url), content);
                        } catch (Throwable e) {
                            // Any failure while applying the response is logged and swallowed. A
                            // failed request is ignored, leaving content and lastUrl unchanged.
                            LogUtils.e(StringDecoder.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 115), e);
                        }
                    }

                    @Override
                    public void onFailure(final BaseLoader request, final IOException e) {

                    }
                });
            }
        });
    }

    public static void replaceFirst(StringBuilder contentBuilder, String target, String replacement) {
        if (contentBuilder == null || TextUtils.isEmpty(target)) {
            return;
        }
        // Only the first occurrence is replaced: with content "a-b-b", target "b" and replacement
        // "X", the builder becomes "a-X-b". A missing target leaves the builder unchanged.
        int start = contentBuilder.indexOf(target);
        if (start >= 0) {
            contentBuilder.replace(start, start + target.length(), replacement);
        }
    }

    /**
     * Holds its runnable weakly so a pending load does not keep it alive. A null or collected
     * target makes run a no-op.
     */
    public static class WeakRunnable implements Runnable {
        private WeakReference<Runnable> target;

        public WeakRunnable(Runnable target) {
            if (target != null) {
                this.target = new WeakReference<>(target);
            }
        }

        @Override
        public void run() {
            Runnable runnable = target != null ? target.get() : null;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
