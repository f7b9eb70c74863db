/*
 * Performs blocking HTTP GET, POST (JSON, form and multipart) and streaming downloads over one
 * shared OkHttpClient, and turns each outcome into an HttpResponse. Each request method builds a
 * Request and usually adds the default headers before the caller's headers, which replace earlier
 * values of the same name. It then executes synchronously through getClient and reads the body
 * with readBody. The request methods other than downloadUrlToStream never throw: handleException
 * folds any exception into the returned HttpResponse. The shared client is built once in the
 * static initializer with the CustomDns resolver, and debug builds get a separate lazily built
 * copy.
 */
package com.kwad.sdk.core.network.http;

import encodedtext.support.core.decode.impl.PlaceholderStub;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.encodedtext.runtime.util.StringDecoder;
import com.kwad.framework.config.FrameworkDebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionTuner;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.export.proxy.AdHttpBodyBuilder;
import com.kwad.sdk.export.proxy.AdHttpFormDataBuilder;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.HandlerUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class OkHttpHelper {

    /**
     * Used only while FrameworkDebugFlags.isDebug is set, and created on the first such getClient
     * call.
     */
    private static OkHttpClient proxyClient = null;

    /**
     * Set by the static block. createClient returns an existing non-null value unchanged, so the
     * builder runs only while this is still null.
     */
    public static OkHttpClient defaultClient;

    /**
     * handleException passes capture group 1 of the first match in an IOException message to
     * Integer.parseInt as the HTTP status.
     */
    private static final Pattern statusCodePattern = Pattern.compile(
            StringDecoder.decode(new byte[]{}, 201),
            Pattern.CASE_INSENSITIVE);

    /**
     * Every response body readBody decodes uses this charset name, whatever charset the response's
     * own headers declare.
     */
    public static String charset = StringDecoder.decode(new byte[]{}, 118);

    static {
        defaultClient = createClient();
    }

    public static OkHttpClient getClient() {
        if (FrameworkDebugFlags.isDebug) {
            if (proxyClient == null) {
                // A client made with newBuilder() shares defaultClient's connection pool and
                // dispatcher and copies its timeouts, specs and DNS.
                proxyClient = defaultClient.newBuilder().build();
            }
            return proxyClient;
        }
        return defaultClient;
    }

    private static OkHttpClient createClient() {
        if (defaultClient == null) {
            // Plaintext connections are allowed alongside both TLS specs, so http URLs are not
            // refused by the client.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(3000L, TimeUnit.MILLISECONDS)
                    .readTimeout(6000L, TimeUnit.MILLISECONDS)
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS,
                            ConnectionSpec.CLEARTEXT));

            // If CustomDns cannot be installed, the error is logged and the client is still built,
            // using OkHttp's default resolver.
            try {
                builder.dns(new CustomDns());
            } catch (Throwable t) {
                Logger2.printStackTrace(t);
            }

            defaultClient = builder.build();
        }

        return defaultClient;
    }

    /**
     * With needResponse false the body stream is never read and body stays empty. With needDefault
     * false only the caller's headers are sent.
     */
    public static HttpResponse doGetInternal(String url, @Nullable Map<String, String> headers, boolean needResponse, boolean needDefault) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (needDefault) {
                addDefaultHeaders(builder);
            }
            addHeaders(builder, headers);
            Request request = builder.build();
            Response httpResp = getClient().newCall(request).execute();
            // On success both fields hold the HTTP status. On a later failure handleException
            // overwrites code with an error code but leaves httpCode as it was.
            httpResponse.httpCode = httpResponse.code = httpResp.code();
            // Non-2xx responses are read and returned as text too; callers must check httpCode
            // themselves.
            httpResponse.body = needResponse ? readBody(httpResp) : "";
        } catch (Exception e) {
            handleException(httpResponse, e);
        }
        return httpResponse;
    }

    public static HttpResponse doGet(String url, @Nullable Map<String, String> headers) {
        // Sends both the default headers and the body.
        return doGetInternal(url, headers, true, true);
    }

    /**
     * A null jsonBody throws inside setJsonBody, and the exception ends up as a network-error
     * response, not a thrown exception.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject jsonBody) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder builder = new Request.Builder().url(url);
            addDefaultHeaders(builder);
            addHeaders(builder, headers);
            setJsonBody(builder, jsonBody);
            Request request = builder.build();
            Response httpResp = getClient().newCall(request).execute();
            httpResponse.httpCode = httpResponse.code = httpResp.code();
            httpResponse.body = readBody(httpResp);
        } catch (Exception e) {
            handleException(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * A null or empty formData map sets no body, so the request stays a GET even though this is a
     * POST method.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> formData) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder builder = new Request.Builder().url(url);
            addDefaultHeaders(builder);
            addHeaders(builder, headers);
            setFormBody(builder, formData);
            Request request = builder.build();
            Response httpResp = getClient().newCall(request).execute();
            httpResponse.httpCode = httpResponse.code = httpResp.code();
            httpResponse.body = readBody(httpResp);
        } catch (Exception e) {
            handleException(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * Unlike the other POST variants, no default headers are added here. With a null bodyBuilder
     * or no added parts, OkHttp's multipart build throws, and the result is reported as a network
     * error.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, AdHttpBodyBuilder bodyBuilder) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            final MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (bodyBuilder != null) {
                bodyBuilder.buildFormData(new AdHttpFormDataBuilder() {
                    @Override
                    public void addFormDataPart(String name, String value) {
                        multipartBuilder.addFormDataPart(name, value);
                    }

                    @Override
                    public void addFormDataPart(String name, String fileName, String contentType, byte[] content) {
                        // A content type that MediaType.parse rejects gives a null media type, so
                        // the part is sent without a declared type.
                        RequestBody fileBody = RequestBody.create(MediaType.parse(contentType), content);
                        multipartBuilder.addFormDataPart(name, fileName, fileBody);
                    }
                });
            }
            MultipartBody requestBody = multipartBuilder.build();
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .post(requestBody);

            addHeaders(builder, headers);
            Request request = builder.build();
            Response httpResp = getClient().newCall(request).execute();
            httpResponse.httpCode = httpResponse.code = httpResp.code();
            httpResponse.body = readBody(httpResp);
        } catch (Exception e) {
            handleException(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * Unlike the other request methods, failures throw to the caller. The timeout argument is
     * passed on as pipeToStream's totalSize, so its sign selects the copy mode.
     */
    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long timeout, boolean needBroswer,
                                              @Nullable AdHttpResponseListener listener) throws IOException {
        HttpResponse httpResponse = new HttpResponse();
        Request.Builder builder = new Request.Builder().url(url);
        Map<String, String> headers = new HashMap<>();
        headers.put(PlaceholderStub.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 192));
        if (needBroswer) {
            headers.put(PlaceholderStub.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 139));
        } else {
            headers.put(StringDecoder.decode(new byte[]{}, 125), PlaceholderStub.decode(new byte[]{}, 253));
        }
        headers.put(StringDecoder.decode(new byte[]{}, 132), PlaceholderStub.decode(new byte[]{}, 207));
        // Default headers go in first, so the fixed headers above replace any default header with
        // the same name.
        addDefaultHeaders(builder);
        addHeaders(builder, headers);
        Request request = builder.build();
        Response httpResp = getClient().newCall(request).execute();
        httpResponse.httpCode = httpResponse.code = httpResp.code();
        // Only exactly 200 is accepted; a 206 or any other 2xx also throws FileNotFoundException.
        if (httpResp.code() != 200) {
            throw new FileNotFoundException(url);
        }
        return pipeToStream(httpResp, outputStream, timeout, listener);
    }

    private static void handleException(@NonNull HttpResponse httpResponse, Exception e) {
        httpResponse.exception = e;
        // Without a response, try to recover the HTTP status code from the exception message
        if (httpResponse.httpCode == -1 && e instanceof IOException) {
            String message = e.getMessage();
            if (message != null) {
                Matcher matcher = statusCodePattern.matcher(message);
                if (matcher.find()) {
                    try {
                        // An unparsable group leaves httpCode at -1.
                        httpResponse.httpCode = Integer.parseInt(matcher.group(1));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // Timeouts get the TIMEOUT error code and message. Every other exception is reported as
        // NETWORK_ERROR, and the body gets the exception text from HandlerUtils.throwableToString.
        if (e instanceof SocketTimeoutException) {
            httpResponse.code = ErrorCode.TIMEOUT.errorCode;
            httpResponse.body = ErrorCode.TIMEOUT.msg;
        } else {
            httpResponse.code = ErrorCode.NETWORK_ERROR.errorCode;
            httpResponse.body = ErrorCode.NETWORK_ERROR.msg + StringDecoder.decode(new byte[]{}, 72) + HandlerUtils.throwableToString(e);
        }
        if (FrameworkDebugFlags.isDebug) {
            Logger2.printStackTraceOnly(e);
        }
    }

    /**
     * Reads the whole response body into one string. readLine drops line terminators, so a body
     * "a\nb" comes back as "ab".
     */
    private static String readBody(Response httpResp) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        InputStream resultInputStream = null;
        GZIPInputStream gZIPInputStream = null;
        try {
            // OkHttp removes Content-Encoding when it decompresses a body itself, so a gzip value
            // still present here means the bytes are still compressed.
            resultInputStream = httpResp.body().byteStream();
            List<String> contentEncodingHeaders = httpResp.headers(StringDecoder.decode(new byte[]{}, 252));
            boolean isGzip = false;
            if (contentEncodingHeaders != null) {
                for (String contentEncoding : contentEncodingHeaders) {
                    if (PlaceholderStub.decode(new byte[]{}, 74).equalsIgnoreCase(contentEncoding)) {
                        isGzip = true;
                        break;
                    }
                }
            }
            InputStream sourceStream = resultInputStream;
            if (isGzip) {
                gZIPInputStream = new GZIPInputStream(resultInputStream);
                sourceStream = gZIPInputStream;
            }
            inputStreamReader = new InputStreamReader(sourceStream, charset);
            // A buffer of only 8 chars means many small reads, but the result is the same as with
            // a larger buffer.
            bufferedReader = new BufferedReader(inputStreamReader, 8);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } finally {
            // Each stream is closed separately and quietly, so a failure closing one does not stop
            // the others from closing.
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(gZIPInputStream);
            IoUtils.closeQuietly(resultInputStream);
        }
        return stringBuilder.toString();
    }

    // A positive totalSize only reads until more than that many bytes arrived; a negative one copies everything.
    private static boolean pipeToStream(Response httpResp, OutputStream outputStream, long totalSize,
                                        AdHttpResponseListener listener) throws IOException {
        // Becomes true whenever copying finishes without an exception, including a stop by the
        // size limit or by the listener.
        boolean downloadComplete = false;
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        
        GZIPInputStream gZIPInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        // Called before the try, so the listener hears of the start even when opening the body
        // then fails.
        AdHttpResponseHelper.notifyResponseStart(listener);
        try {
            inputStream = httpResp.body().byteStream();
            List<String> contentEncodingHeaders = httpResp.headers(StringDecoder.decode(new byte[]{}, 101));
            boolean isGzip = false;
            // Missing or unparsable Content-Length is reported to the listener as -1.
            long contentlength = parseContentLength(httpResp);
            if (contentEncodingHeaders != null) {
                for (String contentEncoding : contentEncodingHeaders) {
                    if (PlaceholderStub.decode(new byte[]{}, 40).equalsIgnoreCase(contentEncoding)) {
                        isGzip = true;
                        break;
                    }
                }
            }
            InputStream sourceStream = inputStream;
            if (isGzip) {
                gZIPInputStream = new GZIPInputStream(inputStream);
                sourceStream = gZIPInputStream;
            }
            bufferedInputStream = new BufferedInputStream(sourceStream);
            int countCopyedBytes;
            long bytesCopied = 0;
            byte[] buffer = new byte[1024];
            // This mode counts and reports bytes but writes none to outputStream, and ignores what
            // the listener returns. For example, with totalSize 3000 and full 1024-byte reads it
            // stops after the third read, at 3072.
            if (totalSize > 0) {
                while ((countCopyedBytes = bufferedInputStream.read(buffer)) != -1) {
                    bytesCopied += countCopyedBytes;
                    AdHttpResponseHelper.notifyResponseProgress(listener, bytesCopied, contentlength);
                    if (bytesCopied > totalSize) {
                        break;
                    }
                }
            } else if (totalSize < 0) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while ((countCopyedBytes = bufferedInputStream.read(buffer)) != -1) {
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(buffer, 0, countCopyedBytes);
                    }
                    bytesCopied += countCopyedBytes;
                    // A true result from the listener ends the copy early, and that still counts
                    // as complete.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, bytesCopied, contentlength)) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    // Flushing here lets a write error throw IOException, instead of being
                    // swallowed by closeQuietly during close.
                    bufferedOutputStream.flush();
                }
            }
            downloadComplete = true;
        } finally {
            IoUtils.closeQuietly(bufferedInputStream);
            // Closing the buffered wrapper also closes the caller's outputStream.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(gZIPInputStream);
            IoUtils.closeQuietly(inputStream);
        }
        return downloadComplete;
    }

    /**
     * Returns "" for null or empty input, and also when the encoding name is rejected, with only a
     * log entry in that case.
     */
    private static String encode(String s) {
        String encoded = "";
        if (TextUtils.isEmpty(s)) {
            return encoded;
        }
        try {
            encoded = URLEncoder.encode(s, PlaceholderStub.decode(new byte[]{}, 3));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
        }
        return encoded;
    }

    /**
     * A missing header makes parseLong fail on null, which is caught and turned into -1.
     */
    private static long parseContentLength(Response httpResp) {
        String contentLengthStr = httpResp.header(StringDecoder.decode(new byte[]{}, 247));
        try {
            return Long.parseLong(contentLengthStr);
        } catch (Throwable t) {
        }
        return -1;
    }

    /**
     * addHeader appends, so each of these may be replaced by a same-named entry passed to
     * addHeaders afterwards.
     */
    private static void addDefaultHeaders(Request.Builder builder) {
        builder.addHeader(PlaceholderStub.decode(new byte[]{}, 28), ConnectionTuner.getUserAgent())
                .addHeader(PlaceholderStub.decode(new byte[]{}, 228), ConnectionTuner.getDefaultHeaderValue())
                .addHeader(StringDecoder.decode(new byte[]{}, 32), ConnectionTuner.getAuxiliaryHeaderValue());
    }

    private static void addHeaders(Request.Builder builder, @Nullable Map<String, String> headers) {
        if (builder != null && headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                try {
                    if (entry != null) {
                        // Removing first makes the caller's value replace earlier ones. If
                        // addHeader then throws, for example on a null value, the exception is
                        // swallowed and the header is left out entirely.
                        builder.removeHeader(entry.getKey());
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static void setFormBody(Request.Builder builder, Map<String, String> params) {
        RequestBody formBody = null;
        if (params != null && !params.isEmpty()) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    if (entry != null) {
                        // Values are URL-encoded by encode and passed to addEncoded so they are
                        // not encoded twice. Keys are sent as given, already treated as encoded.
                        bodyBuilder.addEncoded(entry.getKey(), encode(entry.getValue()));
                    }
                } catch (Exception ignored) {
                }
            }
            formBody = bodyBuilder.build();
        }
        if (builder != null && formBody != null) {
            builder.post(formBody);
        }
    }

    private static void setJsonBody(Request.Builder builder, JSONObject bodyJson) {
        MediaType contentType = MediaType.parse(StringDecoder.decode(new byte[]{}, 50));
        // bodyJson must be non-null; its toString() text becomes the POST body.
        RequestBody requestBody = RequestBody.create(contentType, bodyJson.toString());
        builder.post(requestBody);
    }
}
