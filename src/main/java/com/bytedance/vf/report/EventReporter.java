/*
 * Builds one JSON event report about the device and app and posts it to a remote endpoint. upload
 * reads the network config map and sends only when a guard key holds a value, passing the map to
 * buildPayload and posting the encoded result. buildPayload pairs a device header with a seconds
 * timestamp and a one-element events array. The header is held in a static field and reused on
 * later calls. It is filled from Build properties, map values, the app id, package data and, via
 * attachExtras, the config params.
 */
package com.bytedance.vf.report;

import app.util.message.MessageHelper;
import encoded.strings.lookup.table.bytes.TextDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.stringpool.decode.impl.StringDecoder;
import com.bytedance.deviceinfo.LogUtils;
import com.bytedance.report.params.ReportItem;
import com.bytedance.storage.reporter.UploadRequest;
import com.bytedance.storage.reporter.Uploader;
import com.bytedance.core.monitor.AppState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Written only inside buildPayload and never reset, so the first successful build's device and
     * map values go into every later payload.
     */
    private static volatile JSONObject header;

    public static void upload(final ReportCallback callback) {
        Map<String, Object> map = AppState.getNetworkConfig().buildParams();
        // Nothing is built or sent unless the map exists and has a non-null value under this
        // decoded key.
        if (map != null && map.get(TextDecoder.decode(new byte[] {}, 240)) != null) {
            try {
                String requestBody = buildPayload(map).toString();
                // The charset comes from a decoded name; an unsupported one throws and the catch
                // below discards it, so nothing is sent.
                byte[] bytes = requestBody.getBytes(StringDecoder.decode(new byte[] {}, 9));

                // URL is the base URL derived from the map, then a decoded path, then a map value;
                // StringBuilder.append turns a null value into the text "null".
                StringBuilder url = new StringBuilder(Uploader.baseUrl(map)).append(TextDecoder.decode(new byte[] {}, 243));
                url.append(map.get(TextDecoder.decode(new byte[] {}, 3)));
                UploadRequest request = new UploadRequest.Builder().url(url.toString())
                        .post(true)
                        .body(bytes)
                        .build();
                Uploader.send(request);
            } catch (Throwable ignored) {
            }
        }
    }

    private static String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        // A release already containing the decoded marker is returned as is; otherwise
        // MessageHelper combines it with a decoded value.
        if (release.contains(TextDecoder.decode(new byte[] {}, 221))) {
            return release;
        }
        return MessageHelper.appendDecoded(new byte[] {}, 239, MessageHelper.newBuilderWithString(release));
    }

    private static JSONObject buildPayload(Map map) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put(TextDecoder.decode(new byte[] {}, 225), StringDecoder.decode(new byte[] {}, 85));

        // The device header is built once and reused for later payloads.
        if (header == null) {
            Context context = AppState.getAppContext();
            try {
                // The field is assigned before any put, so if a later step throws, the header
                // stays cached with only the fields set so far.
                header = new JSONObject();
                header.put(TextDecoder.decode(new byte[] {}, 5), StringDecoder.decode(new byte[] {}, 43));
                header.put(TextDecoder.decode(new byte[] {}, 124), TextDecoder.decode(new byte[] {}, 154));
                header.put(TextDecoder.decode(new byte[] {}, 189), TextDecoder.decode(new byte[] {}, 67));
                header.put(TextDecoder.decode(new byte[] {}, 226), getOsVersion());
                header.put(StringDecoder.decode(new byte[] {}, 200), Build.VERSION.SDK_INT);
                header.put(StringDecoder.decode(new byte[] {}, 153), StringDecoder.decode(new byte[] {}, 60));
                header.put(TextDecoder.decode(new byte[] {}, 246), 137);
                header.put(StringDecoder.decode(new byte[] {}, 237), 137);
                header.put(TextDecoder.decode(new byte[] {}, 249), StringDecoder.decode(new byte[] {}, 128));
                // Model text gets the brand prefix unless it already contains it,
                // case-sensitively: brand "BrandX" with model "X100" gives "BrandX X100", while
                // model "BrandX X100" stays unchanged; a null model falls back to the brand.
                String model = Build.MODEL;
                String brand = Build.BRAND;
                if (model == null) {
                    model = brand;
                } else if (brand != null && !model.contains(brand)) {
                    model = brand + " " + model;
                }
                header.put(TextDecoder.decode(new byte[] {}, 231), model);
                header.put(StringDecoder.decode(new byte[] {}, 52), brand);
                header.put(TextDecoder.decode(new byte[] {}, 105), Build.MANUFACTURER);

                if (map != null) {
                    // String.valueOf turns a missing value into the text "null", so this key is
                    // always present; the puts below remove or skip their key when the map value
                    // is null, per org.json.
                    String deviceId = String.valueOf(map.get(StringDecoder.decode(new byte[] {}, 243)));
                    header.put(TextDecoder.decode(new byte[] {}, 142), deviceId);
                    header.put(StringDecoder.decode(new byte[] {}, 135), map.get(StringDecoder.decode(new byte[] {}, 46)));

                    header.put(TextDecoder.decode(new byte[] {}, 179), map.get(TextDecoder.decode(new byte[] {}, 106)));
                    header.put(TextDecoder.decode(new byte[] {}, 144), map.get(TextDecoder.decode(new byte[] {}, 103)));
                    header.put(TextDecoder.decode(new byte[] {}, 216), map.get(StringDecoder.decode(new byte[] {}, 251)));
                    header.put(TextDecoder.decode(new byte[] {}, 33), map.get(StringDecoder.decode(new byte[] {}, 234)));
                }

                header.put(TextDecoder.decode(new byte[] {}, 211), AppState.getManager().getAppId());

                String pkgName = context.getPackageName();
                header.put(StringDecoder.decode(new byte[] {}, 71), pkgName);
                // ApplicationInfo.name is null when the app declares no Application class, and
                // then this key is left out.
                header.put(TextDecoder.decode(new byte[] {}, 128), context.getApplicationInfo().name);

                attachExtras(header);
            } catch (Exception ignored) {
            }
        }

        // Seconds for the payload, milliseconds for the event: 123456789 ms becomes 123456 s.
        long time = System.currentTimeMillis() / 1000;
        payload.put(StringDecoder.decode(new byte[] {}, 29), header);
        payload.put(StringDecoder.decode(new byte[] {}, 42), time);

        JSONArray events = new JSONArray();

        JSONObject event = new JSONObject();

        // Read separately from the earlier timestamp, so the two can differ by a few milliseconds.
        long ts = System.currentTimeMillis();
        event.put(TextDecoder.decode(new byte[] {}, 127), ts);
        event.put(StringDecoder.decode(new byte[] {}, 216), 10001);
        event.put(TextDecoder.decode(new byte[] {}, 60), UUID.randomUUID().toString());

        // A new formatter per call, since SimpleDateFormat is not safe to share across threads;
        // Locale.US keeps digits and month names independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, 237), Locale.US);
        event.put(StringDecoder.decode(new byte[] {}, 238), sdf.format(new Date(ts)));

        events.put(event);

        payload.put(TextDecoder.decode(new byte[] {}, 244), events);

        return payload;
    }

    /**
     * Copies every config param with a non-empty key and non-null value into a nested object under
     * a decoded key; an empty map still attaches an empty object, and errors are logged, not
     * thrown.
     */
    private static void attachExtras(JSONObject target) {
        ReportItem item = AppState.getNetworkConfig();
        if (item != null && target != null) {
            Map<String, Object> params = item.getParams();
            if (params != null) {
                try {
                    JSONObject extras = new JSONObject();
                    Set<String> keySet = params.keySet();
                    for (String key : keySet) {
                        if (!TextUtils.isEmpty(key)) {
                            Object v = params.get(key);
                            if (v != null) {
                                extras.put(key, v);
                            }
                        }
                    }
                    target.put(StringDecoder.decode(new byte[] {}, 0), extras);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            }
        }
    }
}
