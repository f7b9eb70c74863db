/*
 * Performs one HTTP request over HttpURLConnection, either on the caller's thread through execute
 * or on the dispatcher's pool through enqueue and the inner AsyncCall. Both paths set a single
 * executed flag, so each RealCall runs at most once, and copy makes a fresh one. getResponse runs
 * the configured interceptors with a terminal interceptor appended that calls executeRequest, or
 * calls executeRequest directly when there are none. executeRequest copies headers and timeouts,
 * writes the body, and wraps the open connection in an UrlConnectionResponse. A MessageHandler
 * records the enqueue, start, connect and response times along the way.
 */
package com.bytedance.sdk.component.s.vf.http.call;

import app.util.message.MessageHelper;
import strcodec.runtime.decode.bytes.table.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.client.core.MessageHandler;
import com.bytedance.sdk.component.request2.Call2;
import com.bytedance.sdk.component.request2.Callback2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Interceptor2;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestBody2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.net.core.util.NamedTask;
import com.bytedance.sdk.component.net.core.util.TextBytes;
import com.bytedance.sdk.component.utils.LogUtils;
import com.encoded.strings.core.StringDecoder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RealCall implements Call2 {

    /**
     * Set once by execute or enqueue under the instance lock; any later attempt on the same
     * instance fails.
     */
    private volatile boolean executed;

    /**
     * REQUEST
     */
    public Request2 originalRequest;

    public Dispatcher2 dispatcher;

    public MessageHandler metrics;

    /**
     * Checked before the request starts and again after the response code arrives; cancel does not
     * interrupt a connection that is already blocking.
     */
    private AtomicBoolean canceled;

    /**
     * Text built from a random UUID, used to separate the parts of a file upload; it is fixed for
     * this call, and a copy gets a new one.
     */
    public final String boundary;

    public RealCall(final Request2 request, Dispatcher2 dispatcher) {
        canceled = new AtomicBoolean(false);
        boundary = TextBytes.of(UUID.randomUUID().toString()).asString();
        this.originalRequest = request;
        this.dispatcher = dispatcher;
        this.metrics = new MessageHandler();
    }

    /**
     * Task that Dispatcher2 submits to its pool. execute turns a null response or any throwable
     * into onFailure with an IOException. In its finally block it releases the dispatcher slot so
     * that waiting calls can be promoted. The callback receives the enclosing RealCall, which
     * enqueue also passes in as call.
     */
    public final class AsyncCall extends NamedTask {
        private final Callback2 callback;

        private final RealCall call;

        public AsyncCall(Callback2 callback, RealCall call) {
            super(StringDecoder.decode(new byte[] {}, 219));
            this.callback = callback;
            this.call = call;
        }

        @Override
        public void execute() {
            try {
                if (call != null) {
                    MessageHandler metrics = call.metrics;
                    if (metrics != null) {
                        metrics.markExecuteStart();
                    }
                }
                // getResponse returns null both when the call is canceled and when the request
                // threw, so both cases reach onFailure with the same IOException.
                HttpResponse response = getResponse();
                if (response == null) {
                    callback.onFailure(RealCall.this, new IOException(StringDecoder.decode(new byte[] {}, 182)));
                    return;
                }
                callback.onResponse(RealCall.this, response);
            } catch (Throwable e) {
                // Reached when a callback itself throws, since getResponse already turns request
                // errors into null. Non-IO throwables are wrapped so that onFailure always
                // receives an IOException.
                if (e instanceof IOException) {
                    callback.onFailure(RealCall.this, (IOException) e);
                } else {
                    callback.onFailure(RealCall.this, new IOException(e));
                }
            } finally {
                try {
                    // Runs whether the request succeeded or failed, so the slot in
                    // runningAsyncCalls is freed and promotion can happen.
                    call.dispatcher.finished(this);
                } catch (Throwable e2) {
                    LogUtils.log(e2);
                }
            }

        }

        /**
         * Called by Dispatcher2 just before submission, to timestamp the hand-off to the pool.
         */
        public void onEnqueued() {
            if (call != null) {
                MessageHandler metrics = call.metrics;
                if (metrics != null) {
                    metrics.markEnqueued();
                }
            }
        }

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * Shares the request and dispatcher but gets a new executed flag, canceled flag, boundary and
     * metrics, so the copy can run even after this call has.
     */
    public Call2 copy() {
        return new RealCall(originalRequest, dispatcher);
    }

    /**
     * Never throws: it returns null on cancel or on any failure, and execute passes that null
     * straight to its caller.
     */
    public HttpResponse getResponse() {
        if (canceled.get()) {
            return null;
        }
        try {

            RequestConfig requestConfig = this.originalRequest.config;
            if (requestConfig != null) {
                List<Interceptor2> interceptors = requestConfig.interceptors;
                if (interceptors != null && interceptors.size() > 0) {
                    // Copies the list so that appending the terminal interceptor leaves the shared
                    // config unchanged. With interceptors [A, B], the list becomes [A, B, T]. A is
                    // invoked first with the chain, and T at the end calls executeRequest on
                    // whatever request the chain holds.
                    List<Interceptor2> interceptors1 = new ArrayList<>(this.originalRequest.config.interceptors);
                    interceptors1.add(new Interceptor2() {
                        @Override
                        public HttpResponse intercept(Interceptor2.Chain chain) throws IOException {
                            return executeRequest(chain.request());
                        }
                    });
                    Interceptor2 interceptor = interceptors1.get(0);
                    InterceptorChain interceptorChain = new InterceptorChain(interceptors1, originalRequest);
                    return interceptor.intercept(interceptorChain);
                }
            }

            HttpResponse response = executeRequest(originalRequest);
            return response;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void enqueue(Callback2 callback) {
        try {
            synchronized (this) {
                // The check and the set share one lock, so two threads cannot both enqueue. The
                // resulting exception, like any failure during dispatch, reaches the callback as
                // onFailure instead of being thrown.
                if (executed) throw new IllegalStateException(ByteArrayStringDecoder.decode(new byte[] {}, 107));
                executed = true;
            }
            dispatcher.enqueue(new AsyncCall(callback, this));
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailure(this, new IOException(e.getMessage()));
            }
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled.get();
    }

    @Override
    public void cancel() {
        // Only sets the flag; a running request is abandoned at its next check.
        canceled.set(true);
    }

    @Override
    public HttpResponse execute() throws IOException {
        synchronized (this) {
            // Unlike enqueue, a second execute throws straight to the caller.
            if (executed) throw new IllegalStateException(ByteArrayStringDecoder.decode(new byte[] {}, 144));
            executed = true;
        }
        try {
            dispatcher.executed(this);
            HttpResponse result = getResponse();

            return result;
        } finally {
            // Removes the call from runningSyncCalls whatever getResponse returns.
            dispatcher.finished(this);
        }

    }

    /**
     * 执行请求获取返回结果。
     *
     * @param request 请求信息
     * @return 请求结果
     * @throws IOException IO异常
     */
    public HttpResponse executeRequest(Request2 request) throws IOException {
        try {
                if (metrics != null) {
                    metrics.markRequestStart();
                }
                // Uses the request passed in, which an interceptor may have replaced, while the
                // body helpers below still read the method from originalRequest.
                URL url = new URL(request.getUrl().url().toString());
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Each value of a multi-valued header is added separately, so a repeated key
                // becomes repeated header lines.
                if (request.getHeaders() != null && request.getHeaders().size() > 0) {
                    Set<Map.Entry<String, List<String>>> headerSet = request.getHeaders().entrySet();
                    for (Map.Entry<String, List<String>> entry : headerSet) {
                        for (String value : entry.getValue()) {
                            urlConnection.addRequestProperty(entry.getKey(), value);
                        }
                    }
                }
                if (request.config != null) {
                    if (request.config.connectTimeoutUnit != null) {
                        // Timeouts are applied only when a unit is given; for example, 10 with
                        // SECONDS becomes 10000 ms.
                        urlConnection.setConnectTimeout((int) request.config.connectTimeoutUnit.toMillis(request.config.connectTimeout));
                    }
                    if (request.config.readTimeoutUnit != null) {
                        urlConnection.setReadTimeout((int) request.config.readTimeoutUnit.toMillis(request.config.readTimeout));
                    }
                }
                // Without a body, the method is set to a fixed decoded name and
                // request.getMethod() is not used.
                if (request.getBody() == null) {
                    urlConnection.setRequestMethod(StringDecoder.decode(new byte[] {}, 203));
                } else {
                    // The body's content type is added only when the caller has not already set
                    // the header that hasRequestHeader looks for.
                    if (!hasRequestHeader() && request.getBody().contentType != null) {
                        urlConnection.addRequestProperty(StringDecoder.decode(new byte[] {}, 143), request.getBody().contentType.toString());
                    }
                    urlConnection.setRequestMethod(request.getMethod());
                    // File bodies switch the connection into multipart mode, enabling output and
                    // setting the boundary header, before anything is written.
                    if (isFileBody(request.getBody())) {
                        configureConnection(urlConnection);
                    }
                    // The body is written only when the method matches one decoded name. At most
                    // one of the text, file or bytes writers can match, because each requires a
                    // different bodyType.
                    if (ByteArrayStringDecoder.decode(new byte[] {}, 76).equalsIgnoreCase(request.getMethod())) {
                        urlConnection.setDoOutput(true);
                        OutputStream outputStream = urlConnection.getOutputStream();

                        if (isTextBody(request.getBody())) {
                            outputStream.write(request.getBody().content.getBytes());
                        } else if (isFileBody(request.getBody())) {
                            writeFileBody(request.getBody().bytes, outputStream, request.getBody().getParamName(), request.getBody().getType());
                        } else if (isByteArrayBody(request.getBody())) {
                            outputStream.write(request.getBody().bytes);
                        }

                        outputStream.flush();
                        outputStream.close();
                    }
                }
                // connect and getResponseCode block on the network. sentAt is taken after connect,
                // and receivedAt after the status line has arrived.
                urlConnection.connect();
                long sentAt = System.currentTimeMillis();
                if (metrics != null) {
                    metrics.markConnected();
                    metrics.setRequestSentTime(sentAt);
                }
                urlConnection.getResponseCode();
                long receivedAt = System.currentTimeMillis();
                // A cancel made during the blocking calls takes effect here: the connection is
                // dropped and null is returned.
                if (canceled.get()) {
                    urlConnection.disconnect();
                    return null;
                }
                // The connection stays open; its body is read later through the response, which
                // also closes it.
                UrlConnectionResponse response = new UrlConnectionResponse(urlConnection, request);
                response.sentAt = sentAt;
                response.receivedAt = receivedAt;
                if (metrics != null) {
                    metrics.setResponseReceivedTime(receivedAt);
                }
                response.metrics = metrics;

            return response;
        } catch (Exception e) {
            // Every failure, including a malformed URL, leaves this method as an IOException with
            // the original exception as its cause.
            throw new IOException(e);
        }

    }

    /**
     * Each body check requires originalRequest's method to match a decoded name, a matching body
     * type and non-empty content; a null body or a null request gives false.
     */
    private boolean isTextBody(RequestBody2 body) {
        if (body == null || this.originalRequest == null) {
            return false;
        }
        if (!ByteArrayStringDecoder.decode(new byte[] {}, 201).equalsIgnoreCase(this.originalRequest.getMethod())) {
            return false;
        }
        if (body.bodyType != RequestBody2.BodyType.TEXT) {
            return false;
        }
        if (TextUtils.isEmpty(body.content)) {
            return false;
        }
        return true;
    }
    private boolean isByteArrayBody(RequestBody2 body) {
        if (body == null || this.originalRequest == null) {
            return false;
        }
        if (!ByteArrayStringDecoder.decode(new byte[] {}, 185).equalsIgnoreCase(this.originalRequest.getMethod())) {
            return false;
        }
        if (body.bodyType != RequestBody2.BodyType.BYTES) {
            return false;
        }
        if (body.bytes == null || body.bytes.length <= 0) {
            return false;
        }
        return true;
    }

    private boolean isFileBody(RequestBody2 body) {
        if (body == null || this.originalRequest == null) {
            return false;
        }
        if (!ByteArrayStringDecoder.decode(new byte[] {}, 80).equalsIgnoreCase(this.originalRequest.getMethod())) {
            return false;
        }
        if (body.bodyType != RequestBody2.BodyType.FILE) {
            return false;
        }
        if (body.bytes == null || body.bytes.length <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 检查请求头中是否已包含该键
     *
     * @return
     */
    private boolean hasRequestHeader() {
        // Looks up a single decoded header name with containsKey, so whether it matches depends on
        // the map's own key comparison.
        if (originalRequest.getHeaders() == null) {
            return false;
        }
        return originalRequest.getHeaders().containsKey(StringDecoder.decode(new byte[] {}, 40));
    }

    /**
     * A null connection is ignored. Otherwise it enables output and input and sets a header whose
     * value ends with this call's boundary, which writeFileBody reuses to frame the part.
     */
    private void configureConnection(HttpURLConnection conn) {
        if (conn == null) {
            return;
        }
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestProperty(StringDecoder.decode(new byte[] {}, 194),
                ByteArrayStringDecoder.decode(new byte[] {}, 91) + boundary);
    }

    /**
     * 将数据写入输出流。
     *
     * @param fileData 数据
     * @param output  输出流
     * @param paramName 参数名称
     * @param type 类型
     * @throws IOException 可能出现的异常
     */
    private void writeFileBody(byte[] fileData, OutputStream output, String paramName, String type) throws IOException {
        // Null data or a null stream means nothing is written.
        if (fileData == null) {
            return;
        }
        if (output == null) {
            return;
        }
        // Header text goes through a PrintWriter over the same stream as the raw bytes, so the
        // writer must be flushed before output.write(fileData) to keep the part headers ahead of
        // the data.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decode(new byte[] {}, 231)), true);
        writer.append(StringDecoder.decode(new byte[] {}, 43) + boundary).append(StringDecoder.decode(new byte[] {}, 83));
        // Builds the part's header line from the parameter name and the type, placed between
        // decoded fragments.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[] {}, 0));
        builder.append(paramName);
        MessageHelper.appendDecodedStringQuiet(new byte[] {}, 174, builder, type);
        writer.append(builder.append(StringDecoder.decode(new byte[] {}, 162))
                .toString()).append(StringDecoder.decode(new byte[] {}, 44));
        writer.append(StringDecoder.decode(new byte[] {}, 172)).append(StringDecoder.decode(new byte[] {}, 86));
        // The part declares the file's byte count, for example 2048 for a 2 KB file.
        writer.append(ByteArrayStringDecoder.decode(new byte[] {}, 5) + fileData.length).append(ByteArrayStringDecoder.decode(new byte[] {}, 179));
        writer.append(ByteArrayStringDecoder.decode(new byte[] {}, 6));
        writer.flush();
        output.write(fileData);
        writer.append(StringDecoder.decode(new byte[] {}, 238));
        // The closing line reuses the same boundary. Closing the writer also closes output.
        writer.append(StringDecoder.decode(new byte[] {}, 99) + boundary + ByteArrayStringDecoder.decode(new byte[] {}, 201)).append(ByteArrayStringDecoder.decode(new byte[] {}, 17));
        writer.flush();
        writer.close();

    }
}
