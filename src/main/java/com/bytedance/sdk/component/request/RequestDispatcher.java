/*
 * Routes report traffic for one configured context: direct sends, flushes, raw data and single
 * events. Each public entry first needs an attached RequestContext whose config, Android context
 * and executor are all present. In multi-process setups it checks connectivity first. When that
 * check says offline, the work goes to ReportResolver or ReportProvider, chosen by the config
 * mode, and runs on the config executor whenever the caller is on the main thread. Otherwise it
 * goes to the TaskDispatcher sender or a ResponseHandler.
 */
package com.bytedance.sdk.component.request;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.report.api.Callback2;
import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.report.api.Dispatcher2;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.report.api.RequestParams;
import com.bytedance.sdk.component.report.api.RequestSender;
import com.bytedance.sdk.component.eventlog.core.LogEvent;
import com.bytedance.sdk.component.cache.sqlite.DatabaseHolder;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.provider.ReportProvider;
import com.bytedance.sdk.component.provider.ReportResolver;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.request.sign.PriorityTask;
import com.bytedance.sdk.component.request.sign.ReportUploader;
import com.bytedance.sdk.component.cache.store.ResponseHandler;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ProcessUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestDispatcher implements Dispatcher2 {

    /**
     * Null until attach runs, and most methods return early or do nothing while it is null.
     */
    private RequestContext requestContext;
    private Context context;
    private RequestSender sender;
    /**
     * Shared process-wide uploader, separate from the per-instance sender field and never set by
     * attach.
     */
    private static volatile com.bytedance.sdk.component.eventlog.core.net.RequestSender<LogEvent> sInstance;

    /**
     * Attaches the params straight away, so the dispatcher is ready to use as soon as it is built.
     */
    public RequestDispatcher(RequestParams params) {
        bind(params);
    }


    // Lazily creates the shared uploader (double-checked locking).
    public static com.bytedance.sdk.component.eventlog.core.net.RequestSender<LogEvent> getInstance() {
        if (sInstance == null) {
            synchronized (RequestDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new ReportUploader();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Decoder getConfig() {
        if (requestContext == null) {
            return null;
        }
        return requestContext.getConfig();
    }
    @Override
    public RequestContext getRequestContext() {
        if (requestContext == null) {
            return null;
        }
        return requestContext;
    }


    @Override
    public RequestSender getSender() {
        return sender;
    }


    /**
     * Re-attaching replaces the context and builds a new TaskDispatcher, without releasing the
     * previous sender.
     */
    public void attach(RequestContext requestParams) {
        this.requestContext = requestParams;
        this.context = requestParams.getContext();
        sender = new TaskDispatcher(requestContext);
    }

    /**
     * Leaves every field null; RequestFacade relies on a later attach to make this instance work.
     */
    public RequestDispatcher() {
    }

    public void bind(RequestContext requestContext) {
        attach(requestContext);
    }


    @Override
    public void setCallback(Callback2 callback) {
        if (null != requestContext) {
            // A null callback falls back to DatabaseHolder.instance, so the context never holds a
            // null callback from this path.
            requestContext.setCallback((callback != null) ? callback : DatabaseHolder.instance);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (null != requestContext) {
            requestContext.setEnabled(enabled);
        }
    }


    /**
     * Compares against the main looper's thread, so it works from any thread without needing a
     * Looper of its own.
     */
    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    // Decides whether the sender can be used directly; otherwise the mode-specific path is taken.
    private boolean isNetworkAvailable(Context context, Decoder configurationIImpl) {
        // Starts false, so a missing context or config counts as offline and sends the work down
        // the mode-specific route.
        boolean connected = false;
        if (context != null && configurationIImpl != null) {
            // Mode 1 trusts the config's own answer, and any other mode asks ProcessUtils.
            if (configurationIImpl.getMode() == 1) {
                connected = configurationIImpl.isNetworkAvailable();
            } else {
                try {
                    connected = ProcessUtils.isNetworkAvailable(context);
                } catch (Throwable th) {
                    LogUtils.logThrowable(th);
                    // A failing system check counts as online, so the normal sender path is used.
                    connected = true;
                }
            }
        }
        return connected;
    }


    @Override
    public void flush() {
        if (requestContext == null) {
            return;
        }
        Decoder config = requestContext.getConfig();
        // Without an executor the offline path could not leave the main thread, so nothing runs at
        // all.
        if (null != config && requestContext.getContext() != null && config.getExecutor() != null) {
            if (requestContext.isMultiProcess()) {
                if (!isNetworkAvailable(requestContext.getContext(), config)) {
                    // Example: mode 1, config reports offline, called on the UI thread;
                    // dispatchMode(1) runs on the executor and calls ReportProvider.ping.
                    if (isMainThread()) {
                        config.getExecutor().execute(new PriorityTask(ooO.iLiLLi1I(new byte[]{}, 140)) {
                            @Override
                            public void run() {
                                dispatchMode(config.getMode());
                            }
                        });
                    } else {
                        dispatchMode(config.getMode());
                    }
                } else if (sender != null) {
                    sender.flush();
                }

            } else if (sender != null) {
                sender.flush();
            }

        }
    }

    @Override
    public void release() {
        if (sender != null) {
            sender.release();
        }
    }

    /**
     * Modes 0 and 2 go to ReportResolver and mode 1 to ReportProvider; other values do nothing.
     */
    private void dispatchMode(int mode) {
        if (mode == 0 || mode == 2) {
            ReportResolver.ping(requestContext);
        } else if (mode == 1) {
            ReportProvider.ping(requestContext);
        }
    }

    @Override
    public void send(final Request2 request) {
        executeRequest(request);
    }

    private void executeRequest(final Request2 request) {
        // Checks for the sender as well, unlike sendData and sendEvent, because both paths below
        // can call sender.send.
        if (requestContext == null || sender == null) {
            LogUtils.logTagged(ooO.iLiLLi1I(new byte[]{}, 31), ooO.iLiLLi1I(new byte[]{}, 114));
            return;
        }
        final Decoder config = requestContext.getConfig();
        // A null request, or any missing config, context or executor, quietly drops the send.
        if (null != request && null != config && requestContext.getContext() != null && config.getExecutor() != null) {
            if (requestContext.isMultiProcess()) {
                if (!isNetworkAvailable(requestContext.getContext(), config)) {
                    isMainThread();
                    if (isMainThread()) {
                        config.getExecutor().execute(new PriorityTask(ooO.iLiLLi1I(new byte[]{}, 195)) {
                            @Override
                            public void run() {
                                sendRequest(request, config.getMode());
                            }
                        });
                    } else {
                        sendRequest(request, config.getMode());
                    }
                } else {
                    sender.send(request);
                }
            } else {
                sender.send(request);
            }
        }
    }

    /**
     * Uses the same mode mapping as dispatchMode: modes 0 and 2 go to ReportResolver, mode 1 to
     * ReportProvider.
     */
    private void sendRequest(Request2 request, int mode) {
        if (mode == 0 || mode == 2) {
            ReportResolver.sendRequest(request, requestContext);
        } else if (mode == 1) {
            ReportProvider.sendRequest(request, requestContext);
        }
    }


    @Override
    public void sendData(final String type, final List<String> data, final boolean device, Map<String, String> headers, final JSONObject addition) {
        if (requestContext == null) {
            LogUtils.logTagged(iLiLLi1I.iLiLLi1I(new byte[]{}, 58), ooO.iLiLLi1I(new byte[]{}, 92));
            return;
        }
        final Decoder config = requestContext.getConfig();
        if (null != config && requestContext.getContext() != null && config.getExecutor() != null) {
            // A disabled config drops the data before any validation or routing.
            if (!config.isEnabled()) {
                return;
            }
            // Mode 1 needs only non-empty data, and mode 0 also needs a non-empty type; other
            // modes skip validation.
            if (config.getMode() == 1) {
                if (data == null || data.isEmpty()) {
                    return;
                }
            } else if (config.getMode() == 0 && (TextUtils.isEmpty(type) || data == null || data.isEmpty())) {
                return;
            }
            // Single-process contexts skip the connectivity check and always use the
            // ResponseHandler below.
            if (requestContext.isMultiProcess()) {
                if (!isNetworkAvailable(requestContext.getContext(), config)) {
                    if (isMainThread()) {
                        config.getExecutor().execute(new PriorityTask(ooO.iLiLLi1I(new byte[]{}, 199)) {
                            @Override
                            public void run() {
                                sendDataMode(type, data, device, config.getMode(), addition);
                            }
                        });
                    } else {
                        sendDataMode(type, data, device, config.getMode(), addition);
                    }
                    // Returning here stops the same data from also going through the
                    // ResponseHandler.
                    return;
                }
            }
            // Headers are passed only on this path; the offline mode path never receives them.
            ResponseHandler handlerFor = ResponseHandler.forContext(this.requestContext);
            handlerFor.sendData(type, data, device, headers, addition);
        }
    }

    /**
     * Has no branch for mode 2, so in the offline multi-process case mode 2 data goes nowhere.
     */
    private void sendDataMode(String type, List<String> data, boolean device, int mode, JSONObject addition) {
        if (mode == 0) {
            ReportResolver.reportEvent(type, data, device, requestContext, addition);
        } else if (mode == 1) {
            ReportProvider.reportEvent(type, data, device, requestContext);
        }
    }


    @Override
    public void sendEvent(final String event) {
        if (requestContext == null) {
            TaskLog.logErrorWithTag(ooO.iLiLLi1I(new byte[]{}, 79), iLiLLi1I.iLiLLi1I(new byte[]{}, 37), this.requestContext);
            return;
        }
        final Decoder config = requestContext.getConfig();
        if (null != config && requestContext.getContext() != null && config.getExecutor() != null) {
            if (!config.isEnabled()) {
                return;
            }
            // Only mode 0 rejects an empty event; other modes pass it on unchanged.
            if (config.getMode() == 0) {
                if (TextUtils.isEmpty(event)) {
                    return;
                }
            }
            if (requestContext.isMultiProcess()) {
                if (!isNetworkAvailable(requestContext.getContext(), config)) {
                    if (isMainThread()) {
                        config.getExecutor().execute(new PriorityTask(ooO.iLiLLi1I(new byte[]{}, 115)) {
                            @Override
                            public void run() {
                                dispatchEvent(event, config.getMode());
                            }
                        });
                    } else {
                        dispatchEvent(event, config.getMode());
                    }
                    return;
                }
            }
            // Reached when the context is single-process or the connectivity check says online.
            ResponseHandler handlerFor = ResponseHandler.forContext(requestContext);
            handlerFor.sendEvent(event);
        }

    }

    /**
     * Like sendDataMode, this handles only modes 0 and 1.
     */
    private void dispatchEvent(String event, int mode) {
        if (mode == 0) {
            ReportResolver.sendAction(event, requestContext);
        } else if (mode == 1) {
            ReportProvider.sendAction(event, requestContext);
        }
    }


}
