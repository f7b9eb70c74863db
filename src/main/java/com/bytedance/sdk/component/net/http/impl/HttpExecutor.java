/*
 * Converts Request2 objects into requests for an httpclient HttpClient and wraps the resulting
 * client calls in HttpCall. The constructor passes the builder to the superclass and also builds
 * the client from it, and getFactory hands out a DefaultCallFactory over that same client. newCall
 * copies the tag, URL, body, cache flag and headers from a Request2 onto a fresh HeaderBuilder,
 * picking one body form through the three payload checks.
 */
package com.bytedance.sdk.component.net.http.impl;

import android.text.TextUtils;

import com.encoded.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.httpclient.core.CachePolicy;
import com.bytedance.sdk.component.httpclient.core.HttpBody;
import com.bytedance.sdk.component.httpclient.core.HttpClient;
import com.bytedance.sdk.component.httpclient.core.MediaType2;
import com.bytedance.sdk.component.httpclient.core.MultipartForm;
import com.bytedance.sdk.component.httpclient.core.RequestBuilderImpl;
import com.bytedance.sdk.component.request2.Call2;
import com.bytedance.sdk.component.request2.NetCall;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestBody2;
import com.bytedance.sdk.component.request2.RequestConfig;

import java.util.List;
import java.util.Map;

public class HttpExecutor extends RequestConfig {

    public HttpClient client;
    public NetCall factory;

    /**
     * The builder is used twice, once by RequestConfig and once here, and the single built client
     * is shared by the factory and by every call from newCall.
     */
    public HttpExecutor(com.bytedance.sdk.component.http.client.HttpClient.HttpClientBuilder httpClientBuilder) {
        super(httpClientBuilder);
        client = httpClientBuilder.build();
        factory = new DefaultCallFactory(client);
    }

    /**
     * True only for a TEXT body with non-empty content; a null body, another type, or empty or
     * null content gives false, so newCall moves on to the next check.
     */
    private boolean isTextPayload(RequestBody2 body) {
        if (body == null) {
            return false;
        } else if (body.bodyType != RequestBody2.BodyType.TEXT) {
            return false;
        } else {
            return !TextUtils.isEmpty(body.content);
        }
    }

    /**
     * True only for a FILE body holding at least one byte; a zero-length array counts as no
     * payload.
     */
    private boolean isRawPayload(RequestBody2 body) {
        if (body == null) {
            return false;
        } else if (body.bodyType != RequestBody2.BodyType.FILE) {
            return false;
        } else {
            return body.bytes != null && body.bytes.length > 0;
        }
    }

    /**
     * Same rule as isRawPayload, applied to BYTES bodies.
     */
    private boolean isBytePayload(RequestBody2 body) {
        if (body == null) {
            return false;
        } else if (body.bodyType != RequestBody2.BodyType.BYTES) {
            return false;
        } else {
            return body.bytes != null && body.bytes.length > 0;
        }
    }

    @Override
    public NetCall getFactory() {
        return factory;
    }

    @Override
    public Call2 newCall(Request2 request2) {
        // A null request yields a null call rather than an exception, so callers must check the
        // result.
        if (request2 == null) {
            return null;
        } else {
            RequestBuilderImpl.HeaderBuilder headerBuilder = new RequestBuilderImpl.HeaderBuilder();
            headerBuilder.tag(request2.getTag());
            // With no URL, url() is never called on the builder.
            if (request2.getUrl() != null) {
                headerBuilder.url(request2.getUrl().url());
            }
            // The checks run text, then file, then bytes; a body that passes none of them, such as
            // TEXT with empty content, leaves method() uncalled and no body is attached.
            if (request2.getBody() != null) {
                if (isTextPayload(request2.getBody())) {
                    headerBuilder.method(request2.getMethod(), HttpBody.create(MediaType2.parse(request2.getBody().contentType.toString()), request2.getBody().content));
                } else if (isRawPayload(request2.getBody())) {
                    // Sent as a single part of a multipart form
                    final HttpBody body = HttpBody.create(MediaType2.parse(StringDecoder.decode(new byte[]{}, 102)), request2.getBody().bytes);
                    // The file bytes go into one form-data part named by getParamName, with
                    // getType passed as its second argument.
                    MultipartForm request = new MultipartForm.RequestBuilder()
                            .setType(MultipartForm.FORM)
                            .addFormDataPart(request2.getBody().getParamName(), request2.getBody().getType(), body).build();
                    headerBuilder.method(request2.getMethod(), request);
                } else if (isBytePayload(request2.getBody())) {
                    headerBuilder.method(request2.getMethod(), HttpBody.create(MediaType2.parse(request2.getBody().contentType.toString()), request2.getBody().bytes));
                }
            }
            // The cache directive is added only when the handler exists and sets noCache;
            // otherwise no cache control is set.
            if (request2.getHandler() != null && request2.getHandler().noCache) {
                headerBuilder.cacheControl(new CachePolicy.TagBuilder().noCache().build());
            }
            if (request2.getHeaders() != null && request2.getHeaders().size() > 0) {
                // Each value is added on its own, so a key mapped to two values gives two
                // addHeader calls with that key, and a key with an empty list adds nothing.
                for (Map.Entry<String, List<String>> entry : request2.getHeaders().entrySet()) {
                    for (String str : entry.getValue()) {
                        headerBuilder.addHeader(entry.getKey(), str);
                    }
                }
            }
            // The built request becomes a client call, which is wrapped so it can be returned as a
            // Call2.
            return new HttpCall(client.newCall(headerBuilder.build()));
        }
    }

}
