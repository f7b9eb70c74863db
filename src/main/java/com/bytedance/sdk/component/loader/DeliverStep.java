/*
 * Delivers a finished payload to every request waiting on the same batch key, converting it to fit
 * each request's load type. Requests queued by QueueStep share one list in the registry's pending
 * map; process notifies each listener in that list, then clears it and removes the batch. For load
 * type 3 it prefers raw bytes, loading them from the byte cache when they are absent; for load
 * type 2 it decodes byte payloads into a bitmap. Headers from the network response, when there is
 * one, go into every result.
 */
package com.bytedance.sdk.component.loader;

import textcodec.runtime.support.bytes.decode.TextDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.core.Request;
import com.bytedance.sdk.component.image.core.ResultBuilder;
import com.bytedance.sdk.component.image.core.decode.Decoder;

import java.util.List;
import java.util.Map;

public class DeliverStep<T> extends LoadStep {
    /**
     * Either a Bitmap or the byte array itself, depending on which step created this one.
     */
    private T payload;
    /**
     * Null when the payload came from the memory cache; deliver can fill it from the byte cache
     * and then reuses it for later requests in the batch.
     */
    private byte[] rawBytes;
    private Response callback;
    private boolean decoded;

    public DeliverStep(T payload, byte[] rawBytes, Response callback, boolean decoded) {
        this.payload = payload;
        this.callback = callback;
        this.decoded = decoded;
        this.rawBytes = rawBytes;
    }

    private Map<String, String> getExtraHeaders() {
        if (callback != null) {
            return callback.getHeaders();
        }
        return null;
    }

    @Override
    public void process(Request request) {
        String batchKey = request.getBatchKey();
        Map<String, List<Request>> batches = request.getRegistry().getPendingRequests();
        List<Request> requests = batches.get(batchKey);
        // No pending list means nothing is registered under this key, so only the current request
        // is notified.
        if (requests == null) {
            deliver(request);
            return;
        }

        // Deliver to every request waiting on the same batch key
        synchronized (requests) {
            for (Request sub: requests) {
                deliver(sub);
            }
            requests.clear();
            synchronized (batches) {
                // Removing the key lets a later request with the same batch key create a new list
                // and start its own load.
                batches.remove(batchKey);
            }
        }
    }

    private void deliver(Request request) {
        Listener listener = request.getListener();
        int loadStyle = request.getLoadType();

        if (listener != null) {
            Object data = payload;
            if (loadStyle == 3) {
                CacheConfig config = request.getCacheConfig();
                // Only tried when byte caching is enabled; with it disabled and no raw bytes, a
                // Bitmap payload fails with code 2000.
                if (rawBytes == null && config.isByteCacheEnabled()) {
                    rawBytes = request.getRegistry()
                            .getByteCache(config)
                            .get(request.getBytesKey());
                }
                data = rawBytes == null ? payload : rawBytes;
                if (!(data instanceof byte[])) {
                    listener.onFailed(2000, TextDecoder.decode(new byte[]{}, 167), new RuntimeException(StringDecoder.decode(new byte[]{}, 152)));
                    return;
                }
            } else if (loadStyle == 2 && data instanceof byte[]) {
                try {
                    Decoder decoder = request.getRegistry().getDecoder(request);
                    data = decoder.decode((byte[]) data);
                } catch (Throwable e) {
                    listener.onFailed(2000, StringDecoder.decode(new byte[]{}, 18), e);
                    return;
                }
            }
            // Requests with no listener are skipped, receiving neither success nor failure.
            listener.onSuccess(new ResultBuilder().build(request, data, getExtraHeaders(), decoded));
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 85);
    }
}
