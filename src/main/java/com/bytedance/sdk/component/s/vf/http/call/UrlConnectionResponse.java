/*
 * Adapts an open HttpURLConnection to the HttpResponse interface, asking the connection for the
 * status, message and headers each time they are requested. RealCall fills in sentAt, receivedAt
 * and metrics after construction. The protocol is always reported as HTTP/1.1, and toString
 * returns an empty string.
 */
package com.bytedance.sdk.component.s.vf.http.call;

import android.text.TextUtils;

import com.bytedance.sdk.component.client.core.MessageHandler;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Protocol;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.net.core.RequestMetrics;
import com.bytedance.sdk.component.net.core.ResponseBody2;
import com.encoded.strings.core.StringDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UrlConnectionResponse extends HttpResponse {
    public long sentAt;
    public long receivedAt;
    public HttpURLConnection connection;
    public Request2 request;
    public MessageHandler metrics=null;

    public UrlConnectionResponse(HttpURLConnection httpURLConnection, Request2 request) {
        this.connection = httpURLConnection;
        this.request = request;
    }

    @Override
    public boolean isSuccessful() {
        // Calls code() twice; a failure there returns -1, which counts as unsuccessful. For
        // example, 204 is a success and 304 is not.
        return code() >= 200 && code() < 300;
    }

    @Override
    public int code() {
        try {
            return connection.getResponseCode();
        } catch (Exception e) {
        }
        // Any error while reading the status yields -1.
        return -1;
    }

    @Override
    public String message() throws IOException {
        return connection.getResponseMessage();
    }

    @Override
    public Headers2 headers() {
        // Flattens the headers into alternating name and value entries, for example [A, 1, A, 2]
        // for a header with two values, which Headers2 takes as an array. One decoded header is
        // skipped when the status is 206.
        List<String> keyAndValue = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            for (String value : entry.getValue()) {
                if (StringDecoder.decode(new byte[] {}, 195).equalsIgnoreCase(entry.getKey()) && code() == 206) {
                    continue;
                }
                keyAndValue.add(entry.getKey());
                keyAndValue.add(value);
            }
        }
        return new Headers2(keyAndValue.toArray(new String[keyAndValue.size()]));
    }

    @Override
    public String header(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public String header(String name, String defaultValue) {
        // A missing or empty header falls back to defaultValue.
        if (!TextUtils.isEmpty(header(name))) {
            return header(name);
        }
        return defaultValue;
    }

    @Override
    public ResponseBody2 body() {
        try {
            // Each call builds a new body over getInputStream. HttpURLConnection throws there for
            // error statuses, in which case null is returned.
            return new UrlResponseBody(connection);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public long sentRequestAtMillis() {
        return sentAt;
    }

    @Override
    public long receivedResponseAtMillis() {
        return receivedAt;
    }

    @Override
    public RequestMetrics metrics() {
        // Wraps whatever MessageHandler RealCall attached, which may be null.
        return new RequestMetrics(metrics);
    }

    @Override
    public Protocol protocol() {
        return Protocol.HTTP_1_1;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public void close() {
        try {
            // Builds a fresh body only to close it, which also disconnects the connection; a null
            // body or any error is ignored.
            body().close();
        } catch (Exception e) {
        }
    }


}
