/*
 * Static registry that maps config tags to RequestDispatcher instances and forwards each call to
 * the dispatcher for its tag. Looking up an unknown tag creates and stores an empty dispatcher.
 * That dispatcher ignores most calls until init attaches params for the same tag, and init then
 * reuses it. It also caches each tag's RequestContext and keeps a shared list of listeners.
 */
package com.bytedance.sdk.component.request;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.report.api.Callback2;
import com.bytedance.sdk.component.report.api.Dispatcher2;
import com.bytedance.sdk.component.report.api.Listener;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.report.api.RequestParams;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class RequestFacade {
    /**
     * Keyed by tag; getDispatcher and init both insert entries, and nothing here removes them.
     */
    public static final ConcurrentHashMap<String, RequestDispatcher> dispatchers = new ConcurrentHashMap<>();
    private static volatile List<Listener> listeners = new ArrayList<>();
    /**
     * Stores only non-null contexts, so a tag looked up before init is looked up again on the next
     * call.
     */
    private static ConcurrentHashMap<String, RequestContext> configCache = new ConcurrentHashMap<>();

    public static RequestContext getConfig(String configTag) {
        RequestContext requestContext = configCache.get(configTag);
        if (requestContext == null) {
            requestContext = getDispatcher(configTag).getRequestContext();
            if (requestContext != null) {
                configCache.put(configTag, requestContext);
            }
        }
        return requestContext;
    }

    /**
     * Creates and registers a bare dispatcher when the tag is unknown, so callers never receive
     * null.
     */
    public static Dispatcher2 getDispatcher(String configTag) {
        RequestDispatcher dataDispatcher = dispatchers.get(configTag);
        if (dataDispatcher == null) {
            dataDispatcher = new RequestDispatcher();
            dispatchers.put(configTag, dataDispatcher);
        }
        return dataDispatcher;
    }

    /**
     * Releases the sender but keeps the dispatcher registered under its tag.
     */
    public static void stop(final String configTag) {
        Dispatcher2 dataDispatcher = getDispatcher(configTag);
        dataDispatcher.release();
    }

    /**
     * Disables the tag's context first and then flushes any pending work.
     */
    public static void start(String configTag) {
        RequestFacade.setEnabled(false, configTag);
        Dispatcher2 dataDispatcher = getDispatcher(configTag);
        dataDispatcher.flush();
    }

    public static Dispatcher2 init(RequestParams params) {
        // Returns null when params are missing, the tag is empty or there is no Android context.
        if (params == null || TextUtils.isEmpty(params.getTag()) || params.getContext() == null) {
            LogUtils.logTagged(iLiLLi1I.iLiLLi1I(new byte[]{}, 66), ooO.iLiLLi1I(new byte[]{}, 111));
            return null;
        }
        RequestDispatcher requestDispatcher = dispatchers.get(params.getTag());
        if (requestDispatcher == null) {
            requestDispatcher = new RequestDispatcher(params);
        } else {
            // Re-attaching keeps the same object, so references that callers already hold see the
            // new context.
            requestDispatcher.attach(params);
        }
        dispatchers.put(params.getTag(), requestDispatcher);

        return requestDispatcher;
    }


    public static void setCallback(Callback2 param1, String param2) {
        Dispatcher2 dataDispatcher = getDispatcher(param2);
        dataDispatcher.setCallback(param1);
    }

    public static void setEnabled(boolean param1, String param2) {
        Dispatcher2 dataDispatcher = getDispatcher(param2);
        dataDispatcher.setEnabled(param1);
    }


    public static List<Listener> getListeners() {
        return listeners;
    }

    /**
     * Null listeners are ignored.
     */
    public static void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Returns true when no dispatcher exists for the tag or it lacks a context, sender or config,
     * and false only when all three are set.
     */
    public static boolean isReady(String configTag) {
        RequestDispatcher dataDispatcher = dispatchers.get(configTag);
        if (dataDispatcher == null) {
            return true;
        }
        if (null == dataDispatcher.getRequestContext() || null == dataDispatcher.getSender() || null == dataDispatcher.getConfig()) {
            return true;
        }
        return false;
    }

    public static void sendEvent(final String configTag, final String event) {
        Dispatcher2 dataDispatcher = getDispatcher(configTag);
        dataDispatcher.sendEvent(event);
    }

    /**
     * The first argument picks the dispatcher, and ts is passed on as the data type.
     */
    public static void sendData(final String type, final String ts, final List<String> data, final boolean device, Map<String, String> headers, final JSONObject addition) {
        Dispatcher2 dataDispatcher = getDispatcher(type);
        dataDispatcher.sendData(ts, data, device, headers, addition);
    }

    public static void dispatch(Request2 request, String configTag) {
        Dispatcher2 dataDispatcher = getDispatcher(configTag);
        dataDispatcher.send(request);
    }

}
