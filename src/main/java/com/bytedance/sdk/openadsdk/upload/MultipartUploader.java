/*
 * Streams one file followed by optional text fields to an HTTPS URL as a boundary-delimited body,
 * then reports the reply through an UploadCallback. upload opens and configures the connection and
 * applies caller headers before its own header carrying the boundary. It installs a socket factory
 * built from the platform's default trust manager, writes the file part, each non-null field
 * through writeFormField, and a closing boundary. readResponse then routes the status and body to
 * onSuccess or onError. Any Throwable along the way becomes onError(-1, message), and the
 * connection is disconnected in finally.
 */
package com.bytedance.sdk.openadsdk.upload;

import app.util.message.MessageHelper;
import app.util.text.codec.impl.TextDecoder;

import com.common.strings.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.media.FileUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MultipartUploader {

    public void upload(String url, File file, Map<String, String> formData,
                       UploadCallback callback,
                       Map<String, String> headers) {
        HttpsURLConnection connection = null;
        DataOutputStream request = null;
        try {
            URL urlObj = new URL(url);
            // The cast requires an https URL; any other scheme yields a plain HttpURLConnection,
            // and the ClassCastException is reported by the catch below as onError(-1, ...).
            connection = (HttpsURLConnection) urlObj.openConnection();
            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, 141));
            // Reads may wait 20 s and connecting 10 s before a timeout exception lands in the
            // catch block.
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(10000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // A fresh random UUID per upload serves as the part boundary, keeping it unlikely to
            // appear inside the file bytes.
            String boundary = UUID.randomUUID().toString();
            // Caller headers are set first, so if one shares its name with the property set below,
            // the later setRequestProperty call replaces it.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            connection.setRequestProperty(TextDecoder.decode(new byte[]{}, 198),
                    StringDecoder.decode(new byte[]{}, 111) + boundary);
            // A failure inside createSocketFactory surfaces as a RuntimeException, which the outer
            // catch turns into onError(-1, ...).
            connection.setSSLSocketFactory(createSocketFactory(createTrustManager()));
            connection.connect();
            request = new DataOutputStream(connection.getOutputStream());


            // The part header embeds file.getName() and file.length(), and the file bytes are
            // copied right after it, so the file's size should not change between these two steps.
            request.writeBytes(StringDecoder.decode(new byte[]{}, 18) + boundary + StringDecoder.decode(new byte[]{}, 186)
                    + file.getName() + TextDecoder.decode(new byte[]{}, 235) + file.length() + StringDecoder.decode(new byte[]{}, 47));
            request.flush();
            FileUtils.copyFileTo(request, file);
            request.writeBytes(TextDecoder.decode(new byte[]{}, 214));

            if (formData != null) {
                for (Map.Entry<String, String> entry : formData.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null key or value are skipped instead of being written as
                    // empty fields.
                    if (value != null && key != null) {
                        writeFormField(request, key, value, boundary);
                    }
                }
            }
            request.writeBytes(new StringBuilder(StringDecoder.decode(new byte[]{}, 114)).append(boundary).append(TextDecoder.decode(new byte[]{
                    (byte) 114, (byte) 89, (byte) 67, (byte) 80, (byte) 105, (byte) 65, (byte) 61, (byte) 61, (byte) 10
            }, 84)).toString());
            request.flush();
            // Closing here ends the request body before readResponse runs. finally still passes
            // request to FileUtils.closeQuietly, and request is still null if a failure came
            // before the output stream was opened.
            request.close();
            readResponse(connection, callback);

        } catch (Throwable e) {
            LogUtils.error(TextDecoder.decode(new byte[]{}, 177), e);
            if (callback != null) {
                // -1 marks a local failure, distinct from the HTTP status codes readResponse
                // passes. e.getMessage() may be null.
                callback.onError(-1, e.getMessage());
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            FileUtils.closeQuietly(request);
        }
    }

    /**
     * Writes one text part: the boundary, then the name, value.length() and the value, joined by
     * fixed separators through StringDecoder and MessageHelper. The length counts UTF-16 chars,
     * and writeBytes emits only the low byte of each char.
     */
    private void writeFormField(DataOutputStream dataOS, String name, String value, String boundary) throws IOException {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 50));
        sb.append(boundary);
        MessageHelper.appendDecodedStringQuiet(new byte[]{}, 9, sb, name);
        sb.append(StringDecoder.decode(new byte[]{}, 183));
        sb.append(value.length());
        MessageHelper.appendDecodedStringVoid(new byte[]{}, 29, sb, value);
        sb.append(StringDecoder.decode(new byte[]{}, 255));
        dataOS.writeBytes(sb.toString());
    }

    /**
     * Reads the whole response body and routes it by status: exactly 200 goes to onSuccess, and
     * any other code goes to onError with that code and the body.
     */
    private void readResponse(HttpURLConnection connection, UploadCallback callback) throws IOException {
        int responseCode = connection.getResponseCode();
        // For status codes of 400 and above, HttpURLConnection throws an IOException here, so
        // those reach the caller through upload's catch as onError(-1, ...) rather than through
        // the else branch below.
        InputStream errorStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder response = new StringBuilder();
        String readLine;
        // readLine strips line terminators, so multi-line bodies arrive concatenated without
        // separators.
        while ((readLine = reader.readLine()) != null) {
            response.append(readLine);
        }
        if (responseCode == 200) {
            if (callback != null) {
                callback.onSuccess(response.toString());
            }
        } else {
            if (callback != null) {
                callback.onError(responseCode, response.toString());
            }
        }
    }

    /**
     * Builds an SSLContext with no key managers, the given trust manager and the default
     * randomness source. Any failure is rethrown unchecked.
     */
    private static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance(TextDecoder.decode(new byte[]{}, 22));
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Throwable throwable) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 76), throwable);
        }
    }

    /**
     * Initialises the factory with a null KeyStore to load the platform's default trust store and
     * returns its single X509TrustManager. If the factory yields anything but exactly one X509
     * manager, or anything throws, it logs and returns null.
     */
    private static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(new StringBuilder(StringDecoder.decode(new byte[]{}, 251)).append(Arrays.toString(trustManagers)).toString());
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 241), throwable);
            return null;
        }
    }

    /**
     * onSuccess receives the body for status 200. onError receives either the HTTP status and
     * body, or -1 and the exception message for local failures.
     */
    public interface UploadCallback {
        void onSuccess(String response);

        void onError(int errorCode, String errorMsg);
    }
}
