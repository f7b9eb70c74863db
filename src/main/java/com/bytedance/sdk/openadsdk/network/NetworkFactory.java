/*
 * Builds the loader configuration for the ad SDK: a cache config sized from the heap, the default
 * executor, and a network fetcher that performs each load as one HTTP GET through the HTTP client
 * that NetworkManager holds. createExecutor assembles that config. createNetwork passes a context
 * and such a config to LoaderFactory to get a ResourceLoader. getContext supplies the context held
 * by AppContextHolder. Throwables raised inside the fetcher's try block are caught and turned into
 * an error LoadResponse, so the fetcher reports failures as results rather than exceptions.
 */
package com.bytedance.sdk.openadsdk.network;

import obfuscation.strings.runtime.decode.bytes.ByteArrayStringDecoder;

import android.content.Context;

import com.strings.codec.text.StringDecoder;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.request2.HttpClient2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.loader.LoadRequest;
import com.bytedance.sdk.component.loader.ResourceLoader;
import com.bytedance.sdk.component.loader.LoaderConfig;
import com.bytedance.sdk.component.loader.NetworkFetcher;
import com.bytedance.sdk.component.loader.impl.LoaderFactory;
import com.bytedance.sdk.component.cache.DefaultCacheConfig;
import com.bytedance.sdk.component.loader.impl.config.LoaderConfigBuilder;
import com.bytedance.sdk.component.loader.impl.util.CloseUtils;
import com.bytedance.sdk.component.loader.model.LoadResponse;
import com.bytedance.sdk.component.loader.model.LoadStats;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.network.NetworkManager;
import com.bytedance.sdk.openadsdk.media.CacheDirs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NetworkFactory {

    @ATSMethod
    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    @ATSMethod
    public static ResourceLoader createNetwork(Context context, LoaderConfig router) {
        return LoaderFactory.create(context, router);
    }

    @ATSMethod
    public static LoaderConfig createExecutor() {
        // A sixteenth of the max heap, kept between 5 MB and 10 MB.
        int cacheSize = Math.max(Math.min(Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16, 0xA00000), 0x500000);

        // With a 256 MB heap, 256 / 16 = 16 MB is capped at 10 MB (0xA00000). With a 64 MB heap, 4
        // MB is raised to the 5 MB floor (0x500000). 41943040 bytes is 40 MB, and the directory
        // comes from CacheDirs.
        DefaultCacheConfig defaultCacheConfig = new DefaultCacheConfig(
                cacheSize,
                0,
                41943040L,
                true,
                true,
                new File(CacheDirs.getOuterDirPath())
        );

        // Runs one blocking GET per LoadRequest and always returns a LoadResponse: a success built
        // from the HTTP reply, or an error wrapping whatever was thrown in the try block.
        NetworkFetcher netProcessor = new NetworkFetcher() {
            @Override
            public LoadResponse call(LoadRequest request) {
                long currentTimeMillis = System.currentTimeMillis();
                HttpClient2 client = NetworkManager.getInstance().getNetClient().getHttpClient();
                Request2 httpRequest = new Request2.RequestBuilder()
                        .url(request.getUrl()).get()
                        .addHeader(
                                ByteArrayStringDecoder.decode(new byte[] { }, 93),
                                StringDecoder.decode(new byte[] { -96 }, 217))
                        .build();

                LoadResponse result = null;

                LoadStats bundle;
                // Stats exist only when the request asks for timing. Every later timestamp write
                // is guarded by a null check, and the response otherwise carries null stats.
                if (request.needTiming()) {
                    bundle = new LoadStats();
                } else {
                    bundle = null;
                }
                if (bundle != null) {
                    bundle.setStartTime(currentTimeMillis);
                }

                HttpResponse httpResponse = null;
                try {
                    httpResponse = client.newCall(httpRequest).execute();

                    if (bundle != null) {
                        bundle.setResponseTime(System.currentTimeMillis());
                    }

                    // State 3 is reported as soon as execute returns, before headers or body are
                    // read. A missing callback is skipped.
                    if (request.getStateCallback() != null) {
                        request.getStateCallback().onStateChanged(3, null);
                    }

                    // Response headers are copied only when the request asks for them.
                    Map<String, String> headersMap = new HashMap<>();
                    if (request.needHeaders()) {
                        Headers2 hdrs = httpResponse.getHeaders();
                        int size = hdrs.size();
                        // Entries with a null name are dropped. For a repeated name, HashMap.put
                        // keeps the last value.
                        for (int i = 0; i < size; ++i) {
                            String name = hdrs.name(i);
                            String value = hdrs.value(i);
                            if (name != null) {
                                headersMap.put(name, value);
                            }
                        }
                    }

                    byte[] body = httpResponse.getBody().getBytes();
                    // Added whether or not needHeaders is set. Because it comes after the copy, it
                    // replaces any response header with the same key. A null body gives "0"; a
                    // 1,024-byte body gives "1024".
                    headersMap.put(
                            ByteArrayStringDecoder.decode(new byte[] { }, 121),
                            String.valueOf(body != null ? body.length : 0));

                    // The message argument is empty on success; the status code is passed through
                    // as received.
                    LoadResponse moderatorResp = new LoadResponse<>(httpResponse.getCode(), body, "", headersMap);

                    if (bundle != null) {
                        bundle.setEndTime(System.currentTimeMillis());
                    }

                    moderatorResp.setStats(bundle);
                    result = moderatorResp;

                } catch (Throwable tr) {
                    LogUtils.log(ByteArrayStringDecoder.decode(new byte[] { }, 179), tr.getMessage());

                    if (bundle != null) {
                        bundle.setEndTime(System.currentTimeMillis());
                    }

                    // Code 0 marks a failure that has no HTTP status, and the Throwable stands in
                    // place of the body.
                    LoadResponse err = new LoadResponse<>(0, tr, StringDecoder.decode(new byte[] { }, 155));
                    err.setStats(bundle);

                    result = err;
                } finally {
                    // Runs on both paths, including when execute threw and httpResponse is still
                    // null.
                    CloseUtils.close(httpResponse);
                }

                return result;
            }
        };

        // Joins the cache config, AdLogConfig's default executor and the fetcher above into one
        // LoaderConfig.
        return new LoaderConfigBuilder()
                .setCacheConfig(defaultCacheConfig)
                .setExecutor(AdLogConfig.getDefault())
                .setNetworkFetcher(netProcessor)
                .build();
    }
}
