/*
 * Carries reporting commands through the Android ContentResolver of a config's context, so each
 * URI is passed through the platform to whichever provider handles it. The static senders build a
 * base URI from the package key and a channel-dependent segment, add a command path and encoded
 * query, and call the resolver's getType. The instance getType parses that URI, maps the action to
 * a command number and forwards the work to the RequestSender or ResponseHandler of the dispatcher
 * named by sourceName. Unlike the lazily filled provider, this class loads the dispatcher's config
 * and sender eagerly in its constructor and also carries an extra JSON object with events.
 */
package com.bytedance.sdk.component.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.util.message.MessageHelper;
import shield.runtime.strings.text.decode.TextDecoder;
import com.guard.strings.decode.StringDecoder;
import com.bytedance.sdk.component.report.api.Dispatcher2;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.eventlog.api.RequestSender;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.cache.store.ResponseHandler;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.storage.PackageKeyHolder;
import com.bytedance.sdk.component.eventlog.core.util.codec.StorageCodec;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportResolver  {
    private RequestContext config;
    private RequestSender store;
    private String sourceName;
    private Context context;

    /**
     * Fetches the config and sender at construction, so RequestFacade must already have a
     * dispatcher for this name. The getters below fetch again only if either value came back null.
     */
    public ReportResolver(String sourceName) {
        this.sourceName = sourceName;
        Dispatcher2 dispatcher = RequestFacade.getDispatcher(sourceName);
        this.config = dispatcher.getRequestContext();
        this.store = dispatcher.getRequestSender();
    }

    private RequestSender getStore() {
        if (store == null) {
            Dispatcher2 dispatcher = RequestFacade.getDispatcher(sourceName);
            store = dispatcher.getRequestSender();
        }
        return store;
    }

    private RequestContext getConfig() {
        if (config == null) {
            Dispatcher2 dispatcher = RequestFacade.getDispatcher(sourceName);
            config = dispatcher.getRequestContext();
        }
        return config;
    }

    // Commands arrive encoded in the path and query of the URI passed to getType.
    public String getType(Uri uri) {
        getConfig();
        RequestSender requestSender = getStore();
        if (requestSender == null) {
            // Reports the missing sender through TaskLog.logAlways before giving up, so the
            // absence leaves a trace.
            TaskLog.logAlways(StringDecoder.decode(new byte[]{},60), getConfig());
            return null;
        }
        String[] paths = uri.getPath().split(TextDecoder.decode(new byte[]{}, 241));
        String action = paths[2];
        int command = -1;
        // Same hash-then-equals dispatch as the provider: an unmatched action leaves command at -1
        // and nothing runs.
        switch (action.hashCode()) {
            case -482705237:
                if (action.equals(StringDecoder.decode(new byte[]{}, 99))) {
                    command = 4;
                }
                break;
            case -171493183:
                if (action.equals(StringDecoder.decode(new byte[]{}, 125))) {
                    command = 0;
                }
                break;
            case 964299715:
                if (action.equals(StringDecoder.decode(new byte[]{}, 103))) {
                    command = 1;
                }
                break;
            case 1025736635:
                if (action.equals(StringDecoder.decode(new byte[]{}, 174))) {
                    command = 2;
                }
                break;
            case 1131732929:
                if (action.equals(TextDecoder.decode(new byte[]{}, 121))) {
                    command = 3;
                }
                break;
            default:
                break;
        }
        switch (command) {
            case 3:
                try {
                    String attrStr = uri.getQueryParameter(TextDecoder.decode(new byte[]{},153));
                    boolean callback = Boolean.valueOf(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 5)));
                    String paramList = uri.getQueryParameter(TextDecoder.decode(new byte[]{},101));
                    String objectStr = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 212));
                    JSONObject object = null;
                    // If the extra object is missing or fails to decode or parse, object stays
                    // null and is forwarded as null rather than aborting the event.
                    try {
                        objectStr = StorageCodec.decode(objectStr);
                        object = new JSONObject(objectStr);
                    } catch (Exception e) {

                    }

                    String decodedParamList = StorageCodec.decode(paramList);
                    // Decodes the whole list, splits it, then decodes each piece and drops empty
                    // results, mirroring how reportEvent built it.
                    String[] params = decodedParamList.split(StringDecoder.decode(new byte[]{}, 76));
                    if (params.length > 0) {
                        ArrayList<String> pList = new ArrayList<String>();
                        for (String str : params) {
                            str = StorageCodec.decode(str);
                            if (!TextUtils.isEmpty(str)) {
                                pList.add(str);
                            }
                        }
                        ResponseHandler.forContext(getConfig()).sendData(attrStr, pList, callback, null, object);
                    }
                } catch (Throwable e) {
                }
                break;
            case 2:
                getConfig();
                String scrtParamList = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 11));
                // The request value is decoded and rebuilt by JsonResponse. A null result is
                // ignored, and the sender captured at the top of getType receives it.
                scrtParamList = StorageCodec.decode(scrtParamList);
                Request2 request = JsonResponse.fromJson(scrtParamList);
                if (request != null) {
                    requestSender.send(request);
                }

                break;
            case 1:
                getConfig();
                break;
            case 0:
                getConfig();
                // Command 0 flushes the sender's queue.
                requestSender.flush();
                break;
            case 4:
                String attr = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 253));
                ResponseHandler.forContext(getConfig()).sendEvent(attr);
                break;
        }
        return null;
    }

    /**
     * Returns null when the context is null or when anything throws, including a null config.
     * Callers treat null as "do not send".
     */
    private static ContentResolver resolverOf(RequestContext config) {
        try {
            if (config.getContext() != null) {
                return config.getContext().getContentResolver();
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static void sendRequest(Request2 request, RequestContext config) {
        if ((request == null)) {
            return;
        }
        try {
            // A null config needs no separate check here, because resolverOf returns null for it
            // and the method returns early.
            ContentResolver sender = resolverOf(config);
            if (sender == null) {
                return;
            }
            String des = StorageCodec.encode(request.serialize());
            String uri = buildBaseUri(config);
            StringBuilder builder = new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},222)).append(des);
            sender.getType(Uri.parse(builder.toString()));
        } catch (Throwable e) {
            TaskLog.logError(new StringBuilder(StringDecoder.decode(new byte[]{},2))
                    .append(e.toString()).toString(), config);
        }
    }

    /**
     * The second segment depends on whether the config's channel equals one decoded value, so the
     * two channel kinds produce different base URIs for the same package.
     */
    private static String buildBaseUri(RequestContext config) {
        String pkg = PackageKeyHolder.getPackageKey(config);
        StringBuilder sb = MessageHelper.newBuilderWithString(pkg);
        sb.append(StringDecoder.decode(new byte[]{}, 254));
        sb.append(StringDecoder.decode(new byte[]{}, 35).equals(config.getChannel()) ? TextDecoder.decode(new byte[]{}, 212) : TextDecoder.decode(new byte[]{}, 2));
        return MessageHelper.appendDecodedReturn(new byte[]{113},143, sb);
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public String getSourceName() {
        // Never returns sourceName itself. It returns one of two decoded names, depending on
        // whether sourceName equals a third decoded value.
        return StringDecoder.decode(new byte[]{},197).equals(sourceName) ? StringDecoder.decode(new byte[]{},152) : StringDecoder.decode(new byte[]{},156);
    }
    /**
     * Does nothing when attr is empty or the list is null or empty. Any failure, including one in
     * encoding the object, is swallowed and the event is dropped.
     */
    public static void reportEvent(String attr, List<String> paramList, boolean callback, RequestContext config, JSONObject object) {
        if (TextUtils.isEmpty(attr) || (null == paramList || paramList.isEmpty())) {
            return;
        }
        try {
            StringBuilder paramsBuilder = new StringBuilder();
            for (String param : paramList) {
                param = StorageCodec.encode(param);
                paramsBuilder.append(param).append(StringDecoder.decode(new byte[]{},104));
            }
            String paramsStr = StorageCodec.encode(paramsBuilder.toString());
            // The extra JSON object is encoded as a fourth query value, which the command 3 branch
            // of getType decodes and parses back into a JSONObject.
            String extraStr = StorageCodec.encode(object.toString());
            StringBuilder templBuilder = new StringBuilder(TextDecoder.decode(new byte[]{},122))
                    .append(String.valueOf(attr)).append(TextDecoder.decode(new byte[]{},110)).append(String.valueOf(paramsStr)).append(StringDecoder.decode(new byte[]{},49)).append(String.valueOf(callback)).append(TextDecoder.decode(new byte[]{},113)).append(extraStr);
            String content = templBuilder.toString();
            ContentResolver sender = resolverOf(config);
            if (sender != null) {
                String uri = buildBaseUri(config);
                sender.getType(Uri.parse(new StringBuilder(uri).append(TextDecoder.decode(new byte[]{},232)).append(content).toString()));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Sends a bare command with no query data. It does nothing if the config or resolver is null,
     * and it ignores errors.
     */
    public static void ping(RequestContext config) {
        if ((config == null)) {
            return;
        }
        try {
            ContentResolver sender = resolverOf(config);
            if (sender != null) {
                String uri = buildBaseUri(config);
                sender.getType(Uri.parse(new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},78)).toString()));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The action is appended without encoding. A null targetConfig yields a null resolver, so
     * nothing is sent.
     */
    public static void sendAction(String action, RequestContext targetConfig) {
        if ((TextUtils.isEmpty(action))) {
            return;
        }
        try {
            ContentResolver sender = resolverOf(targetConfig);
            if (sender != null) {
                String uri = buildBaseUri(targetConfig);
                sender.getType(Uri.parse(new StringBuilder(uri).append(StringDecoder.decode(new byte[]{},26)).append(action).toString()));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The data methods are stubs returning 0 or null. Only getType carries commands.
     */
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
