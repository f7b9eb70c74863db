/*
 * Downloads a URL with a GET request and returns the body as a byte array inside a CacheResponse,
 * either through a ResponseCallback from enqueue or directly from execute. Both paths add one
 * fixed header, apply the configured headers and tag, send the request on the inherited client,
 * copy the response headers into a map, and read the body with readBody. Bytes are attached only
 * when the count read equals the declared content length. Otherwise an unsuccessful CacheResponse
 * with the same status code and no bytes is produced.
 */
package com.bytedance.sdk.component.request3;

import secure.strings.runtime.codec.impl.PlaceholderStub;

import android.text.TextUtils;

import com.protect.text.codec.StringDecoder;
import com.bytedance.sdk.component.request2.Callback2;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Call2;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Loader that treats the response body as raw bytes. The url, client, tag and headers it uses come
 * from BaseLoader.
 */
public class BytesRequest extends BaseLoader {

    public BytesRequest(RequestConfig config) {
        super(config);
    }

    /**
     * Reads at most contentLength bytes, and each read asks for no more than the smaller of the 8
     * KB buffer and what remains, so nothing past the declared length is consumed. A negative
     * length, such as an unknown one, or a length above Integer.MAX_VALUE throws IOException,
     * because the result must fit one array. If the stream ends early, the shorter array is
     * returned. For example, a declared 10000 with a 9000-byte stream can read 8192 and then 808
     * bytes before end of stream, returning 9000 bytes.
     */
    private static byte[] readBody(InputStream in, long contentLength) throws IOException {
        if (contentLength < 0 || contentLength > Integer.MAX_VALUE) {
            throw new IOException("content length out of range: " + contentLength);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long remaining = contentLength;
        int n;
        // remaining is tested first, so no read is issued once the declared length is reached. A
        // zero length returns an empty array without touching the stream.
        while (remaining > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, remaining))) != -1) {
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Starts an asynchronous GET, and the outcome arrives on the callback rather than as a return
     * value. An exception thrown while building or enqueuing is only logged, so the callback hears
     * nothing in that case.
     */
    public void enqueue(final ResponseCallback callback) {
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            requestBuilder.tag(getTag());
            // The fixed header is added to this loader's headers before applyHeaders runs below.
            addHeader(PlaceholderStub.decode(new byte[]{}, 55),
                    PlaceholderStub.decode(new byte[]{}, 126));
            // An empty or null url is reported as a failure at once, and no network call is made.
            if (TextUtils.isEmpty(url)) {
                callback.onFailure(this, new IOException(
                        StringDecoder.decode(new byte[]{}, 74)));
            } else {
                requestBuilder.url(url);
                applyHeaders(requestBuilder);
                Request2 request2 = requestBuilder.get().build();
                // Adapts the client's Callback2 to the ResponseCallback, passing this loader as
                // the request object.
                client.newCall(request2).enqueue(new Callback2() {
                    @Override
                    public void onFailure(Call2 call2, IOException e) {
                        // With a null callback the result is dropped.
                        if (callback != null) {
                            callback.onFailure(BytesRequest.this, e);
                        }
                    }

                    @Override
                    public void onResponse(Call2 call2, HttpResponse response) throws IOException {
                        if (callback != null) {
                            HashMap<String, String> map = new HashMap<>();
                            if (response != null) {
                                // Built first from the status fields only. A non-successful
                                // response is delivered in this form, with the header map still
                                // empty and no bytes.
                                CacheResponse cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), map, null, response.requestTime(), response.responseTime());
                                if (response.isSuccessful()) {
                                    InputStream inputStream = null;
                                    try {
                                        Headers2 headers = response.headers();
                                        if (headers != null) {
                                            for (int i = 0; i < headers.size(); i++) {
                                                map.put(headers.name(i), headers.value(i));
                                            }
                                        }
                                        // The declared length decides both how much readBody reads
                                        // and whether the result is accepted below.
                                        long contentLength = response.body().contentLength();
                                        inputStream = response.body().byteStream();
                                        byte[] bytes = readBody(inputStream, contentLength);
                                        long len = bytes.length;
                                        // Only an exact match attaches the bytes. For example, a
                                        // declared 5000 with 4096 bytes read replaces the response
                                        // with an unsuccessful one that keeps the code, headers
                                        // and timings.
                                        if (len == contentLength) {
                                            cacheResponse.setBytes(bytes);
                                        } else {
                                            cacheResponse = new CacheResponse(false, response
                                                    .code(), StringDecoder.decode(new byte[]{}, 12), map, null, response.requestTime(), response.responseTime());
                                        }
                                        callback.onResponse(BytesRequest.this, cacheResponse);
                                    } catch (Throwable e) {
                                        LogUtils.error(e);
                                        callback.onFailure(BytesRequest.this, new IOException(e.getMessage()));
                                    } finally {
                                        // The stream is closed whether reading succeeded or not,
                                        // and errors from close are ignored.
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (Throwable e) {
                                            }
                                        }
                                    }
                                } else {
                                    // Non-2xx responses still go to onResponse, not onFailure.
                                    callback.onResponse(BytesRequest.this, cacheResponse);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Throwable e) {
            LogUtils.error(e);
        }
    }

    /**
     * Synchronous variant. It returns null for an empty url, a null or non-successful response, a
     * length mismatch is the one case that returns a non-null unsuccessful response, and any
     * exception also yields null, so callers must check for null.
     */
    @Override
    public CacheResponse execute() {
        InputStream inputStream = null;
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            requestBuilder.tag(getTag());
            addHeader(StringDecoder.decode(new byte[]{}, 93),
                    PlaceholderStub.decode(new byte[]{}, 245));
            if (TextUtils.isEmpty(url)) {
                // After the warning, control falls through to the final return null.
                LogUtils.warn(PlaceholderStub.decode(new byte[]{}, 179), PlaceholderStub.decode(new byte[]{}, 237));
            } else {
                requestBuilder.url(url);
                applyHeaders(requestBuilder);
                Request2 request2 = requestBuilder.get().build();
                HttpResponse response = client.newCall(request2).execute();
                // Unlike enqueue, a non-2xx status yields null here rather than a CacheResponse.
                if (response != null && response.isSuccessful()) {
                    HashMap<String, String> map = new HashMap<>();
                    Headers2 headers = response.headers();
                    if (headers != null) {
                        for (int i = 0; i < headers.size(); i++) {
                            map.put(headers.name(i), headers.value(i));
                        }
                    }
                    long contentLength = response.body().contentLength();
                    inputStream = response.body().byteStream();
                    byte[] bytes = readBody(inputStream, contentLength);
                    long len = bytes.length;
                    // On a length mismatch an unsuccessful CacheResponse without bytes is returned
                    // instead of null.
                    if (len == contentLength) {
                        CacheResponse cacheResponse = new CacheResponse(response.isSuccessful(), response
                                .code(), response.message(), map, null, response.requestTime(), response.responseTime());
                        cacheResponse.setBytes(bytes);
                        return cacheResponse;
                    } else {
                        return new CacheResponse(false, response
                                .code(), StringDecoder.decode(new byte[]{}, 177), map, null, response.requestTime(), response.responseTime());
                    }
                }
            }
        } catch (Throwable e) {
            LogUtils.error(e);
        } finally {
            // The finally block closes the stream on every path, including early returns and
            // exceptions.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                }
            }
        }
        // Reached for an empty url, a null or unsuccessful response, and any caught exception.
        return null;
    }
}
