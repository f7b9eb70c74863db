/*
 * Describes an HTTP request as a method, a header multimap, a URL, a handler, a tag and an
 * optional body, with RequestBuilder as the way to create or copy one. The builder is filled
 * through chained setters. build returns an anonymous request that reads the builder's own fields.
 * setConfig attaches a RequestConfig, and config stays null until it is called.
 */
package com.bytedance.sdk.component.request2;

import com.textcodec.runtime.core.TextDecoder;

import stringguard.runtime.decoder.core.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Request2 {

    public abstract String getMethod();

    public abstract Map<String, List<String>> getHeaders();

    public abstract HttpUrl2 getUrl();

    public abstract Handler2 getHandler();

    public abstract Object getTag();

    /**
     * Returns null unless a subclass overrides this method.
     */
    public RequestBody2 getBody() {
        return null;
    }

    public RequestConfig config;

    public RequestBuilder newBuilder() {
        return new RequestBuilder(this);
    }

    public void setConfig(RequestConfig config) {
        this.config = config;
    }

    public static class RequestBuilder {

        public Headers2.HeadersBuilder headersBuilder;
        public RequestBody2 body;
        public HttpUrl2 url;
        public String method;
        public Map<String, List<String>> headers;
        public Object tag;
        public Handler2 handler;

        public RequestBuilder() {
            this.headers = new HashMap<>();
            this.headersBuilder = new Headers2.HeadersBuilder();
        }

        /**
         * Copies each header list into a new ArrayList, so header edits through the builder leave
         * the source request's lists untouched. The URL, body and tag objects themselves are
         * shared, and headersBuilder stays null on this path.
         */
        public RequestBuilder(Request2 request) {
            this.url = request.getUrl();
            this.method = request.getMethod();
            this.headers = new HashMap<>();
            if (request.getHeaders() != null) {
                for (Map.Entry<String, List<String>> entry : request.getHeaders().entrySet()) {
                    this.headers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
            }
            this.tag = request.getTag();
            this.body = request.getBody();
            this.handler = request.getHandler();
        }

        /**
         * Keys compare by exact case in the default HashMap. After headers() has installed a
         * case-insensitive map, they compare ignoring case.
         */
        public RequestBuilder addHeader(String key, String value) {

            if (!headers.containsKey(key)) {
                headers.put(key, new ArrayList<String>());
            }

            List<String> list = headers.get(key);
            list.add(value);

            return this;
        }

        public RequestBuilder setHandler(Handler2 handler) {
            this.handler = handler;
            return this;
        }

        public RequestBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * If the first three or four characters match one of the fixed prefixes (ignoring case),
         * that prefix is replaced before parsing. A null URL throws NullPointerException, and an
         * unparsable one throws IllegalArgumentException carrying the text.
         */
        public RequestBuilder url(String url) {
            if (url == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 251));
            }

            if (url.regionMatches(true, 0, StringDecoder.decode(new byte[]{}, 144), 0, 3)) {
                url = StringDecoder.decode(new byte[]{}, 215) + url.substring(3);
            } else if (url.regionMatches(true, 0, TextDecoder.decode(new byte[]{}, 184), 0, 4)) {
                url = StringDecoder.decode(new byte[]{}, 163) + url.substring(4);
            }

            HttpUrl2 parsed = HttpUrl2.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 83) + url);
            }
            return this.url(parsed);
        }

        public RequestBuilder url(HttpUrl2 url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addHeader2(String key, String value) {
            return addHeader(key, value);
        }

        public RequestBuilder method(String method, RequestBody2 body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public RequestBuilder get() {
            return method(TextDecoder.decode(new byte[]{}, 149), null);
        }

        public RequestBuilder post(RequestBody2 body) {
            return method(StringDecoder.decode(new byte[]{}, 127), body);
        }

        /**
         * Replaces the whole header map, so headers added earlier with addHeader are lost. A null
         * argument leaves the current map in place.
         */
        public RequestBuilder headers(Headers2 headers) {

            if (headers != null) {
                this.headers = headers.toMultimap();
            }

            return this;
        }

        public Request2 build() {
            // The anonymous request reads the builder's fields on every call instead of copying
            // them. Changing the builder after build also changes what already-built requests
            // return. All requests built from one builder share the same header map.
            return new Request2() {
                @Override
                public Handler2 getHandler() {
                    return handler;
                }

                @Override
                public String getMethod() {
                    return method;
                }

                @Override
                public Map getHeaders() {
                    return headers;
                }

                @Override
                public HttpUrl2 getUrl() {
                    return url;
                }

                @Override
                public Object getTag() {
                    return tag;
                }

                @Override
                public RequestBody2 getBody() {
                    return body;
                }

                @Override
                public String toString() {
                    return "";
                }
            };
        }
    }

}
