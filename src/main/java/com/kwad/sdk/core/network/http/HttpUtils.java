/*
 * Thin helpers over HttpURLConnection for GET, form or JSON POST, and streamed downloads. request
 * and postRequest never throw: handleException turns any exception into an error code and message
 * on the HttpResponse they return. downloadUrlToStream instead lets IOExceptions reach the caller,
 * and it reports start, progress and end to an optional listener. Every path wraps the new
 * connection with ConnectionWrapper first, and some also run ConnectionTuner on it.
 */
package com.kwad.sdk.core.network.http;

import app.util.message.MessageHelper;
import app.util.strings.codec.decode.StringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.base.FrameworkDebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionTuner;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.HandlerUtils;
import com.secure.text.codec.TextDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpUtils {
    /**
     * The request method is fixed whatever isGet says; isGet only decides whether the body is
     * read. needProxy decides whether ConnectionTuner is applied.
     */
    public static HttpResponse request(String httpUrl, Map<String, String> headers, boolean isGet, boolean needProxy) {
        HttpURLConnection connection = null;
        InputStream is = null;
        HttpResponse response = new HttpResponse();
        try {
            connection = (HttpURLConnection) new URL(httpUrl).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);

            // Caller headers go first, so the fixed property set just below replaces any caller
            // value for the same key.
            applyHeaders(connection, headers);

            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, 156));
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 131));
            if (needProxy) {
                ConnectionTuner.configure(connection);
            }
            int responseCode = connection.getResponseCode();
            // Both fields hold the status before the body is read. If getInputStream then throws,
            // as HttpURLConnection does for error statuses, handleException keeps this status in
            // httpCode, so a 404 gives httpCode 404 and the network error code in code.
            response.httpCode = response.code = responseCode;
            StringBuilder resultBuilder = new StringBuilder();
            // 根据响应获取返回信息
            if (isGet) {
                is = connection.getInputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) != -1) {
                    resultBuilder.append(new String(bytes, 0, len));
                }
            }
            // Empty string when isGet is false.
            response.responseText = resultBuilder.toString();
        } catch (Exception e) {
            handleException(response, e);
        } finally {
            IoUtils.closeConnection(connection);
            IoUtils.closeQuietly(is);
        }
        return response;
    }

    /**
     * A GET always goes through ConnectionTuner.
     */
    public static HttpResponse doGet(String href, Map<String, String> headers) {
        return request(href, headers, true, true);
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> bodyParams) {
        String encodedBody = null;

        if (bodyParams != null) {
            StringBuilder bodyBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
                // Null or empty values are sent as empty strings.
                String encodedValue = encode(entry.getValue());
                String key = entry.getKey();

                bodyBuilder.append(key);
                MessageHelper.appendPair(new byte[]{77}, 110, bodyBuilder, encodedValue);
                bodyBuilder.append(StringDecoder.decode(new byte[]{}, 84));
            }

            // Drops the separator that follows the last pair. A non-null map must have at least
            // one entry, because an empty one gives substring(0, -1), which throws.
            encodedBody = bodyBuilder.substring(0, bodyBuilder.length() - 1);
        }
        return postRequest(url, headers, encodedBody, false);
    }

    /**
     * The sign of size picks the mode. If it is positive, the data is read and counted but not
     * written, and reading stops once the count passes size: with full 1024-byte reads and size
     * 4096 it stops after the fifth read, at 5120. If it is negative, everything is copied to os
     * until the end or until the listener asks to stop. Zero opens the stream but reads nothing.
     * The method returns true whenever it does not throw.
     */
    public static boolean downloadUrlToStream(String downloadUrl, OutputStream os, long size, boolean isAd,
                                              AdHttpResponseListener listener) throws IOException {
        HttpURLConnection conn = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;

        try {
            // 下载文件
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);

            AdHttpResponseHelper.notifyResponseStart(listener);

            // 设置请求头
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, 58), TextDecoder.decode(new byte[]{}, 16));
            // Connect timeout of 10 s, read timeout of 120 s.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(120000);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            if (isAd) {
                conn.setRequestProperty(TextDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 145));
            } else {
                conn.setRequestProperty(TextDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 245));
            }

            conn.setRequestProperty(TextDecoder.decode(new byte[]{}, 246), TextDecoder.decode(new byte[]{}, 225));
            ConnectionTuner.configure(conn);

            // -1 when no length header is found; that value is passed to the listener as the
            // total.
            long contentLength = getContentLength(conn);

            bis = new BufferedInputStream(conn.getInputStream());
            long read = 0;
            byte[] buffer = new byte[1024];
            int count;
            // The listener's return value is ignored in this mode; only the size limit stops the
            // loop.
            if (size > 0) {
                while ((count = bis.read(buffer)) != -1) {
                    read += count;
                    AdHttpResponseHelper.notifyResponseProgress(listener, read, contentLength);
                    if (read > size) {
                        break;
                    }
                }
            } else if (size < 0) {
                // A null os is allowed: bytes are still read and reported but go nowhere.
                if (os != null) {
                    bos = new BufferedOutputStream(os);
                }
                while ((count = bis.read(buffer)) != -1) {
                    if (bos != null) {
                        bos.write(buffer, 0, count);
                    }
                    read += count;
                    // A true result from the listener ends the copy early; data already read is
                    // still flushed and the end is still reported.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, read, contentLength)) {
                        break;
                    }
                }
                if (bos != null) {
                    bos.flush();
                }
            }
            // Not reached when an exception is thrown, so the listener sees a start without an end
            // in that case.
            AdHttpResponseHelper.notifyResponseEnd(listener);
        } finally {
            // Closing the buffered wrapper also closes the caller's os.
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(bis);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return true;
    }

    /**
     * Null or empty input and an unsupported charset all give "".
     */
    private static String encode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, StringDecoder.decode(new byte[]{}, 203));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject bodyParams) {
        // A null JSON object means no body is written.
        return postRequest(url, headers, bodyParams != null ? bodyParams.toString() : null, true);
    }

    /**
     * Null-safe on both arguments; a repeated key replaces the earlier value.
     */
    private static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null && conn != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The content type is set before applyHeaders, so a caller header with the same name overrides
     * it. Connect and read timeouts are both 5 s.
     */
    private static HttpResponse postRequest(String url, Map<String, String> headers, String bodyStr, boolean isJson) {
        HttpURLConnection conn = null;
        OutputStream os = null;
        HttpResponse response = new HttpResponse();
        try {
            URL _url = new URL(url);
            conn = (HttpURLConnection) _url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            //设置请求方式
            conn.setRequestMethod(StringDecoder.decode(new byte[]{}, 242));
            if (isJson) {
                conn.setRequestProperty(TextDecoder.decode(new byte[]{}, 117), TextDecoder.decode(new byte[]{}, 20));
            } else {
                conn.setRequestProperty(StringDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 156));
            }

            ConnectionTuner.configure(conn);

            applyHeaders(conn, headers);

            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(false);
            // 建立实际的连接
            conn.connect();

            // 发送请求参数
            if (!TextUtils.isEmpty(bodyStr)) {
                os = conn.getOutputStream();
                os.write(bodyStr.getBytes());
                os.flush();
            }
            int responseCode = conn.getResponseCode();
            response.code = responseCode;
            response.httpCode = responseCode;
            // Any status other than 200 leaves responseText unset here.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 读取URL的响应
                response.responseText = readString(conn.getInputStream());
            }
        } catch (Exception e) {
            handleException(response, e);
        } finally {
            IoUtils.closeConnection(conn);
            IoUtils.closeQuietly(os);
        }
        return response;
    }

    /**
     * If code is 0, httpCode becomes -1; otherwise it keeps the status received before the
     * failure. code is then replaced with the timeout or network error code, and for network
     * errors the message gets the throwable's text appended.
     */
    private static void handleException(@NonNull HttpResponse response, Exception e) {
        response.httpCode = response.code == 0 ? -1 : response.code;
        response.exception = e;
        if (e instanceof SocketTimeoutException) {
            ErrorCode errorCode = ErrorCode.TIMEOUT;
            response.code = errorCode.errorCode;
            response.responseText = errorCode.msg;
        } else {
            ErrorCode errorCode = ErrorCode.NETWORK_ERROR;
            response.code = errorCode.errorCode;
            response.responseText = errorCode.msg + StringDecoder.decode(new byte[]{}, 96) + HandlerUtils.throwableToString(e);
        }
        if (FrameworkDebugFlags.isDebug) {
            Logger2.printStackTraceOnly(e);
        }
    }

    /**
     * Matches header names case-insensitively by lowercasing each one. The null key
     * HttpURLConnection uses for the status line is skipped. A value that does not parse is
     * ignored and the search goes on; only the first value of a header is used.
     */
    private static long getContentLength(HttpURLConnection conn) {
        long size = -1;
        String contentLength = StringDecoder.decode(new byte[]{}, 169);
        Map<String, List<String>> headers = conn.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            if (key != null && contentLength.equals(key.toLowerCase())) {
                try {
                    size = Long.parseLong(entry.getValue().get(0));
                    break;
                } catch (Throwable ignored) {

                }
            }
        }
        return size;
    }

    /**
     * Returns null if reading fails, and closes the stream either way.
     */
    private static String readString(InputStream inputStream) {
        String result = null;
        try {
            result = StreamUtils.readToString(inputStream);
        } catch (IOException e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return result;
    }
}
