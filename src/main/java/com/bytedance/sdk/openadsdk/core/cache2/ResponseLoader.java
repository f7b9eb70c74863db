/*
 * Packs outgoing payloads and unpacks server replies under two status codes: 3 for the CipherUtils
 * path and 4 for the ArmorCipher path. Status 3 is used whenever encryption is disabled in
 * SdkContext, ArmorCipher is not ready, or encrypting yields nothing. loadData and loadCached
 * choose the path, and buildResponse and buildCachedResponse wrap their results in a JsonResponse.
 * On the way back, buildFromNetworkResponse decides whether a body is raw encrypted bytes or a
 * JSON envelope, which decodeJson and decodeContent unwrap by its status field. Failures are
 * reported through AdEventReporter with codes 1, 2 or 3 and are otherwise swallowed.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network2.HeaderChecker;
import com.bytedance.sdk.component.panglearmor.ArmorCipher;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.net.JsonResponse;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.GzipUtils;

import guard.runtime.strings.codec.text.TextDecoder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据 status 封装或解析数据：3 为默认方式，4 为 panglearmor 加密。
 */
public class ResponseLoader {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance never hands
     * out a partly constructed object.
     */
    private static volatile ResponseLoader instance;

    public static ResponseLoader getInstance() {
        // The unsynchronized check skips the lock once the instance exists; the check inside the
        // lock stops two threads that both passed the first one from each creating an instance.
        if (instance == null) {
            synchronized (ResponseLoader.class) {
                if (instance == null) {
                    instance = new ResponseLoader();
                }
            }
        }
        return instance;
    }

    /** 兜底：按默认方式解析。 */
    private Pair<Integer, JSONObject> loadFallback(final String data) {
        return parseJson(data);
    }

    /** 用 panglearmor 加密数据并封装成 JSON。失败返回 null，由调用方负责回落。 */
    public JSONObject buildEncryptedJson(final String data) {
        // Without readiness or input it returns null instead of throwing, so loadWithCacheFallback
        // drops to status 3.
        if (TextUtils.isEmpty(data) || !ArmorCipher.isReady()) {
            return null;
        }
        try {
            final byte[] rawBytes = ArmorCipher.getInstance().encryptBytes(data.getBytes(StandardCharsets.UTF_8));
            if (rawBytes == null) {
                return null;
            }
            // Base64.DEFAULT wraps lines, and the encoded text goes into the envelope as it is.
            final String encodeStr = Base64.encodeToString(rawBytes, Base64.DEFAULT);
            if (TextUtils.isEmpty(encodeStr)) {
                return null;
            }
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, 176), encodeStr);
            // Status 4 in the envelope marks the ArmorCipher path for the reader.
            jsonObject.put(StringDecoder.decode(new byte[]{}, 105), 4);
            return jsonObject;
        } catch (Throwable t) {
            // ignore, 由调用方回落
        }
        return null;
    }

    /**
     * Unlike loadData, the status 4 result here carries a byte[] rather than a JSONObject, so
     * callers must check first before casting second. Empty input skips straight to parseJson, and
     * an exception while checking or encrypting is logged and also ends in parseJson.
     */
    public Pair<Integer, ?> loadCached(final String data) {
        try {
            if (!TextUtils.isEmpty(data) && SdkContext.getInstance().isEncryptEnabled()) {
                // The second argument is only passed on as the request URL attached to a code 3
                // report.
                return loadEncrypted(data, TextDecoder.decode(new byte[]{}, 2));
            }
        } catch (Throwable e) {
            LogUtils.logMessage(e.getMessage());
        }
        return parseJson(data);
    }

    /**
     * Always tags the result with status 3; every fallback and the encryption-disabled path end
     * here.
     */
    public Pair<Integer, JSONObject> parseJson(final String data) {
        final JSONObject jsonObject = CipherUtils.encryptToJson(data);
        return new Pair<>(3, jsonObject);
    }

    /**
     * Content length is the string's char count, not its byte count. If anything throws, including
     * a null rsp, the response keeps an empty JSONObject body and no headers.
     */
    public JsonResponse buildResponse(String rsp) {
        JSONObject responseJsonObject = new JSONObject();
        JsonResponse jsonResponse = new JsonResponse();
        int status = 3;
        HashMap<String, String> headers = new HashMap<>();
        try {
            jsonResponse.setContentLength(rsp.length());
            // reportError is false, so a failed encryption on this path is never reported.
            Pair<Integer, ?> response = ResponseLoader.getInstance().loadData(rsp, false);
            if (response != null) {
                // loadData always yields a JSONObject in second, so this cast holds for status 3
                // and 4 alike.
                responseJsonObject = (JSONObject) response.second;
                status = response.first != null ? response.first : 3;
            }
            responseJsonObject.put(StringDecoder.decode(new byte[]{}, 143), SdkInfo.version);
            responseJsonObject.put(TextDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 19));
            // loadData yields only 3 or 4, so headers are added only for status 4 and carry the
            // SDK version, a fixed value and the status as text, e.g. "4".
            if (status != 3) {
                headers.put(TextDecoder.decode(new byte[]{}, 107), SdkInfo.version);
                headers.put(StringDecoder.decode(new byte[]{}, 116), TextDecoder.decode(new byte[]{}, 168));
                headers.put(StringDecoder.decode(new byte[]{}, 20), String.valueOf(status));
            }
        } catch (Throwable ignore) {
            // ignore
        }
        jsonResponse.setHeaders(headers);
        jsonResponse.setJsonBody(responseJsonObject);
        return jsonResponse;
    }

    public JsonResponse buildCachedResponse(String rsp) {
        Object responseData = null;
        JsonResponse jsonResponse = new JsonResponse();
        int status = 3;
        HashMap<String, String> headers = new HashMap<>();
        try {
            jsonResponse.setContentLength(rsp.length());
            Pair<Integer, ?> response = ResponseLoader.getInstance().loadCached(rsp);
            if (response != null) {
                responseData = response.second;
                status = response.first != null ? response.first : 3;
            }
            // For status 4, second holds gzip-compressed encrypted bytes from loadEncrypted, sent
            // as a byte body with an extra header.
            if (status == 4) {
                headers.put(StringDecoder.decode(new byte[]{}, 15), SdkInfo.version);
                headers.put(StringDecoder.decode(new byte[]{}, 169), TextDecoder.decode(new byte[]{}, 228));
                headers.put(TextDecoder.decode(new byte[]{}, 161), String.valueOf(status));
                // 加密数据
                byte[] data = (byte[]) responseData;
                headers.put(TextDecoder.decode(new byte[]{}, 54), TextDecoder.decode(new byte[]{}, 213));
                jsonResponse.setByteBody(data);
                jsonResponse.setHeaders(headers);
            } else {
                // Status 3 path: JSON body with version fields and an empty header map.
                JSONObject responseJsonObject = (JSONObject) responseData;
                responseJsonObject.put(TextDecoder.decode(new byte[]{}, 112), SdkInfo.version);
                responseJsonObject.put(TextDecoder.decode(new byte[]{}, 138), TextDecoder.decode(new byte[]{}, 78));
                jsonResponse.setJsonBody(responseJsonObject);
                jsonResponse.setHeaders(headers);
            }
        } catch (Throwable ignore) {
            // ignore
        }
        return jsonResponse;
    }

    /**
     * ArmorCipher is accepted only when the envelope's payload field is non-empty. Code 3 is
     * reported only when the cipher was ready, so a not-ready cipher falls back silently.
     */
    private Pair<Integer, JSONObject> loadWithCacheFallback(String data, boolean reportError) {
        final JSONObject encryptJson = buildEncryptedJson(data);
        if (encryptJson != null
                && !TextUtils.isEmpty(encryptJson.optString(StringDecoder.decode(new byte[]{}, 192)))) {
            return new Pair<>(4, encryptJson);
        }
        if (ArmorCipher.isReady() && reportError) {
            AdEventReporter.getInstance().reportTimedCode(3, -1L, null);
        }
        return loadFallback(data);
    }

    /**
     * Reverses loadEncrypted: decrypt, then gunzip. Empty text reports code 1 when decryption
     * produced no bytes and code 2 when bytes existed but decompression gave nothing; exceptions
     * are only logged.
     */
    private static String decryptToString(final byte[] bytes, final String requestUrl) {
        try {
            if (bytes == null || bytes.length == 0) {
                return null;
            }
            final byte[] rawBytes = ArmorCipher.getInstance().decryptBytes(bytes);
            final String text = GzipUtils.decompressGzip(rawBytes);
            if (TextUtils.isEmpty(text)) {
                int code = (rawBytes != null && rawBytes.length != 0) ? 2 : 1;
                AdEventReporter.getInstance().reportTimedCode(code, -1L, requestUrl);
                return null;
            }
            return text;
        } catch (Exception e) {
            LogUtils.logThrowable(e);
            return null;
        }
    }

    /**
     * isError only decides whether a failed ArmorCipher attempt is reported; the data goes to
     * status 3 whenever encryption is off or the check throws.
     */
    public Pair<Integer, JSONObject> loadData(String data, boolean isError) {
        try {
            if (SdkContext.getInstance().isEncryptEnabled()) {
                return loadWithCacheFallback(data, isError);
            }
        } catch (Throwable e) {
            LogUtils.logMessage(e.getMessage());
        }
        return parseJson(data);
    }

    /**
     * Data is compressed before it is encrypted, matching decryptToString's
     * decrypt-then-decompress order.
     */
    public Pair<Integer, ?> loadEncrypted(String data, String requestURL) {
        if (TextUtils.isEmpty(data)) {
            return loadFallback(data);
        }
        byte[] encryptData = null;
            if (ArmorCipher.isReady()) {
                byte[] rawBytes = GzipUtils.compressGzip(data.getBytes(StandardCharsets.UTF_8));
                encryptData = ArmorCipher.getInstance().encryptBytes(rawBytes);
            }
            // A null or zero-length cipher result is treated as failure and falls through to
            // status 3.
            if (encryptData != null && encryptData.length != 0) {
                return new Pair<>(4, encryptData);
            }
            if (ArmorCipher.isReady()) {
                AdEventReporter.getInstance().reportTimedCode(3, -1L, requestURL);
            }

        return loadFallback(data);
    }

    /**
     * The first element is true when the body was read as a JSON envelope and false when it was
     * decoded as encrypted bytes. A header marker decides first; otherwise the body text is
     * tested.
     */
    public static Pair<Boolean, JSONObject> buildFromNetworkResponse(CacheResponse response, String url, boolean applyJsUtil) {
        if (HeaderChecker.hasMarker(response.getHeaders())) {
            byte[] data = response.getBodyBytes();
            JSONObject object = decodeBytesToJson(data, url);
            return new Pair<>(false, object);
        }

        String objectStr = response.getBodyString();
        // A non-null body that does not start with, end with or contain the decoded markers is
        // handled as encrypted bytes; a null body goes to the JSON path and yields null.
        if (objectStr != null && !objectStr.startsWith(StringDecoder.decode(new byte[]{}, 26))) {
            if (!objectStr.endsWith(TextDecoder.decode(new byte[]{}, 238)) && !objectStr.contains(StringDecoder.decode(new byte[]{}, 233))
                    && !objectStr.contains(TextDecoder.decode(new byte[]{}, 23))) {
                byte[] data = response.getBodyBytes();
                JSONObject decodeJson = decodeBytesToJson(data, url);
                return new Pair<>(false, decodeJson);
            }
        }

        // Text that is not valid JSON leaves object null, so decodeJson returns null.
        JSONObject object = null;
        if (objectStr != null) {
            try {
                object = new JSONObject(objectStr);
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
            }
        }
        return new Pair<>(true, decodeJson(object, true, applyJsUtil));
    }

    /**
     * Returns the inner object parsed from the decoded content, or the envelope itself when the
     * content is empty or fails to decode. With applyJsUtil, the envelope's key field (empty
     * string if absent) is copied into the inner object.
     */
    public static JSONObject decodeJson(JSONObject config, boolean binary, boolean applyJsUtil) {
        if (config == null) {
            return null;
        }
        JSONObject result = config;
        try {
            String text = decodeContent(config, binary);
            String key = config.optString(TextDecoder.decode(new byte[]{}, 224), "");
            if (!TextUtils.isEmpty(text)) {
                try {
                    result = new JSONObject(text);
                } catch (Throwable ignore) {
                    // Decrypted text that is not a JSON object returns the envelope, not null.
                    return result;
                }
                if (applyJsUtil) {
                    try {
                        result.put(TextDecoder.decode(new byte[]{}, 118), key);
                    } catch (Throwable ignore) {
                        // ignore
                    }
                }
            }
        } catch (Exception ignore) {
            // ignore
        }
        return result;
    }

    /**
     * Status defaults to -1 when absent, and any status other than 3 or 4 returns the payload
     * string unchanged.
     */
    public static String decodeContent(JSONObject config, boolean binary) {
        if (config == null) {
            return null;
        }
        try {
            int status = config.optInt(TextDecoder.decode(new byte[]{}, 185), -1);
            String value = config.optString(TextDecoder.decode(new byte[]{}, 81));
            if (status == 3) {
                return CipherUtils.decryptString(value);
            }

            // For status 4, an empty decryption result reports code 1 only when binary is set, and
            // the empty value is still returned.
            if (status == 4) {
                value = ArmorCipher.getInstance().decryptText(value);
                if (TextUtils.isEmpty(value) && binary) {
                    AdEventReporter.getInstance().reportTimedCode(1, -1L, null);
                }
            }

            return value;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns null for null or empty bytes, failed decryption or decompression, or text that is
     * not a JSON object.
     */
    public static JSONObject decodeBytesToJson(final byte[] bytes, final String requestUrl) {
        try {
            String text = decryptToString(bytes, requestUrl);
            if (!TextUtils.isEmpty(text)) {
                return new JSONObject(text);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        return null;
    }
}
