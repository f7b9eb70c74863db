/*
 * Performs HTTPS downloads and requests through a singleton created on first use. Each call builds
 * an X509TrustManager backed by the platform's default certificate store and wraps it in an
 * SSLContext socket factory. It installs that factory as the process-wide HttpsURLConnection
 * default, then opens the connection with a 5-second connect timeout and CertHostnameVerifier.
 * downloadFile writes a 200 response to disk through saveStream and reports outcomes as integer
 * event codes on the EventListener. sendRequest sends a body or not, then decodes a 2xx response
 * with a charset found by findHeaderParameter in a response header. Failures go to ErrorReporter,
 * and sendRequest signals them by returning null.
 */
package com.bytedance.sdk.openadsdk.api.plugin.certificate;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 安全https传输
 */
public class SecureHttpClient {
    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final SecureHttpClient INSTANCE = new SecureHttpClient();

        public static SecureHttpClient getInstance() {
            return INSTANCE;
        }
    }

    public static SecureHttpClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private SecureHttpClient() {
    }

    /**
     * @param url      文件下载地址
     * @param path     文件存储根目录
     * @param filename 文件存储名称
     * @param callback 事件回调
     */
    public void downloadFile(String url, String path, String filename, EventListener callback) {
        HttpsURLConnection conn = null;
        try {
            URL httpsUrl = new URL(url);
            X509TrustManager tm = getDefaultTrustManager();
            SSLSocketFactory sslSocketFactory = createSocketFactory(tm);
            // This changes the default for every HttpsURLConnection created afterwards in the
            // process, not only this one, and it must run before openConnection for this
            // connection to pick it up.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
            conn = (HttpsURLConnection) httpsUrl.openConnection();
            conn.setConnectTimeout(5000);
            conn.setHostnameVerifier(CertHostnameVerifier.INSTANCE);
            conn.setRequestMethod(iLiLLi1I.iLiLLi1I(new byte[]{}, 182));
            // Only status 200 is handled; any other status ends the call with no callback event,
            // because neither the success branch nor the catch runs.
            if (conn.getResponseCode() == 200) {
                // 得到输入流
                InputStream inputStream = conn.getInputStream();
                boolean result = saveStream(inputStream, path, filename, callback);
                // Event 0 carries the saved file path; when saveStream fails it has already sent
                // event 3 or nothing, so no success event follows.
                if (result) {
                    callback.onEvent(0, new EventMessage(path + iLiLLi1I.iLiLLi1I(new byte[]{}, 206) + filename));
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportException(e);
            // Event 1 carries the exception message, which may be null.
            callback.onEvent(1, new EventMessage(e.getMessage()));
        } finally {
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    // Event 2 reports a failure while disconnecting, and it can follow an earlier
                    // event 0 or 1.
                    callback.onEvent(2, new EventMessage(e.getMessage()));
                }
            }
        }
    }

    @SuppressWarnings("all")
    public boolean saveStream(InputStream in, String filePath, String filename, EventListener callback) {
        if (in == null) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            // The directory is reused if it exists or created along with any missing parents; if
            // neither works, the method falls through to return false without any event.
            if (file.exists() || file.mkdirs()) {
                File imageFile = new File(file, filename);
                fos = new FileOutputStream(imageFile);

                // Copies in 1024-byte chunks until read returns -1, so the whole stream lands in
                // the file.
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = in.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
                // The finally block repeats these closes so the streams are also closed on the
                // failure path.
                fos.flush();
                fos.close();
                in.close();
                return true;
            }
        } catch (Exception e) {
            // Event 3 reports a failure while creating or writing the file.
            callback.onEvent(3, new EventMessage(e.getMessage()));
            ErrorReporter.reportError(ooO.iLiLLi1I(new byte[]{}, 139), iLiLLi1I.iLiLLi1I(new byte[]{}, 0), e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
            try {
                in.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 发送https请求
     *
     * @param method    是否提交请求体
     * @param url       请求地址
     * @param postBytes 提交的参数
     * @return 服务器响应的数据，失败时返回 null
     */
    @SuppressWarnings("ConstantConditions")
    public String sendRequest(boolean method, String url, byte[] postBytes) {
        HttpsURLConnection conn = null;
        try {
            URL httpsUrl = new URL(url);
            X509TrustManager x509TrustManager = getDefaultTrustManager();
            SSLSocketFactory sslSocketFactory = createSocketFactory(x509TrustManager);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
            conn = (HttpsURLConnection) httpsUrl.openConnection();
            conn.setConnectTimeout(5000);
            conn.setHostnameVerifier(CertHostnameVerifier.INSTANCE);
            // A body is sent only when method is true and postBytes is non-empty; a true flag with
            // null or empty bytes still takes the body-less request method.
            if (!method || postBytes == null || postBytes.length == 0) {
                conn.setRequestMethod(ooO.iLiLLi1I(new byte[]{}, 16));
            } else {
                //连接前设置请求方法
                conn.setRequestMethod(ooO.iLiLLi1I(new byte[]{}, 72));
                //设置请求参数
                conn.setDoOutput(true);
                // Fixed-length streaming sends the content length up front and streams the body
                // instead of buffering it, so exactly postBytes.length bytes must be written.
                conn.setFixedLengthStreamingMode(postBytes.length);
                OutputStream outputStream = new BufferedOutputStream(conn.getOutputStream());
                outputStream.write(postBytes);
                outputStream.flush();
                outputStream.close();
            }
            int responseCode;
            // Any 2xx status counts as success here, unlike downloadFile, which accepts only 200.
            if ((responseCode = conn.getResponseCode()) >= 200 && responseCode < 300) {
                final String fallbackEncoding = ooO.iLiLLi1I(new byte[]{}, 222);
                String headerField = conn.getHeaderField(ooO.iLiLLi1I(new byte[]{}, 33));
                // The charset named as a parameter of this header is used if present; otherwise
                // the fallback encoding applies.
                String contentEncoding = findHeaderParameter(headerField, fallbackEncoding);
                byte[] byteArray = readBytes(conn.getInputStream(), 1024);
                return new String(byteArray, contentEncoding);
            }
        } catch (Exception e) {
            ErrorReporter.reportException(e);
        } finally {
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                }
            }
        }
        // Reached for non-2xx statuses and after any exception.
        return null;
    }


    /**
     * 读取输入流的全部字节，并关闭流
     *
     * @param inputStream 输入流
     * @param bufferSize  读取缓冲区大小
     */
    private static byte[] readBytes(InputStream inputStream, int bufferSize) throws IOException {
        // A null stream gives null, and a non-positive bufferSize is raised to 1 so each read can
        // still make progress.
        if (inputStream == null) {
            return null;
        } else {
            if (bufferSize <= 0) {
                bufferSize = 1;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[bufferSize];
            int len = -1;
            // Reads until end of stream, then closes both streams, so the caller must not reuse
            // inputStream.
            while ((len = inputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, len);
            }
            byteArrayOutputStream.close();
            inputStream.close();
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * 解析 header 中的参数值
     *
     * @param value     header value.
     * @param otherwise 未找到时的返回结果
     * @return the parameter value, or otherwise if not found.
     */
    private static String findHeaderParameter(String value, String otherwise) {
        // A null header gives otherwise. The first split piece is the main value and is skipped.
        // Each later piece is trimmed and split into name and value, and the first piece with
        // exactly two parts whose name matches case-sensitively supplies the result, returned as
        // split without trimming.
        if (value != null) {
            String[] parts = value.split(ooO.iLiLLi1I(new byte[]{}, 84), 0);
            for (int i = 1; i < parts.length; ++i) {
                String[] pair = parts[i].trim().split(iLiLLi1I.iLiLLi1I(new byte[]{}, 87), 0);
                if (pair.length == 2 && pair[0].equals(ooO.iLiLLi1I(new byte[]{}, 80))) {
                    return pair[1];
                }
            }
        }
        return otherwise;
    }

    /**
     * 使用系统默认的 X509TrustManager
     */
    private X509TrustManager getDefaultTrustManager() throws IOException {
        X509TrustManager trustManager;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            //使用系统默认的证书库
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Exactly one X509TrustManager is required; anything else throws IllegalStateException
            // naming the managers, which callers' catch of Exception still handles.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 34) + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            // Wraps provider lookup or init failures as IOException, keeping the cause.
            throw new IOException(iLiLLi1I.iLiLLi1I(new byte[]{}, 148), e);
        }
        return trustManager;
    }

    /**
     * 生成安全套接字工厂
     */
    private SSLSocketFactory createSocketFactory(X509TrustManager x509TrustManager) throws IOException {
        SSLSocketFactory ssfFactory;
        try {
            SSLContext sc = SSLContext.getInstance(iLiLLi1I.iLiLLi1I(new byte[]{}, 139));
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the provider choose its default source.
            sc.init(null, new TrustManager[]{x509TrustManager}, null);
            ssfFactory = sc.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(ooO.iLiLLi1I(new byte[]{}, 120), e);
        }
        return ssfFactory;
    }
}
