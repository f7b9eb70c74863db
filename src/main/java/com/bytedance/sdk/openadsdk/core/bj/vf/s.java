/*
 * Performs one HTTPS request and returns the reply parsed as JSON, or null on any failure. An
 * empty body selects one request method. A non-empty body selects another and is written to the
 * connection before connecting. Connections and streams are released on every path.
 */
package com.bytedance.sdk.openadsdk.core.bj.vf;

import android.net.Network;
import android.text.TextUtils;

import app.util.codec.text.cipher.StringCipher;
import com.codec.text.decode.StringDecoder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class s {
   // Sends the body (if any) to the address, optionally over the given network, and parses the reply as JSON.
   public static JSONObject vf(Network network, String url, String body) {
      if (url == null) {
         return null;
      }
      JSONObject result = null;
      HttpsURLConnection connection = null;
      OutputStream output = null;
      InputStream input = null;

      try {
         // A null network uses the default route; otherwise Network.openConnection sends the
         // traffic over that specific network.
         if (network == null) {
            // A non-HTTPS address fails this cast and ends in the catch, which returns null.
            connection = (HttpsURLConnection)(new URL(url)).openConnection();
         } else {
            connection = (HttpsURLConnection)network.openConnection(new URL(url));
         }

         if (connection == null) {
            return null;
         }

         // 10000 ms connect and read timeouts limit how long the caller blocks.
         connection.setConnectTimeout(10000);
         connection.setReadTimeout(10000);
         connection.setDoInput(true);
         connection.setDefaultUseCaches(false);
         if (TextUtils.isEmpty(body)) {
            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, 36));
         } else {
            connection.setRequestMethod(StringCipher.decode(new byte[]{}, 164));
            connection.setDoOutput(true);
            output = connection.getOutputStream();
            // getBytes() here uses the platform default charset.
            output.write(body.getBytes());
            output.flush();
         }

         connection.connect();
         // Any status other than 200 skips reading, and null is returned.
         if (connection.getResponseCode() == 200) {
            input = connection.getInputStream();
            byte[] buffer = new byte[2048];
            StringBuilder builder = new StringBuilder();

            while(true) {
               int read = input.read(buffer);
               // read() returns -1 at end of stream; a 0 also ends the loop.
               if (read <= 0) {
                  break;
               }

               builder.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
            }

            // A reply that is not valid JSON throws, and the catch leaves the result null.
            result = new JSONObject(builder.toString());
         }
      } catch (Throwable e) {
         // any failure leaves the result null
      } finally {
         // Runs on every path; after disconnecting, both streams are closed through a helper even
         // if they are null.
         if (connection != null) {
            connection.disconnect();
         }

         com.bytedance.sdk.openadsdk.pa.qv.vf(output);
         com.bytedance.sdk.openadsdk.pa.qv.vf(input);
      }

      return result;
   }
}
