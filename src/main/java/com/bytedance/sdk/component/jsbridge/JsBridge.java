/*
 * Carries calls between page script and native request dispatchers. A JSON string arriving in
 * invokeMethod is posted to the main looper, parsed into a RequestInfo by buildRequest, and routed
 * by handleRequest to a RequestDispatcher. The outcome is wrapped with the request's sign in
 * sendResponse and delivered through dispatchResult, which by default calls evaluateScript;
 * dispatchEvent pushes native events to the page the same way. init must run before any other
 * call, because it sets the serializer, context and default dispatcher the other methods read.
 * Every entry point checks the volatile destroyed flag, so work arriving after destroy is dropped.
 */
package com.bytedance.sdk.component.jsbridge;

import textlib.decode.builder.keyed.BuilderDecoder;
import textlib.decode.strings.keyed.simple.TextDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.textcodec.core.util.StringDecoder;
import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.MainThread;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsBridge {
    /**
     * Dispatchers looked up by request type in findHandler; destroy tears each of them down along
     * with the default one.
     */
    private final Map<String, RequestDispatcher> handlers = new HashMap<>();
    /**
     * Built in init around this bridge; chosen when a request type is empty or equals defaultName.
     */
    public RequestDispatcher defaultHandler;
    public String defaultName;
    public JsonCodec serializer;
    public ErrorHandler platform;
    public Context context;
    /**
     * Bound to the main looper, so posted request handling runs on the main thread; destroy clears
     * its queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a destroy on one thread is seen by interface calls arriving on another
     * thread.
     */
    public volatile boolean destroyed = false;

    /**
     * Subclass hooks are called in a fixed order: getContext first, then setup last, so setup sees
     * every field already filled.
     */
    public final void init(ConfigBuilder configurator, UrlRuleSet state) {
        context = getContext(configurator);
        serializer = configurator.jsonCodec;
        platform = configurator.errorHandler;
        defaultHandler = new RequestDispatcher(configurator, this, state);
        defaultName = configurator.tag;
        setup(configurator);
    }

    public abstract Context getContext(ConfigBuilder configurator);

    //获取当前页面的链接
    public abstract String getUrl();

    public abstract void setup(ConfigBuilder configurator);

    @AnyThread
    public abstract void evaluateScript(String code);

    /**
     * 发送事件给H5
     */
    public final <T> void dispatchEvent(String name, T message) {
        if (destroyed) return;
        // The message goes through the configured serializer, and the script is then built as a
        // decoded prefix, the event name, a decoded separator, the data and a decoded suffix.
        String data = serializer.toJson(message);
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, 61)
                .concat(String.valueOf(name)));
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 230));
        builder.append(name);
        BuilderDecoder.appendDecodedThen(new byte[]{}, 148, builder, data);
        evaluateScript(builder.append(TextDecoder.decode(new byte[]{}, 65)).toString());
    }

    public void invokeMethod(final String data) {
        if (destroyed) {
            return;
        }
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, 25)
                .concat(String.valueOf(data)));
        // Parsing and dispatch are moved onto the main looper; destroyed is checked again inside
        // because destroy may run before the task does.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                RequestInfo request = null;
                try {
                    // Malformed JSON leaves request null, and it is only logged.
                    request = buildRequest(new JSONObject(data));
                } catch (Exception e) {
                    DebugLog.logError(StringDecoder.decode(new byte[]{}, 182), e);
                }
                if (RequestInfo.isInvalid(request)) {
                    DebugLog.logInfo(TextDecoder.decode(new byte[]{}, 103)
                            .concat(String.valueOf(request)));
                    // An error reply needs a request to carry the sign, so a null request ends
                    // here without any response.
                    if (request != null) {
                        sendResponse(LogFormat.formatException(new BridgeResult(
                                request.state, TextDecoder.decode(new byte[]{}, 236))), request);
                    }
                    return;
                }
                handleRequest(request);
            }
        });
    }

    /**
     * Returns null after destroy or when there is no page URL. getString makes version and appKey
     * required, so if either is missing a JSONException yields RequestInfo.create(token, -1). The
     * other keys use optString, which gives an empty string when they are absent.
     */
    private RequestInfo buildRequest(JSONObject jsObject) {
        if (destroyed) return null;
        final String token = jsObject.optString(TextDecoder.decode(new byte[]{}, 143));
        String name = jsObject.optString(StringDecoder.decode(new byte[]{}, 26));
        final String url = getUrl();
        if (url == null) {
            return null;
        }
        try {
            String version = jsObject.getString(StringDecoder.decode(new byte[]{}, 196));
            final Object appIdObj;
            String appId = "";
            try {
                // The app id may be a JSON object (kept as its JSON text), a string, or any other
                // value (String.valueOf); any throwable falls back to optString on another key.
                appIdObj = jsObject.opt(StringDecoder.decode(new byte[]{}, 117));
                if (appIdObj != null) {
                    if (appIdObj instanceof JSONObject) {
                        appId = String.valueOf((JSONObject) appIdObj);
                    } else {
                        if (appIdObj instanceof String) {
                            appId = (String) appIdObj;
                        } else {
                            appId = String.valueOf(appIdObj);
                        }
                    }
                }
            } catch (Throwable ex) {
                appId = jsObject.optString(TextDecoder.decode(new byte[]{}, 232));
            }
            String appKey = jsObject.getString(StringDecoder.decode(new byte[]{}, 106));
            String sign = jsObject.optString(TextDecoder.decode(new byte[]{}, 119));
            final String handlerName = jsObject.optString(TextDecoder.decode(new byte[]{}, 212));
            return RequestInfo.builder()
                    .setAppKey(appKey)
                    .setVersion(version)
                    .setName(name)
                    .setAppId(appId)
                    .setToken(token)
                    .setSign(sign)
                    .setType(handlerName)
                    .build();
        } catch (JSONException e) {
            DebugLog.logError(TextDecoder.decode(new byte[]{}, 220), e);
            return RequestInfo.create(token, -1);
        }
    }

    @MainThread
    public final void handleRequest(final RequestInfo request) {
        if (destroyed) return;
        final String url = getUrl();
        if (url == null) {
            return;
        }
        // Without a page URL nothing is dispatched or answered.
        final RequestDispatcher handler = findHandler(request.type);
        // No dispatcher for the type: reply with code -4 and a message that includes the type.
        if (handler == null) {
            DebugLog.logDebug(TextDecoder.decode(new byte[]{}, 162).concat(String.valueOf(request)));
            if (platform != null) {
                getUrl();
            }
            String prefix = TextDecoder.decode(new byte[]{}, 231);
            StringBuilder builder = new StringBuilder(prefix).append(request.type);
            String msg = BuilderDecoder.appendDecodedReturn(new byte[]{}, 112, builder);
            sendResponse(LogFormat.formatException(new BridgeResult(-4, msg)), request);
            return;
        }
        // Hands the current URL, the context and the chosen dispatcher to the dispatch call.
        BridgeContext bridgeContext = new BridgeContext();
        bridgeContext.url = url;
        bridgeContext.context = context;
        bridgeContext.dispatcher = handler;
        try {
            RequestDispatcher.DispatchResult result = handler.dispatch(request, bridgeContext);
            // A null result is answered with code -2 and a message naming the request's appId.
            if (result == null) {
                DebugLog.logDebug(StringDecoder.decode(new byte[]{}, 4)
                        .concat(String.valueOf(request)));
                if (platform != null) {
                    getUrl();
                }
                String prefix = TextDecoder.decode(new byte[]{}, 226);
                String msg = new StringBuilder(prefix).append(request.appId)
                        .append(StringDecoder.decode(new byte[]{}, 69)).toString();
                sendResponse(LogFormat.formatException(new BridgeResult(-2, msg)), request);
                return;
            }
            // Only successful results are sent back; a non-null unsuccessful result sends nothing
            // from here.
            if (result.success) {
                sendResponse(result.data, request);
            }
            if (platform != null) {
                getUrl();
            }
        } catch (Exception e) {
            // Any exception thrown by dispatch is turned into an error reply by
            // LogFormat.formatException.
            DebugLog.logWarning(StringDecoder.decode(new byte[]{}, 163).concat(String.valueOf(request)), e);
            sendResponse(LogFormat.formatException(e), request);
        }
    }

    /**
     * Example: type "" or a type equal to defaultName returns defaultHandler; any other type is
     * looked up in the map and yields null when it is not registered.
     */
    private RequestDispatcher findHandler(String type) {
        RequestDispatcher handler = null;
        if (!TextUtils.equals(type, defaultName)) {
            if (!TextUtils.isEmpty(type)) {
                handler = this.handlers.get(type);
                return handler;
            }
        }
        return defaultHandler;
    }

    public final void sendResponse(final String responseJson, final RequestInfo request) {
        if (destroyed) return;
        // The sign goes into the reply; when it is empty the response is only logged and nothing
        // is delivered.
        if (TextUtils.isEmpty(request.sign)) {
            DebugLog.logInfo(StringDecoder.decode(new byte[]{}, 52).concat(String.valueOf(responseJson)));
            return;
        }
        if (!responseJson.startsWith(TextDecoder.decode(new byte[]{}, 145))
                || !responseJson.endsWith(TextDecoder.decode(new byte[]{}, 186))) {
            // A response without the expected start and end markers is reported through
            // DebugLog.rethrowIfEnabled.
            DebugLog.rethrowIfEnabled(new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 153).concat(responseJson)));
        }
        DebugLog.logInfo(new StringBuilder(StringDecoder.decode(new byte[]{}, 98))
                .append(request.sign)
                .toString());
        JSONObject data;
        try {
            data = new JSONObject(responseJson);
        } catch (Exception e) {
            // An unparsable response becomes an empty JSON object, so a reply still reaches the
            // page under the same sign.
            data = new JSONObject();
        }
        // The reply holds three keys: a fixed decoded value, the request's sign and the parsed
        // response data.
        dispatchResult(MessageBuilder.create()
                .put(StringDecoder.decode(new byte[]{}, 200),
                        TextDecoder.decode(new byte[]{}, 230))
                .put(TextDecoder.decode(new byte[]{}, 115), request.sign)
                .put(TextDecoder.decode(new byte[]{}, 164), data)
                .build(), request);
    }

    public void dispatchResult(String requestBody, RequestInfo info) {
        // 默认直接调用evaluateScript进行回调
        evaluateScript(requestBody);
    }

    /**
     * Dispatchers are destroyed first, then pending main-thread tasks are removed, and only then
     * is the flag set.
     */
    public void destroy() {
        defaultHandler.destroy();

        for (final RequestDispatcher dispatcher : handlers.values()) {
            dispatcher.destroy();
        }

        handler.removeCallbacksAndMessages(null);

        destroyed = true;
    }
}
