/*
 * Uploads batches of report payloads over HTTP and notifies the caller through UploadCallback only
 * when the server confirms them. reportActions merges the actions and a timestamp into the base
 * JSON from DeviceInfoProvider. buildPayload then sends that JSON as plain text or wraps it
 * through buildRequestBody. postPayload sends the request, parses the reply and updates the shared
 * failure counter, and the three read helpers turn the response stream into a string.
 */
package com.kwad.sdk.report;

import stringcodec.runtime.bytes.text.decoder.ByteArrayStringDecoder;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.stringcodec.core.text.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 日志上报提交器。
 */
public class ActionReporter {
    public interface UploadCallback {
        void onSuccess();
    }

    // Uploads stop once this many failures have piled up; a successful upload resets it.
    private static int failCount = 0;

    @WorkerThread
    public static void reportActions(final List<ReportPayload> actions, final UploadCallback uploadCallback) {
        // Once 11 failures have been counted, no request is made. Because the count drops only
        // inside postPayload, uploads stay stopped for as long as this class stays loaded.
        if (failCount > 10) {
            SdkUtils.logReport(StringDecoder.decode(new byte[]{}, 180), ByteArrayStringDecoder.decode(new byte[]{}, 9));
            return;
        }
        final DeviceInfoProvider deviceInfo = RuleManager.getInstance().getDeviceInfo();
        Map<String, String> requestHeader = deviceInfo.getRequestHeader();
        final JSONObject root = deviceInfo.getBaseJson();
        JsonUtils.putValue(root, StringDecoder.decode(new byte[]{}, 227), actions);
        JsonUtils.putValue(root, StringDecoder.decode(new byte[]{}, 169), System.currentTimeMillis());
        // buildPayload is evaluated before postPayload runs, so anything signRequest places in
        // requestHeader is sent when postPayload applies that map.
        postPayload(deviceInfo.getReportUrl(), requestHeader, buildPayload(requestHeader, root), uploadCallback);
    }

    private static String buildRequestBody(Map<String, String> map, String enCodeData) {
        final DeviceInfoProvider deviceInfoProvider = RuleManager.getInstance().getDeviceInfo();
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 182), deviceInfoProvider.getSdkVersion());
        JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 44), deviceInfoProvider.getAppId());
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 16), PayloadCodec.encode(enCodeData));
        // signRequest gets the report URL, the same header map that postPayload applies later, and
        // the exact body string this method returns.
        PayloadCodec.signRequest(deviceInfoProvider.getReportUrl(), map, jsonObject.toString());
        return jsonObject.toString();
    }

    private static String readStreamFully(InputStream inputStream) throws IOException {
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader, 1024);
            String str = readText(bufferedReader);
            SdkUtils.closeQuietly(bufferedReader);
            SdkUtils.closeQuietly(inputStreamReader);
            return str;
        } catch (Throwable th) {
            SdkUtils.closeQuietly(bufferedReader);
            SdkUtils.closeQuietly(inputStreamReader);
            throw th;
        }
    }

    private static String buildPayload(Map<String, String> headers, JSONObject json) {
        DeviceInfoProvider deviceInfo = RuleManager.getInstance().getDeviceInfo();
        // In plain-text mode the JSON is sent as is and is never signed. Otherwise it is encoded
        // and signed.
        if (deviceInfo.isPlainTextEnabled()) {
            return json.toString();
        }
        return buildRequestBody(headers, json.toString());
    }

    private static void postPayload(String url, Map<String, String> headers, String body, UploadCallback callback) {
        HttpURLConnection connection = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(ByteArrayStringDecoder.decode(new byte[]{}, 33));
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 120));
            // Connecting may take up to 10 s and each read up to 30 s before an exception ends the
            // attempt as a failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setUseCaches(false);
            // The map is applied after the fixed property, so a map entry with the same key
            // replaces it.
            applyHeaders(connection, headers);
            connection.connect();
            // A null or empty body writes nothing. getBytes uses the platform default charset.
            if (!TextUtils.isEmpty(body)) {
                out = connection.getOutputStream();
                out.write(body.getBytes());
                out.flush();
            }
            int statusCode = connection.getResponseCode();
            if (statusCode == 200) {
                String response = readStringSafely(connection.getInputStream());
                new StringBuilder(StringDecoder.decode(new byte[]{}, 127)).append(response);
                SdkUtils.onEvent();
                if (!TextUtils.isEmpty(response)) {
                    // A null reply from readStringSafely takes the empty branch as a failure.
                    // Otherwise the reply must be JSON whose result field equals 1, and a body
                    // that is not JSON throws into the catch, which also counts as a failure.
                    int result = new JSONObject(response).optInt(ByteArrayStringDecoder.decode(new byte[]{}, 148));
                    if (result == 1) {
                        failCount = 0;
                        // If the callback throws, the catch counts a failure right after the
                        // reset.
                        callback.onSuccess();
                    } else {
                        failCount++;
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 162)).append(result);
                        SdkUtils.onEvent();
                    }
                } else {
                    failCount++;
                    SdkUtils.onEvent();
                }
            } else {
                failCount++;
                new StringBuilder(StringDecoder.decode(new byte[]{}, 228)).append(statusCode);
                SdkUtils.onEvent();
            }
        } catch (Exception ignored) {
            failCount++;
            SdkUtils.onError();
        } finally {
            // Runs on every path, so the connection is released whether or not the upload was
            // confirmed.
            SdkUtils.disconnect(connection);
            SdkUtils.closeQuietly(out);
        }
    }

    private static void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null && connection != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    private static String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        try {
            char[] buffer = new char[1024];
            while (true) {
                // Reads in 1024-char chunks until end of stream, and the reader is closed on
                // return or on error.
                int read = reader.read(buffer);
                if (read == -1) {
                    return writer.toString();
                }
                writer.write(buffer, 0, read);
            }
        } finally {
            SdkUtils.closeQuietly(reader);
            SdkUtils.closeQuietly(writer);
        }
    }

    private static String readStringSafely(InputStream stream) {
        try {
            return readStreamFully(stream);
        } catch (IOException ignored) {
            SdkUtils.onError();
            return null;
        } finally {
            SdkUtils.closeQuietly(stream);
        }
    }
}
