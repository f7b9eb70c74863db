/*
 * Sends batches and single JSON records of log events over HTTP through a ConnectionInfo taken
 * from a lazily loaded RequestContext, and turns each reply into a CacheResult. sendBatch reshapes
 * events with buildReports and lets the connection build and encode the payload. It then posts
 * either the encoded bytes with version headers or a wrapped JSON body as a fallback. sendPayload
 * makes the blocking call, checks the reply with isOk and checkTimestamp, and then passes the same
 * bytes and headers to postRequest. sendObject takes a similar path for one object on its own
 * endpoint. The state kept across calls is the cached context and a flag set once at construction
 * from a file-existence check.
 */
package com.bytedance.sdk.component.request.sign;

import app.util.text.codec.strings.StringDecoder;

import android.text.TextUtils;
import android.util.Base64;

import app.util.message.MessageHelper;

import com.cipher.strings.table.StringTable;
import com.bytedance.sdk.component.dispatch2.CacheResult;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.eventlog.core.LogEvent;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.eventlog.core.ConnectionInfo;
import com.bytedance.sdk.component.eventlog.core.net.NetRequest;
import com.bytedance.sdk.component.eventlog.core.net.NetResponse;
import com.bytedance.sdk.component.eventlog.core.net.RequestBuilder;
import com.bytedance.sdk.component.eventlog.core.net.RequestSender;
import com.bytedance.sdk.component.eventlog.core.net.ResponseCallback;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.response.JsonResponse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements RequestSender for LogEvent, so the two overridden methods, sendBatch and sendObject,
 * are the entry points used through the interface.
 */
public class ReportUploader implements RequestSender<LogEvent> {

    /**
     * One formatter shared by every instance; buildReports uses it to turn the event time in
     * milliseconds into text.
     */
    private static final SimpleDateFormat dateFormat
            = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 85), Locale.US);

    private final String hostUrl = StringTable.decode(new byte[]{}, 135);
    /**
     * Evaluated once per instance at construction and passed to buildPayload on every batch; it is
     * never refreshed, so a file created later is not seen by this instance.
     */
    private final boolean hasMarkerFile = markerFileExists();
    /**
     * Filled on first use by getConfig and reused afterwards; sendBatch also reads this field
     * directly once getConfig has run.
     */
    private RequestContext sdkConfig;

    // 0 when the signed timestamp verifies and is recent, 513 when it is more than 300 s off, 512 otherwise
    private int checkTimestamp(JSONObject cx) {
        // A null response counts as passing, so sendPayload keeps the HTTP status code as its
        // result.
        if (cx == null) {
            return 0;
        }
        // Default failure code, also returned when the separator is missing or sits before index
        // 5, when the signature does not verify, or when any step throws.
        int code = 512;
        try {
            String authVal = cx.optString(StringTable.decode(new byte[]{}, 55));
            if (authVal == null) {
                return code;
            }
            // The value is split at the first separator. The part before it must be at least five
            // characters and serves both as the signed suffix and as the timestamp in seconds; the
            // part after it is the Base64 signature.
            int sep = authVal.indexOf(StringDecoder.decode(new byte[]{}, 113));
            if (sep >= 5) {
                String signature = authVal.substring(0, sep);
                String sig = authVal.substring(sep + 1);
                JSONObject authSec = getConfig().getDecoder().getConnectionInfo().getAuthConfig();
                // Without an auth config the token is empty, so the signed data is just the
                // separator and the timestamp.
                String token = authSec != null ? authSec.optString(StringDecoder.decode(new byte[]{}, 223)) : "";
                if (verifySignature(token + StringTable.decode(new byte[]{}, 4) + signature, sig)) {
                    long now = System.currentTimeMillis() / 1000;
                    // Parsed only after the signature verifies; a non-numeric part throws
                    // NumberFormatException, which is caught below and leaves 512. Example: now
                    // 1000 and ts 1301 give a gap of 301, so 513; ts 1300 gives exactly 300 and
                    // code 0.
                    long ts = Long.valueOf(signature).longValue();
                    if (Math.abs(now - ts) > 300) {
                        code = 513;
                    } else {
                        code = 0;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return code;
    }

    /**
     * Always sets one fixed header; the second header is added only when the payload has at least
     * one key, so a null or empty payload gets just the first.
     */
    private Map<String, String> buildHeaders(JSONObject payload) {
        Map<String, String> out = new HashMap<>();
        out.put(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 231));
        if (hasContent(payload)) {
            out.put(StringDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 98));
        }
        return out;
    }

    /**
     * Null gives an empty array rather than the bytes of the text null; otherwise the JSON text is
     * encoded as UTF-8.
     */
    public static byte[] toBytes(JSONObject payload) {
        if (payload == null) {
            return new byte[0];
        }
        String body = payload.toString();
        return body.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Static accessor to the lazily loaded context; calling it makes getConfig load the context if
     * it is not yet set.
     */
    public static RequestContext configOf(ReportUploader uploader) {
        return uploader.getConfig();
    }

    private boolean hasContent(JSONObject payload) {
        return payload != null && payload.length() > 0;
    }

    /**
     * True only when the named string field equals the expected value ignoring case; a missing
     * field reads as an empty string from optString, so it gives false, as does a null response.
     */
    public boolean isOk(JSONObject response) {
        if (response != null) {
            try {
                return response.optString(StringDecoder.decode(new byte[]{}, 15)).equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 229));
            } catch (Throwable ignored) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the key on each call from an embedded Base64 X.509 encoding; a bad key or algorithm
     * throws, which checkTimestamp catches and turns into 512.
     */
    private static PublicKey loadPublicKey() throws Exception {
        String pubKey = StringTable.decode(new byte[]{}, 11);
        KeyFactory factory = KeyFactory.getInstance(StringTable.decode(new byte[]{}, 234));
        byte[] raw = Base64.decode(pubKey.getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, 222))), Base64.NO_WRAP);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(raw);
        return factory.generatePublic(spec);
    }

    /**
     * True if either of two fixed paths exists; any exception from the check is swallowed and
     * reads as false.
     */
    private static boolean markerFileExists() {
        boolean found = false;
        try {
            if (new File(StringTable.decode(new byte[]{}, 207)).exists() || new File(StringDecoder.decode(new byte[]{}, 55)).exists()) {
                found = true;
            }
        } catch (Exception ignored) {
        }
        return found;
    }

    /**
     * Fetches the context from the dispatcher registered under a fixed name; a null result is not
     * cached, so the lookup repeats on the next call.
     */
    private RequestContext getConfig() {
        if (sdkConfig == null) {
            sdkConfig = RequestFacade.getDispatcher(StringDecoder.decode(new byte[]{}, 224)).getContext();
        }
        return sdkConfig;
    }

    /**
     * Builds one new event per input around a fresh JSON holding a host string, the event time,
     * its formatted date and a body object; the new event keeps the original key, channel and
     * level. An event that throws is logged and dropped, so the output can be shorter than the
     * input but keeps its order.
     */
    public List<LogEvent> buildReports(List<LogEvent> batch) {
        List<LogEvent> result = new ArrayList<>();
        for (LogEvent req : batch) {
            try {
                JSONObject cx = new JSONObject();
                JSONObject src = req.getJson();
                // Falls back to a second field when the first is missing or empty.
                String host = src.optString(StringDecoder.decode(new byte[]{}, 153));
                if (TextUtils.isEmpty(host)) {
                    host = src.optString(StringTable.decode(new byte[]{}, 166));
                }
                cx.putOpt(StringDecoder.decode(new byte[]{}, 59), host);
                // With no time field the current time in milliseconds is used, so the time entry
                // and the date entry always match.
                long eventTime = src.optLong(StringDecoder.decode(new byte[]{}, 90), System.currentTimeMillis());
                cx.putOpt(StringDecoder.decode(new byte[]{}, 202), eventTime);
                cx.putOpt(StringDecoder.decode(new byte[]{}, 26), dateFormat.format(new Date(eventTime)));
                JSONObject body = new JSONObject();
                // When both fields are present, one nested object becomes the whole body;
                // otherwise every top-level field except one excluded key is copied. If that
                // nested object is missing, optJSONObject yields null and putOpt then leaves the
                // body entry out.
                if (src.has(StringDecoder.decode(new byte[]{}, 164)) && src.has(StringTable.decode(new byte[]{}, 17))) {
                    body = src.optJSONObject(StringTable.decode(new byte[]{}, 33));
                } else {
                    for (Iterator<String> keys = src.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        if (!TextUtils.equals(key, StringTable.decode(new byte[]{}, 193))) {
                            body.putOpt(key, src.opt(key));
                        }
                    }
                }
                cx.putOpt(StringDecoder.decode(new byte[]{}, 255), body);
                LogEvent updated = new JsonResponse((String) req.getEventKey(), cx);
                updated.setChannel(req.getChannel());
                updated.setLevel(req.getLevel());
                result.add(updated);
            } catch (Exception e) {
                TaskLog.logError(e.getMessage(), getConfig());
            }
        }
        return result;
    }

    @Override
    public CacheResult sendBatch(List<LogEvent> batch) {
        // Labels used in the report at the end; the loop below replaces them when it finds a
        // matching event.
        String tag = StringTable.decode(new byte[]{}, 218);
        String fallback = StringDecoder.decode(new byte[]{}, 60);
        CacheResult sendResult;
        byte[] binPayload;
        String msgId;
        boolean logFlag;
        // A missing or disabled decoder, a missing connection, or a null or empty batch each
        // return null without sending anything.
        Decoder decoder = getConfig().getDecoder();
        if (decoder == null) {
            return null;
        }
        try {
            if (!decoder.isEnabled()) return null;
            ConnectionInfo connection = decoder.getConnectionInfo();
            if (connection == null || (batch == null || batch.isEmpty())) return null;
            List<LogEvent> valid = new ArrayList<>();
            msgId = "";
            logFlag = false;
            // Every event is kept. An event whose request body equals a fixed marker also sets
            // msgId and the labels: the first match sets only tag, later matches set both fallback
            // and tag, and the last match decides msgId.
            for (LogEvent req : batch) {
                String searchKey = ReportHelper.getRequestBody(req, getConfig());
                if (TextUtils.equals(StringTable.decode(new byte[]{}, 171), searchKey)) {
                    msgId = ReportHelper.getNestedValue(req.getJson(), sdkConfig);
                    if (!logFlag) {
                        tag = ReportHelper.getPayloadField(req, sdkConfig);
                    } else {
                        fallback = ReportHelper.getPayloadField(req, sdkConfig);
                        tag = fallback;
                    }
                    logFlag = true;
                }
                valid.add(req);
            }
            int targetVersion = connection.getVersion();
            if (valid.isEmpty()) return null;
            // The reshaped events and the construction-time flag go into buildPayload; encodeBatch
            // then tries to produce a binary form for the connection's version.
            JSONObject payloadObj = connection.buildPayload(buildReports(valid), hasMarkerFile);
            binPayload = connection.encodeBatch(payloadObj, targetVersion);
            // A null encoding means there is no binary form, so the wrapped JSON goes out as UTF-8
            // bytes with the JSON headers and a fixed content type. Otherwise the version headers
            // are used, with the version tag as the content type.
            if (binPayload == null) {
                JSONObject wrapped = connection.wrapPayload(payloadObj);
                binPayload = toBytes(wrapped);
                Map<String, String> headers = buildHeaders(wrapped);
                sendResult = sendPayload(binPayload, headers, StringTable.decode(new byte[]{97, 17, 99, 2, 99, 62, 77, -110, -37, -40, -124, 50, 16, 41, 36, -35, 102, -34, 31, 18, -69, -33, 94, -8, -84, 21, 50, 55, -39, 86, -84}, 232));
            } else {
                Map<String, String> vHeaders = buildVersionHeaders(targetVersion);
                String versionKey = resolveVersionTag(targetVersion);
                sendResult = sendPayload(binPayload, vHeaders, versionKey);
            }
            // Without a matching marker event the result is returned without a report; only
            // batches that contain one reach the report call below.
            if (!logFlag) return sendResult;
        } catch (Throwable error) {
            TaskLog.logErrorWithTag(StringTable.decode(new byte[]{}, 43), new StringBuilder(StringDecoder.decode(new byte[]{}, 237)).append(error.getMessage()).toString(), getConfig());
            return new CacheResult(false, 509, error.getMessage(), false, StringDecoder.decode(new byte[]{}, 25));
        }
        int bodyLen = binPayload != null ? binPayload.length : 0;
        if (sendResult != null) {
            // The report carries the send outcome, a label built from tag and fallback, the
            // payload size in bytes and the message id.
            ReportHelper.buildReportJson(sendResult.success, sendResult.code, sendResult.message, MessageHelper.appendDecodedStringReturn(new byte[]{}, 50, MessageHelper.newBuilderWithString(tag), fallback), bodyLen, msgId);
        }
        return sendResult;
    }

    // Sends the same payload once more to the secondary endpoint, without waiting for the answer
    private void postRequest(byte[] payload, Map<String, String> extra, String contentType) {
        // A null or empty payload, or a missing context, decoder or connection, ends the call
        // silently; nothing is sent unless the connection reports the secondary endpoint as
        // enabled.
        if (payload != null && payload.length != 0) {
            RequestContext ctx = getConfig();
            if (ctx == null) {
                return;
            }
            Decoder decoder = ctx.getDecoder();
            if (decoder == null) {
                return;
            }
            ConnectionInfo connection = decoder.getConnectionInfo();
            if (connection == null) {
                return;
            }
            if (connection.isSecondaryEnabled()) {
                RequestBuilder builder = connection.newRequestBuilder();
                builder.setEndpoint(connection.getSecondaryEndpoint());
                // The same extra headers and content type as the primary request are reused, so
                // the second copy matches the first.
                if (extra != null) {
                    for (Map.Entry<String, String> h : extra.entrySet()) {
                        builder.addHeader(h.getKey(), h.getValue());
                    }
                }
                builder.setBody(contentType, payload);
                builder.addHeader(StringTable.decode(new byte[]{}, 119), decoder.getHeaderValue());
                // enqueue runs the request asynchronously; the callbacks only touch the context
                // and do not change the CacheResult that sendPayload builds.
                builder.enqueue(new ResponseCallback() {
                    @Override
                    public void onResponse(NetRequest req, NetResponse resp) {
                        if (resp != null && resp.isSuccessful()) {
                            String body = resp.getBody();
                            ReportUploader.configOf(ReportUploader.this);
                        } else {
                            ReportUploader.configOf(ReportUploader.this);
                        }
                    }

                    @Override
                    public void onFailure(NetRequest req, IOException ioe) {
                        ioe.getMessage();
                        ReportUploader.configOf(ReportUploader.this);
                    }
                });
            }
        }
    }

    /**
     * Version 4 and above gets two extra headers, one holding the version number as text, and
     * every version gets the tag from resolveVersionTag. Example: version 3 yields one header,
     * version 5 yields three.
     */
    private Map<String, String> buildVersionHeaders(int version) {
        Map<String, String> out = new HashMap<>();
        if (version >= 4) {
            out.put(StringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 87));
            out.put(StringDecoder.decode(new byte[]{}, 23), String.valueOf(version));
        }
        out.put(StringDecoder.decode(new byte[]{}, 200), resolveVersionTag(version));
        return out;
    }

    /**
     * Makes the blocking request to the batch endpoint and maps the outcome: 510 for no response,
     * 511 for any throw, otherwise the HTTP code or a nonzero checkTimestamp code.
     */
    private CacheResult sendPayload(byte[] data, Map<String, String> extra, String contentType) {
        String reason = StringTable.decode(new byte[]{}, 50);
        CacheResult result;
        try {
            Decoder decoder = getConfig().getDecoder();
            ConnectionInfo connection = decoder.getConnectionInfo();
            RequestBuilder builder = connection.newRequestBuilder();
            builder.setEndpoint(connection.getBatchEndpoint());
            if (extra != null) {
                for (Map.Entry<String, String> h : extra.entrySet()) {
                    builder.addHeader(h.getKey(), h.getValue());
                }
            }
            builder.setBody(contentType, data);
            builder.addHeader(StringTable.decode(new byte[]{}, 40), decoder.getHeaderValue());
            NetResponse resp = builder.execute();
            if (resp == null) {
                return new CacheResult(false, 510, StringDecoder.decode(new byte[]{}, 136), false, StringTable.decode(new byte[]{}, 103));
            }
            int status = 0;
            boolean valid = false;
            // The body is parsed only for a successful response that has text; a body that is not
            // JSON throws and ends in the 511 result.
            if (resp.isSuccessful() && !TextUtils.isEmpty(resp.getBody())) {
                JSONObject parsed = new JSONObject(resp.getBody());
                valid = isOk(parsed);
                status = checkTimestamp(parsed);
            }
            int code = resp.getCode();
            if (resp.getHeaders() != null) {
                // When headers are present the reason comes from one header, and it becomes null
                // if that header is absent.
                reason = (String) resp.getHeaders().get(StringDecoder.decode(new byte[]{}, 172));
            }
            // Retry is suggested when the server answered 200 but the body did not pass isOk.
            boolean retrySuggested = !valid && code == 200;
            String errMsg = resp.getMessage();
            if (errMsg == null || TextUtils.isEmpty(errMsg)) {
                errMsg = StringTable.decode(new byte[]{}, 120);
            }
            // A failed timestamp check overrides the rest: the result is marked invalid, retry is
            // suggested, and 512 or 513 replaces the HTTP code. Example: HTTP 200, isOk true and a
            // timestamp 400 s old give valid false, code 513, retry true.
            if (status != 0) {
                errMsg = StringDecoder.decode(new byte[]{}, 143);
                valid = false;
                retrySuggested = true;
            } else {
                status = code;
            }
            // The second copy goes out only after a response arrived, whatever its status; it is
            // skipped when execute returned null or threw.
            postRequest(data, extra, contentType);
            result = new CacheResult(valid, status, errMsg, retrySuggested, reason);
        } catch (Throwable err) {
            TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 120), new StringBuilder(StringDecoder.decode(new byte[]{}, 76)).append(err.getMessage()).toString(), getConfig());
            result = new CacheResult(false, 511, err.getMessage(), false, reason);
        }
        return result;
    }

    /**
     * Versions 4 and up map to one tag and lower versions to another; both send paths use the same
     * tag as the body type.
     */
    private String resolveVersionTag(int targetVersion) {
        if (targetVersion >= 4) {
            return StringDecoder.decode(new byte[]{}, 224);
        }
        return StringTable.decode(new byte[]{}, 113);
    }

    /**
     * Re-encodes the loaded key and rebuilds it with a second KeyFactory before verifying. The
     * data is converted with the platform default charset, while the signature text is
     * Base64-decoded without line wrapping.
     */
    private boolean verifySignature(String data, String base64Sig) throws Exception {
        PublicKey key = loadPublicKey();
        byte[] keyBytes = key.getEncoded();
        X509EncodedKeySpec pub = new X509EncodedKeySpec(keyBytes);
        KeyFactory factory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, 204));
        PublicKey rebuilt = factory.generatePublic(pub);
        Signature sig = Signature.getInstance(StringTable.decode(new byte[]{}, 90));
        sig.initVerify(rebuilt);
        sig.update(data.getBytes());
        byte[] sigBytes = Base64.decode(base64Sig.getBytes(Charset.forName(StringTable.decode(new byte[]{}, 142))), Base64.NO_WRAP);
        return sig.verify(sigBytes);
    }

    /**
     * Sends one object to the single endpoint; a missing or disabled decoder, a null or empty
     * payload, or a missing connection returns null before any request is built.
     */
    @Override
    public CacheResult sendObject(JSONObject payload) {
        Decoder decoder = getConfig().getDecoder();
        if (decoder == null || !decoder.isEnabled()) {
            return null;
        }
        if (payload == null || payload.length() <= 0) {
            return null;
        }
        ConnectionInfo connection = decoder.getConnectionInfo();
        if (connection == null) {
            return null;
        }
        RequestBuilder builder = connection.newRequestBuilder();
        builder.setEndpoint(connection.getSingleEndpoint());
        int version = connection.getVersion();
        // A null encoding falls back to a string body of the wrapped JSON; otherwise the bytes are
        // sent with the version tag and a version-number header.
        byte[] raw = connection.encodeSingle(payload, version);
        if (raw == null) {
            builder.setStringBody(connection.wrapPayload(payload).toString());
        } else {
            String key = resolveVersionTag(version);
            builder.setBody(key, raw);
            builder.addHeader(StringTable.decode(new byte[]{}, 22), String.valueOf(version));
        }
        builder.addHeader(StringDecoder.decode(new byte[]{}, 214), decoder.getHeaderValue());

        // These defaults feed the result when the body is missing or cannot be parsed.
        boolean retry = false;
        boolean closeConn = false;
        String msg = StringTable.decode(new byte[]{}, 139);
        int statusCode = 0;
        try {
            NetResponse resp = builder.execute();
            if (resp != null) {
                if (resp.isSuccessful() && !TextUtils.isEmpty(resp.getBody())) {
                    JSONObject respObj = new JSONObject(resp.getBody());
                    // Code 20000 makes the first CacheResult argument true and 60005 the fourth; a
                    // missing code reads as -1 and sets neither.
                    int apiCode = respObj.optInt(StringDecoder.decode(new byte[]{}, 168), -1);
                    msg = respObj.optString(StringDecoder.decode(new byte[]{}, 61), "");
                    retry = apiCode == 20000;
                    closeConn = apiCode == 60005;
                }
                statusCode = resp.getCode();
                // For a failed HTTP status the response message replaces any text taken from the
                // body.
                if (!resp.isSuccessful()) {
                    msg = resp.getMessage();
                }
                String body = StringDecoder.decode(new byte[]{}, 233);
                return new CacheResult(retry, statusCode, msg, closeConn, body);
            }
            // A null response gives a false result with code 0 and the default message.
            return new CacheResult(false, 0, msg, false, StringDecoder.decode(new byte[]{}, 126));
        } catch (Throwable ignored) {
            return new CacheResult(retry, statusCode, msg, closeConn, StringDecoder.decode(new byte[]{}, 233));
        }
    }

}
