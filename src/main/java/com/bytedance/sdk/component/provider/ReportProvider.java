/*
 * Carries reporting commands to the dispatcher registered under a key by packing them into a
 * content URI. The static senders (ping, sendRequest, sendAction, reportEvent) start from a base
 * URI built from the package key, append a command path and encoded query, and pass the result to
 * a shared UriSender's getType. The instance getType reads the action name back out of the path,
 * maps it to a command number and forwards the work to the key's RequestSender or to
 * ResponseHandler. The sender and config are fetched lazily from RequestFacade and cached in
 * fields, and the query, insert, update and delete methods return only 0 or null.
 */
package com.bytedance.sdk.component.provider;

import app.util.message.MessageHelper;
import shield.runtime.strings.text.decode.TextDecoder;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.guard.strings.decode.StringDecoder;
import com.bytedance.sdk.component.report.api.Dispatcher2;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.eventlog.api.RequestSender;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.eventlog.core.UriSender;
import com.bytedance.sdk.component.cache.store.ResponseHandler;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.storage.PackageKeyHolder;
import com.bytedance.sdk.component.eventlog.core.util.codec.StorageCodec;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportProvider {
    /**
     * Static, so it is shared by every instance and caller. The first non-null value that senderOf
     * obtains is kept, and later calls reuse it even when they pass a different context.
     */
    public static UriSender provider;
    private String key;
    private RequestContext config;
    private RequestSender store;

    public ReportProvider(String key) {
        this.key = key;
    }

    /**
     * Every static sender appends its command segment to this string, which is the package key
     * followed by a suffix that MessageHelper decodes and appends.
     */
    private static String buildBaseUri(RequestContext requestContext) {
        String pkg = PackageKeyHolder.getPackageKey(requestContext);
        StringBuilder sb = MessageHelper.newBuilderWithString(pkg);
        return MessageHelper.appendDecodedReturn(new byte[]{},66, sb);
    }
    /**
     * A null result is not remembered as a failure, so the dispatcher is asked again on the next
     * call. The same applies to getConfig below.
     */
    private RequestSender getStore() {
        if (store == null) {
            Dispatcher2 dispatcher = RequestFacade.getDispatcher(key);
            store = dispatcher.getRequestSender();
        }
        return store;
    }

    private RequestContext getConfig() {
        if (config == null) {
            Dispatcher2 dispatcher = RequestFacade.getDispatcher(key);
            config = dispatcher.getRequestContext();
        }
        return config;
    }

    // Commands arrive encoded in the path and query of the URI passed to getType.
    public String getType(Uri uri) {
        // Called for its effect only: it caches the config before any branch needs it.
        getConfig();
        RequestSender requestSender = getStore();
        if (requestSender == null) {
            return null;
        }
        String[] paths = uri.getPath().split(TextDecoder.decode(new byte[]{},23));
        // The path element at index 2 names the action, so the path must have at least three
        // elements after splitting.
        String action = paths[2];
        int command = -1;
        // The hash selects one candidate name and equals confirms it. An unknown action, or one
        // that only shares a hash, leaves command at -1, so no branch below runs and null is
        // returned.
        switch (action.hashCode()) {
            case -482705237:
                if (action.equals(StringDecoder.decode(new byte[]{},171))) {
                    command = 4;
                }
                break;
            case -171493183:
                if (action.equals(TextDecoder.decode(new byte[]{},100))) {
                    command = 0;
                }
                break;
            case 964299715:
                if (action.equals(StringDecoder.decode(new byte[]{},59))) {
                    command = 1;
                }
                break;
            case 1025736635:
                if (action.equals(StringDecoder.decode(new byte[]{},54))) {
                    command = 2;
                }
                break;
            case 1131732929:
                if (action.equals(TextDecoder.decode(new byte[]{},206))) {
                    command = 3;
                }
                break;
            default:
                break;
        }
        switch (command) {
            case 3:
                getConfig();
                try {
                    // Any exception in this branch is swallowed, so a malformed query drops the
                    // event without any error reaching the caller.
                    String attrStr = uri.getQueryParameter(StringDecoder.decode(new byte[]{},91));
                    boolean callback = Boolean.valueOf(uri.getQueryParameter(TextDecoder.decode(new byte[]{},175)));
                    String paramList = uri.getQueryParameter(StringDecoder.decode(new byte[]{},146));
                    String decodedParamList = StorageCodec.decode(paramList);
                    // The parameter list is decoded twice: once as a whole, and then once per
                    // piece after the split. Pieces that are empty after decoding are skipped.
                    String[] params = decodedParamList.split(TextDecoder.decode(new byte[]{},243));
                    if (params.length > 0) {
                        ArrayList<String> pList = new ArrayList<String>();
                        for (String str : params) {
                            str = StorageCodec.decode(str);
                            if (!TextUtils.isEmpty(str)) {
                                pList.add(str);
                            }
                        }
                       // The event is forwarded with a null argument and an empty JSON object,
                       // because this variant carries no extra data.
                       ResponseHandler.forContext(getConfig()).sendData(attrStr, pList, callback, null, new JSONObject());
                    }
                } catch (Throwable e) {
                }
                break;
            case 1:
                // Command 1 only loads the config and has no other effect.
                getConfig();
                break;
            case 2:
                getConfig();
                // Carries a request that sendRequest serialized and encoded. A missing or empty
                // value is skipped, and a request that JsonResponse cannot rebuild (null) is
                // ignored.
                String scrtParamList = uri.getQueryParameter(StringDecoder.decode(new byte[]{},48));
                if (!TextUtils.isEmpty(scrtParamList)) {
                    scrtParamList = StorageCodec.decode(scrtParamList);
                    Request2 request = JsonResponse.fromJson(scrtParamList);
                    if (request != null) {
                        getStore().send(request);
                    }
                }
                break;
            case 4:
                String attr = uri.getQueryParameter(TextDecoder.decode(new byte[]{},69));
                ResponseHandler.forContext(getConfig()).sendEvent(attr);
                break;
            case 0:
                getConfig();
                // Command 0 asks the sender to flush whatever it has queued.
                requestSender.flush();
                break;
        }
        return null;
    }

    /**
     * Sends a bare command with no query data. It does nothing when the config or the sender is
     * null, and it discards any exception.
     */
    public static void ping(RequestContext config) {
        if ((config == null)) {
            return;
        }
        try {
            UriSender sender = senderOf(config);
            if (sender != null) {
                String uri = buildBaseUri(config);
                sender.getType(Uri.parse(new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},176)).toString()));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * If getUriSender throws or returns null, the field stays null and a later call tries again.
     * The current field value is always returned, even after an exception.
     */
    public static UriSender senderOf(RequestContext context) {
        try {
            if (provider == null) {
                provider = context.getOptions().getUriSender();
            }
        }catch (Exception e){}
        return provider;
    }

    /**
     * Unlike the other senders, a failure here is logged through TaskLog with the exception text
     * instead of being silently dropped.
     */
    public static void sendRequest(Request2 request, RequestContext config) {
        if ((request == null)) {
            return;
        }
        if (config == null) {
            return;
        }
        try {
            UriSender sender = senderOf(config);
            if (sender == null) {
                return;
            }
            // The request is serialized and then encoded with StorageCodec, which lets it travel
            // as one URI value. getType's command 2 branch reverses both steps.
            String des = StorageCodec.encode(request.serialize());
            String uri = buildBaseUri(config);
            StringBuilder builder = new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},250)).append(des);
            sender.getType(Uri.parse(builder.toString()));
        } catch (Throwable e) {
            TaskLog.logError(new StringBuilder(StringDecoder.decode(new byte[]{},254))
                    .append(e.toString()).toString(), config);
        }
    }


    public static void sendAction(String action, RequestContext targetConfig) {
        if ((TextUtils.isEmpty(action))) {
            return;
        }
        if (targetConfig == null) {
            return;
        }
        try {
            UriSender sender = senderOf(targetConfig);
            if (sender != null) {
                String uri = buildBaseUri(targetConfig);
                // The action text is appended as given, without encoding.
                sender.getType(Uri.parse(new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},49)).append(action).toString()));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing when the parameter list is null or empty, or when the config is null. A null
     * attr is sent as the text "null" through String.valueOf.
     */
    public static void reportEvent(String attr, List<String> paramList, boolean callback, RequestContext targetConfig) {
        if ((null == paramList || paramList.isEmpty())) {
            return;
        }
        if (targetConfig == null) {
            return;
        }
        try {
            StringBuilder paramsBuilder = new StringBuilder();
            for (String param : paramList) {
                // Each parameter is encoded and then followed by a separator, and after the loop
                // the joined string is encoded once more. The receiving side therefore decodes the
                // whole value, splits it, and decodes each piece.
                param = StorageCodec.encode(param);
                paramsBuilder.append(param).append(StringDecoder.decode(new byte[]{},40));
            }
            String paramsStr = StorageCodec.encode(paramsBuilder.toString());
            StringBuilder templBuilder = new StringBuilder(StringDecoder.decode(new byte[]{},27))
                    .append(String.valueOf(attr)).append(TextDecoder.decode(new byte[]{},119)).append(String.valueOf(paramsStr)).append(StringDecoder.decode(new byte[]{},30)).append(String.valueOf(callback));
            String content = templBuilder.toString();
            UriSender sender = senderOf(targetConfig);
            if (sender != null) {
                String uri = buildBaseUri(targetConfig);
                sender.getType(Uri.parse(new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},31)).append(content).toString()));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The four data methods below are stubs that return 0 or null, so commands travel only through
     * getType.
     */
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    public Cursor query(Uri uri, String[] strings, String s,
                        String[] strings1, String s1) {
        return null;
    }

    public int update(Uri uri, ContentValues contentValues, String s,
                      String[] strings) {
        return 0;
    }
}
