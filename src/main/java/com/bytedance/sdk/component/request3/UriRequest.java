/*
 * Sends a GET request and returns the body as a string inside a CacheResponse, either via a
 * ResponseCallback from enqueue or directly from execute. Unless rawUrl is set, both paths parse
 * url with Uri, copy only its scheme, host and path into an HttpUrl2 builder, and merge the url's
 * own query parameters into queryParams. They then URL-encode each non-empty key and its value
 * before adding them. Every request carries the configured headers, the requestOptions handler
 * (which starts as cachedOptions) and the loader's tag. Responses of any status are returned with
 * their headers and full body text.
 */
package com.bytedance.sdk.component.request3;

import secure.strings.runtime.codec.impl.PlaceholderStub;

import android.net.Uri;
import android.text.TextUtils;

import com.protect.text.codec.StringDecoder;
import com.bytedance.sdk.component.request2.Callback2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Call2;
import com.bytedance.sdk.component.request2.HttpUrl2;
import com.bytedance.sdk.component.request2.Handler2;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.http.core.ResponseBody2;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.network2.DebugLog;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UriRequest extends BaseLoader {

    /**
     * Both handlers are built once in the static block. cachedOptions turns on useCache, while
     * defaultOptions keeps the builder's defaults.
     */
    public static final Handler2 cachedOptions;
    public static final Handler2 defaultOptions;

    /**
     * Handler set on every request this loader builds. The constructor starts it at cachedOptions.
     */
    private Handler2 requestOptions;

    // 保存的是原始数据，需要进行UrlEncode编码
    private Map<String, String> queryParams;

    // url是否为原始模式，原始模式下直接使用url，不做编码
    private boolean rawUrl = false;

    static {
        cachedOptions = new Handler2.Builder().useCache().build();
        defaultOptions = new Handler2.Builder().build();
    }

    /**
     * Defaults to the caching handler and an empty parameter map.
     */
    public UriRequest(RequestConfig config) {
        super(config);
        this.requestOptions = cachedOptions;
        this.queryParams = new HashMap<>();
    }

    /**
     * A null key is logged and ignored. A repeated key replaces the earlier value, and a null
     * value is later sent as an empty string.
     */
    public void putParam(String key, String value) {
        if (key == null) {
            DebugLog.log(StringDecoder.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 219));
        } else {
            queryParams.put(key, value);
        }
    }

    /**
     * Unlike the bytes loader, an exception while building the request is passed to the callback
     * as an IOException with the same message. The stack trace is logged only in debug mode.
     */
    public void enqueue(final ResponseCallback callback) {
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            //原始地址直接使用
            if (rawUrl) {
                requestBuilder.url(url);
            } else {
                //地址编码
                HttpUrl2.Builder urlBuilder = new HttpUrl2.Builder();
                // Port, user info and fragment of url are not copied into the builder, only
                // scheme, host and path.
                Uri uri = Uri.parse(url);
                urlBuilder.scheme(uri.getScheme());
                urlBuilder.host(uri.getHost());
                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path)) {
                    // When the encoded path starts with the decoded prefix string, its first
                    // character is cut off before it is given to the builder.
                    urlBuilder.path(path.startsWith(StringDecoder.decode(new byte[]{}, 120)) ? path.substring(1) : path);
                }
                // The url's own parameters are written into queryParams, overwriting a putParam
                // value with the same key. getQueryParameter returns the decoded first value of a
                // repeated name. These entries stay in the map after the call, so later calls send
                // them too.
                Set<String> querys = uri.getQueryParameterNames();
                if (querys != null && querys.size() > 0) {
                    for (String key : querys) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
                // HashMap iteration order is unspecified, so parameters may appear in the URL in a
                // different order than they were added.
                for (Map.Entry<String, String> map : queryParams.entrySet()) {
                    String key = map.getKey();
                    String value = map.getValue();
                    // Null or empty keys are skipped along with their values.
                    if (!TextUtils.isEmpty(key)) {
                        key = URLEncoder.encode(key, PlaceholderStub.decode(new byte[]{}, 190));
                        // 空值按空字符串编码
                        if (value == null) {
                            value = "";
                        }
                        // Both key and value pass through URLEncoder before the builder sees them;
                        // for example, a space in "a b" becomes a plus sign, giving "a+b".
                        urlBuilder.addQueryParameter(key, URLEncoder.encode(value, PlaceholderStub.decode(new byte[]{}, 58)));
                    }
                }

                requestBuilder.url(urlBuilder.build());
            }
            applyHeaders(requestBuilder);
            // The handler is set after the headers and before the tag, and all three are attached
            // before build.
            requestBuilder.setHandler(requestOptions);
            requestBuilder.tag(getTag());
            Request2 request2 = requestBuilder.get().build();
            client.newCall(request2).enqueue(new Callback2() {
                @Override
                public void onFailure(Call2 call2, IOException e) {
                    if (callback != null) {
                        callback.onFailure(UriRequest.this, e);
                    }
                }

                @Override
                public void onResponse(Call2 call2, HttpResponse response) throws IOException {
                    if (callback != null) {
                        Headers2 headers;
                        HashMap<String, String> m = new HashMap<>();
                        // A null response produces no callback.
                        if (response != null) {
                            headers = response.headers();
                            if (headers != null) {
                                for (int i = 0; i < headers.size(); i++) {
                                    m.put(headers.name(i), headers.value(i));
                                }
                            }
                            ResponseBody2 body = response.body();
                            // A missing body becomes an empty string. Otherwise string() reads the
                            // whole body into memory.
                            String bodyContent = (body == null) ?
                                    "" : body.string();

                            // Non-successful responses are delivered here as well, with their body
                            // text and success flag false.
                            CacheResponse cr = new CacheResponse(response.isSuccessful(), response.code(),
                                    response.message(), m, bodyContent, response.requestTime(),
                                    response.responseTime());
                            callback.onResponse(UriRequest.this, cr);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Building errors are logged only in debug mode, but they still reach the callback.
            if (DebugLog.isDebug()) {
                LogUtils.error(e);
            }
            if (callback != null) {
                callback.onFailure(this, new IOException(e.getMessage()));
            }
        }
    }

    /**
     * Synchronous variant of enqueue with the same URL rules. It returns a CacheResponse for any
     * non-null response, whatever its status, and returns null on a null response or any
     * exception.
     */
    @Override
    public CacheResponse execute() {
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            if (rawUrl) {
                requestBuilder.url(url);
            } else {
                //地址编码
                HttpUrl2.Builder urlBuilder = new
                        HttpUrl2.Builder();
                Uri uri = Uri.parse(url);
                urlBuilder.scheme(uri.getScheme());
                urlBuilder.host(uri.getHost());
                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path)) {
                    // The same leading-character trim as in enqueue is applied to the path.
                    urlBuilder.path(path.startsWith(StringDecoder.decode(new byte[]{}, 254)) ? path.substring(1) :
                            path);
                }
                Set<String> querys = uri.getQueryParameterNames();
                if (querys != null && querys.size() > 0) {
                    for (String key : querys) {
                        // As in enqueue, the url's parameters are merged into queryParams and
                        // persist for later calls.
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
                for (Map.Entry<String, String> map : queryParams.entrySet()) {
                    String key = map.getKey();
                    String value = map.getValue();
                    if (!TextUtils.isEmpty(key)) {
                        key = URLEncoder.encode(key, PlaceholderStub.decode(new byte[]{}, 224));
                        // 空值按空字符串编码
                        if (value == null) {
                            value = "";
                        }
                        urlBuilder.addQueryParameter(key, URLEncoder.encode(value, PlaceholderStub.decode(new byte[]{}, 16)));
                    }
                }

                requestBuilder.url(urlBuilder.build());
            }
            applyHeaders(requestBuilder);
            requestBuilder.setHandler(requestOptions);
            requestBuilder.tag(getTag());
            Request2 request2 = requestBuilder.get().build();
            HttpResponse response = client.newCall(request2).execute();
            if (response != null) {
                Headers2 headers;
                HashMap<String, String> m = new HashMap<>();
                headers = response.headers();
                if (headers != null) {
                    for (int i = 0; i < headers.size(); i++) {
                        m.put(headers.name(i), headers.value(i));
                    }
                }
                ResponseBody2 body = response.body();
                // A missing body is returned as an empty string.
                String bodyContent = (body != null) ?
                        body.string() : "";
                return new CacheResponse(response.isSuccessful(), response.code(),
                        response.message(), m, bodyContent, response.requestTime(), response.responseTime());

            }
        } catch (Throwable e) {
            // Exceptions are logged here in all modes, and the method then returns null.
            LogUtils.error(e);
        }
        return null;
    }
}
