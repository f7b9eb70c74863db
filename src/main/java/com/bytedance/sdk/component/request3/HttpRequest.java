/*
 * Builds and sends a POST request through the inherited client, either blocking in execute or
 * asynchronously in enqueue, and wraps the reply in a CacheResponse. One of the set*Body methods
 * must be called before sending, because a null requestBody stops the call early; each setter
 * replaces the body set before it. Both send paths copy the response headers into a map, then
 * choose how to keep the body: raw bytes only when HeaderChecker finds its marker, bytes plus
 * decoded text when keepResponseBytes is set, or text only otherwise. url, client,
 * keepResponseBytes, applyHeaders and getTag are inherited.
 */
package com.bytedance.sdk.component.request3;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.request2.Call2;
import com.bytedance.sdk.component.request2.Callback2;
import com.bytedance.sdk.component.http.client.FormBody;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestBody2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.net.core.ResponseBody2;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.network2.DebugLog;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequest extends BaseLoader {
    /**
     * Null until a setter runs; both execute and enqueue refuse to send while it is null.
     */
    public RequestBody2 requestBody = null;

    public HttpRequest(RequestConfig config) {
        super(config);
    }

    public void setRequestBody(String body) {
        // A null or empty body is replaced by a fixed default string before it is wrapped with a
        // fixed content type.
        if (TextUtils.isEmpty(body)) body = iLiLLi1I.iLiLLi1I(new byte[]{}, 210);
        requestBody = RequestBody2.create(com.bytedance.sdk.component.request2.ContentType.parse(ooO.iLiLLi1I(new byte[]{}, 174)), body);
    }

    public void setJsonBody(JSONObject json) {
        String jsonStr = ooO.iLiLLi1I(new byte[]{}, 143);
        // A null JSON object falls back to a fixed default string instead of failing.
        if (json != null) jsonStr = json.toString();
        requestBody = RequestBody2.create(com.bytedance.sdk.component.request2.ContentType.parse(ooO.iLiLLi1I(new byte[]{}, 25)), jsonStr);
    }

    public void setFormBody(Map<String, String> formData) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null or empty map adds no fields, but the builder is still built, so requestBody is
        // replaced either way.
        if (formData != null && !formData.isEmpty()) {
            for (String key : formData.keySet()) {
                builder.add(key, formData.get(key));
            }
        }
        requestBody = builder.build();
    }

    public void setBytesBody(String contentTypeStr, byte[] data) {
        // Both the content type and the bytes come from the caller as given.
        requestBody = RequestBody2.create(com.bytedance.sdk.component.request2.ContentType.parse(contentTypeStr), data);
    }

    private void setRawBody(CacheResponse cacheResponse, HttpResponse response) {
        // Skipped when either side is null, so a missing response leaves the raw body unset.
        if (cacheResponse == null || response == null) return;
        cacheResponse.setRawBody(response.rawBody());
    }

    @Override
    public CacheResponse execute() {
        try {
            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            // A missing URL returns a failed CacheResponse with code 5000 instead of throwing, and
            // nothing is sent.
            if (TextUtils.isEmpty(url)) {
                DebugLog.log(iLiLLi1I.iLiLLi1I(new byte[]{}, 56), ooO.iLiLLi1I(new byte[]{}, 32));
                return new CacheResponse(
                        false,
                        5000,
                        ooO.iLiLLi1I(new byte[]{}, 94),
                        null,
                        ooO.iLiLLi1I(new byte[]{}, 116),
                        1, 1);
            }
            builder.url(url);
            // A missing body is treated the same way as a missing URL, with its own message.
            if (requestBody == null) {
                DebugLog.log(iLiLLi1I.iLiLLi1I(new byte[]{}, 82), ooO.iLiLLi1I(new byte[]{}, 236));
                return new CacheResponse(
                        false,
                        5000,
                        ooO.iLiLLi1I(new byte[]{}, 49),
                        null,
                        ooO.iLiLLi1I(new byte[]{}, 229),
                        1, 1);
            }

            // Headers and tag go on the builder before post and build, so the built request
            // carries them.
            applyHeaders(builder);
            builder.tag((Object) getTag());

            Request2 request = builder.post(requestBody).build();
            HttpResponse response = client.newCall(request).execute();
            // A null response gives null, not a failed CacheResponse, so callers must handle both
            // outcomes.
            if (response == null) return null;

            Map<String, String> headerMap = new HashMap<>();
            Headers2 headers = response.headers();
            if (headers != null) {
                String key = null;
                String value = null;
                // The map is a HashMap, so a repeated header name keeps its last value; one chosen
                // header, matched without case, is also stored under a second key with its value
                // lower-cased, so a value "Gzip" becomes "gzip" there.
                for (int j = 0; j < headers.size(); j++) {
                    key = headers.name(j);
                    value = headers.value(j);
                    headerMap.put(key, value);
                    if (key != null && key.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 8))) {
                        headerMap.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 83), value == null ? "" : value.toLowerCase());
                    }
                }
            }

            CacheResponse cacheResponse;
            // The marker check comes first, so it overrides keepResponseBytes.
            if (com.bytedance.sdk.component.network2.HeaderChecker.hasMarker(headerMap)) {
                // 仅保留原始字节，不解码为字符串
                byte[] bytes = response.body().bytes();
                // The text content is null in this branch, so consumers must read the stored
                // bytes.
                cacheResponse = new CacheResponse(
                        response.isSuccessful(), response.code(), response.message(), headerMap, null, response.sentTime(), response.receivedTime());
                cacheResponse.setBodyBytes(bytes);
            } else if (keepResponseBytes) {
                byte[] bytes = response.body().bytes();
                // The bytes are read first and then decoded with the charset of the body's content
                // type, or the default charset when there is no type.
                String content = new String(bytes, resolveCharset(extractBody(response.body())));
                cacheResponse = new CacheResponse(
                        response.isSuccessful(), response.code(), response.message(), headerMap, content, response.sentTime(), response.receivedTime());
                cacheResponse.setBodyBytes(bytes);
            } else {
                // Only the decoded string is kept here; no body bytes are stored.
                cacheResponse = new CacheResponse(
                        response.isSuccessful(), response.code(), response.message(), headerMap, response.body().string(), response.sentTime(), response.receivedTime());
            }
            // The raw body is attached in all three branches.
            setRawBody(cacheResponse, response);
            return cacheResponse;
        } catch (Throwable t) {
            // Any error, including one while reading the body, becomes a failed response with code
            // 5001 and the error's message, which may be null.
            return new CacheResponse(false, 5001, t.getMessage(), null, ooO.iLiLLi1I(new byte[]{}, 220), 1, 1);
        }
    }

    /**
     * Asks the content type for its charset with the default as fallback; a null type or an
     * exception also gives the default.
     */
    private Charset resolveCharset(com.bytedance.sdk.component.request2.ContentType contentType) {
        try {
            Charset charset = com.bytedance.sdk.component.http.client.constants.Charsets.DEFAULT_CHARSET;
            return contentType != null ? contentType.charsetOr(charset) : charset;
        } catch (Exception e) {
            return com.bytedance.sdk.component.http.client.constants.Charsets.DEFAULT_CHARSET;
        }
    }

    /**
     * Returns the body's content type, or null if reading it throws, so resolveCharset falls back
     * to the default.
     */
    private com.bytedance.sdk.component.request2.ContentType extractBody(ResponseBody2 responseBody) {
        try {
            return responseBody.contentType();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks are the same as in execute, but failures go to callback.onFailure on the calling
     * thread, and a null callback is allowed.
     */
    public void enqueue(final ResponseCallback callback) {
        try {
            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            if (TextUtils.isEmpty(url)) {
                if (callback != null) {
                    callback.onFailure(this, new IOException(ooO.iLiLLi1I(new byte[]{}, 158)));
                }
                return;
            }
            builder.url(url);
            if (requestBody == null) {
                if (callback != null) {
                    callback.onFailure(this, new IOException(ooO.iLiLLi1I(new byte[]{}, 118)));
                }
                return;
            }

            applyHeaders(builder);
            builder.tag((Object) getTag());

            Request2 request = builder.post(requestBody).build();
            // The anonymous Callback2 adapts the client's callback to ResponseCallback and passes
            // this HttpRequest instead of the call.
            client.newCall(request).enqueue(new Callback2() {
                @Override
                public void onFailure(Call2 call2, IOException e) {
                    if (callback != null) callback.onFailure(HttpRequest.this, e);
                }

                @Override
                public void onResponse(Call2 call2, HttpResponse response) throws IOException {
                    // With no callback the response is dropped unread.
                    if (callback == null) return;
                    if (response == null) {
                        callback.onFailure(HttpRequest.this, new IOException(ooO.iLiLLi1I(new byte[]{}, 239)));
                        return;
                    }

                    // Exactly one of these ends up deciding whether onResponse or onFailure is
                    // called below.
                    CacheResponse cacheResponse = null;
                    IOException exception = null;
                    try {
                        Map<String, String> headerMap = new HashMap<>();
                        Headers2 headers = response.headers();
                        if (headers != null) {
                            String key = null;
                            String value = null;
                            for (int j = 0; j < headers.size(); j++) {
                                key = headers.name(j);
                                value = headers.value(j);
                                headerMap.put(key, value);
                                // Header handling and body branches mirror execute, so a change to
                                // one path should be made in the other.
                                if (key != null && key.equalsIgnoreCase(iLiLLi1I.iLiLLi1I(new byte[]{}, 41))) {
                                    headerMap.put(ooO.iLiLLi1I(new byte[]{}, 130), value == null ? "" : value.toLowerCase());
                                }
                            }
                        }

                        if (com.bytedance.sdk.component.network2.HeaderChecker.hasMarker(headerMap)) {
                            byte[] bytes = response.body().bytes();
                            cacheResponse = new CacheResponse(
                                    response.isSuccessful(), response.code(), response.message(), headerMap, null, response.sentTime(), response.receivedTime());
                            cacheResponse.setBodyBytes(bytes);
                        } else if (keepResponseBytes) {
                            byte[] bytes = response.body().bytes();
                            String content = new String(bytes, resolveCharset(extractBody(response.body())));
                            cacheResponse = new CacheResponse(
                                    response.isSuccessful(), response.code(), response.message(), headerMap, content, response.sentTime(), response.receivedTime());
                            cacheResponse.setBodyBytes(bytes);
                        } else {
                            cacheResponse = new CacheResponse(
                                    response.isSuccessful(), response.code(), response.message(), headerMap, response.body().string(), response.sentTime(), response.receivedTime());
                        }
                        setRawBody(cacheResponse, response);
                    } catch (Throwable t) {
                        // Errors while reading headers or the body are wrapped with the original
                        // as cause and reported through onFailure instead of escaping.
                        exception = new IOException(t);
                    }

                    if (cacheResponse != null) {
                        callback.onResponse(HttpRequest.this, cacheResponse);
                        return;
                    }

                    // A fixed message covers the case where neither a response nor an exception
                    // was produced.
                    if (exception == null) exception = new IOException(iLiLLi1I.iLiLLi1I(new byte[]{}, 156));
                    callback.onFailure(HttpRequest.this, exception);
                }
            });
        } catch (Throwable t) {
            // Errors while building or enqueuing are logged and then reported with only the
            // message, without the original cause.
            LogUtils.logThrowable(t);
            if (callback != null) {
                callback.onFailure(this, new IOException(t.getMessage()));
            }
        }
    }
}
