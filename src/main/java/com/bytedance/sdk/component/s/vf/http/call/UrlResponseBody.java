/*
 * Exposes the body of an HttpURLConnection response as a stream, a byte array or text. The
 * constructor opens the input stream once and wraps it in a ConnectionInputStream, so every reader
 * consumes the same stream, and whichever of bytes or string runs first gets the data. close shuts
 * the stream and then disconnects.
 */
package com.bytedance.sdk.component.s.vf.http.call;

import strcodec.runtime.decode.bytes.table.ByteArrayStringDecoder;

import com.bytedance.sdk.component.request2.ContentType;
import com.bytedance.sdk.component.net.core.ResponseBody2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class UrlResponseBody extends ResponseBody2 {
    public InputStream inputStream;
    public HttpURLConnection connection;

    public UrlResponseBody(HttpURLConnection urlConnection) throws IOException {
        connection = urlConnection;
        // Opening the stream here makes construction fail for statuses where getInputStream
        // throws.
        inputStream = new ConnectionInputStream(connection.getInputStream(), connection);
    }


    @Override
    public ContentType contentType() {
        if (connection.getContentType() != null) {
            return ContentType.parse(connection.getContentType());
        }
        return null;
    }

    @Override
    public long contentLength() {
        try {
            // getContentLength returns -1 when the length is unknown; 0 is returned only when an
            // exception occurs.
            return connection.getContentLength();
        } catch (Exception e) {

        }
        return 0;
    }


    @Override
    public InputStream byteStream() {
        return inputStream;
    }

    @Override
    public byte[] bytes() {
        ByteArrayOutputStream bos = null;
        // Reads 1024 bytes at a time until the end of the stream; for example, 2500 bytes arrive
        // as 1024, 1024 and 452. Any failure yields an empty array, and the stream is not closed
        // here.
        try {
            int maxBufferSize = 1024;
            byte[] buffer = new byte[maxBufferSize];
            bos = new ByteArrayOutputStream();
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (Exception e) {

        } finally {
            if (bos != null) {
                try {
                    bos.close();

                } catch (Throwable e) {
                }
            }

        }
        return new byte[0];
    }

    @Override
    public String string() {

        try {
            // Decodes with the platform default charset and reads line by line, appending a
            // decoded separator after every line, including the last. It then closes the body, and
            // any error gives an empty string.
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(inputStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = in.readLine()) != null) {
                sb.append(line + ByteArrayStringDecoder.decode(new byte[] {}, 100));
            }
            String txtContent = sb.toString();
            close();
            return txtContent;
        } catch (Exception e) {
        }
        return "";

    }

    @Override
    public void close() {
        try {
            // The stream is closed before disconnecting; if closing throws, disconnect is skipped.
            inputStream.close();
            connection.disconnect();
        } catch (Exception e) {
        }
    }

}
