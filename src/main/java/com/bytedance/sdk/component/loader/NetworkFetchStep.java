/*
 * Downloads the image with the registry's fetcher using the request's URL, headers, network params
 * and progress listener, and marks the request as not served from cache. A 200 response passes the
 * body to BytesStep with the response attached, writes it to the byte cache when enabled and
 * queues a disk cache write on the registry's executor. Any other status notifies the registry and
 * ends in an ErrorStep carrying that status, and a thrown error ends with code 1004.
 */
package com.bytedance.sdk.component.loader;

import textcodec.runtime.support.bytes.decode.TextDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.Fetcher;
import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.core.Registry;
import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.core.Request;
import com.bytedance.sdk.component.image.net.FetchRequest;

public class NetworkFetchStep extends LoadStep{
    @Override
    public void process(Request request) {
        Registry registry = request.getRegistry();
        Fetcher fetcher = registry.getFetcher();
        request.setFromCache(false);
        try {
            Response response = fetcher.call(new FetchRequest(request.getUrl(),
                    request.getRequestHeaders(),
                    request.getNetworkParams(),
                    request.getProgressListener()));
            final int status = response.getStatusCode();
            request.setResponseInfo(response.getResponseInfo());
            if (response.getStatusCode() == 200)  {
                // The body is cast to a byte array; a body of any other type throws here and ends
                // with code 1004.
                final byte[] bytes = (byte[]) response.getBody();
                request.proceed(new BytesStep(bytes, response));
                String key = request.getBytesKey();
                final CacheConfig config = request.getCacheConfig();
                if (config.isByteCacheEnabled()) {
                    registry.getByteCache(request.getCacheConfig()).put(key, bytes);
                }
                // The disk cache is written off the calling thread
                registry.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        if (!config.isDiskCacheEnabled()) {
                            return;
                        }
                        ((DiskCache) registry.getDiskCache(request.getCacheConfig())).put(key, bytes);
                    }
                });
            } else {
                registry.onFetchFailed();
                String.valueOf(response);
                fail(status, response.getMessage(), found(response), request);
            }
        } catch (Throwable e) {
            // Also catches errors thrown after BytesStep has been proceeded to, such as from the
            // byte cache write or the executor submit.
            fail(1004, TextDecoder.decode(new byte[]{}, 97), e, request);
        }
    }

    /**
     * A failed response may carry its exception as the body; any other body yields a null cause.
     */
    private Throwable found(Response response) {
        Object o = response.getBody();
        if (o instanceof Throwable) {
            return (Throwable) o;
        }
        return null;
    }

    private void fail(int code, String message, Throwable e, Request request) {
        request.proceed(new ErrorStep(code, message, e));
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 124);
    }
}
