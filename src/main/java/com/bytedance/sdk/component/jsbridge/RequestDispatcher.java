/*
 * Dispatches bridge requests by appId to registered handlers. Synchronous targets answer inside
 * dispatch, while async tasks are created per request, tracked in activeTasks and answer later
 * through the JsBridge. Before any handler runs, resolveRoute asks HostRouter for the page's trust
 * level and stores it on the BridgeContext; a null level denies the call. The parameter JSON is
 * decoded into the type named by the handler's generic superclass. The dispatcher registers itself
 * as a policy listener on construction, and destroy cancels tasks and unregisters it.
 */
package com.bytedance.sdk.component.jsbridge;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.component.sdk.annotation.MainThread;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * 请求的分发
 * 1. 请求路由表
 * 2. 异步实现类
 * 3. 同步实现类
 */

public class RequestDispatcher implements PolicyRegistry.Listener {
    private final JsonCodec context;
    private final JsBridge callback;
    private final HostRouter router;
    private final ErrorHandler interceptor;
    private final boolean strictMode;
    private final boolean passThrough;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, RequestTask.TaskFactory> asyncHandlers = new HashMap<>();
    private final List<RequestInfo> pendingRequests = new ArrayList<>();
    private final Set<RequestTask> activeTasks = new HashSet<>();

    public RequestDispatcher(ConfigBuilder builder, JsBridge bridge,
                             UrlRuleSet routeTable) {
        this.callback = bridge;
        this.context = builder.jsonCodec;
        // HostRouter takes builder.allowedHosts as its trusted hosts and builder.blockedHosts as
        // its handler-name set; the URL checker comes from builder.fileConfig.
        this.router = new HostRouter(routeTable, builder.allowedHosts, builder.blockedHosts);
        this.router.addListener(this);
        this.router.setChecker(builder.fileConfig);

        this.interceptor = builder.errorHandler;
        // strictMode picks the rule-table path inside routeUrl; passThrough skips routing
        // entirely.
        this.strictMode = builder.useCache;
        this.passThrough = builder.forceLoad;
    }

    /**
     * Static accessors used by the anonymous callback in invokeAsync.
     */
    public static Set getActiveTasks(RequestDispatcher dispatcher) {
        return dispatcher.activeTasks;
    }

    public static JsonCodec getContext(RequestDispatcher dispatcher) {
        return dispatcher.context;
    }

    public static JsBridge getCallback(RequestDispatcher dispatcher) {
        return dispatcher.callback;
    }

    private MatchLevel resolveRoute(String url, Handler handler) {
        // With passThrough every URL is TRUSTED for every handler, so no rule-state exception can
        // arise from routing.
        if (passThrough) {
            return MatchLevel.TRUSTED;
        } else {
            return router.routeUrl(strictMode, url, handler);
        }
    }

    @MainThread
    public DispatchResult dispatch(RequestInfo request, BridgeContext browser) throws Exception {
        // A synchronous handler under the appId is tried first; if it is neither a BindTarget nor
        // a FallbackTarget, control falls through to the async lookup.
        Handler handler = handlers.get(request.appId);
        try {
            // 同步实现类
            if (handler != null) {
                MatchLevel matched = resolveRoute(browser.url, handler);
                // 添加路由类型匹配
                browser.level = matched;
                if (matched == null) {
                    DebugLog.logInfo(ooO.iLiLLi1I(new byte[]{}, 99).concat(String.valueOf(request)));
                    // A denied call is signalled by throwing BridgeResult with code -1 rather than
                    // by returning.
                    throw new BridgeResult(-1);
                } else if (handler instanceof BindTarget) {
                    DebugLog.logInfo(iLiLLi1I.iLiLLi1I(new byte[]{}, 168).concat(String.valueOf(request)));
                    return invokeHandler(request, (BindTarget) handler, browser);
                } else if (handler instanceof FallbackTarget) {
                    DebugLog.logInfo(ooO.iLiLLi1I(new byte[]{}, 97).concat(String.valueOf(request)));
                    return invokeFallback(request, (FallbackTarget) handler, matched);
                }
            }

            // 异步实现类
            RequestTask.TaskFactory factory = asyncHandlers.get(request.appId);
            if (factory != null) {
                // Creates a fresh task per request; factories are registered without a name, so
                // the appId is applied here before routing reads it.
                RequestTask task = factory.create();
                task.setName(request.appId);
                browser.level = resolveRoute(browser.url, task);
                if (browser.level == null) {
                    DebugLog.logInfo(ooO.iLiLLi1I(new byte[]{}, 5).concat(String.valueOf(request)));
                    // Marks the unused task inactive so any later delivery on it is rejected.
                    task.reset();
                    throw new BridgeResult(-1);
                } else {
                    DebugLog.logInfo(iLiLLi1I.iLiLLi1I(new byte[]{}, 93).concat(String.valueOf(request)));
                    return invokeAsync(request, task, browser);
                }
            }
        } catch (UrlRuleSet.RuleStateException e) {
            DebugLog.logWarning(iLiLLi1I.iLiLLi1I(new byte[]{}, 224).concat(String.valueOf(request)), e);
            // When rule data is not ready, the request is queued in pendingRequests and the caller
            // gets a non-final result.
            pendingRequests.add(request);
            return new DispatchResult(false, LogFormat.getPrefix());
        }
        DebugLog.logDebug(new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 86)).append(request)
                .append(ooO.iLiLLi1I(new byte[]{}, 88)).toString());
        // Null means no handler of either kind is registered for the appId.
        return null;
    }

    // 注册同步类实现
    public void registerHandler(String name, BindTarget<?, ?> target) {
        // Registering the same name again replaces the previous handler.
        target.setName(name);
        handlers.put(name, target);
        DebugLog.logInfo(ooO.iLiLLi1I(new byte[]{}, 32).concat(String.valueOf(name)));
    }

    // 注册异步类实现
    public void registerAsyncHandler(String name, RequestTask.TaskFactory factory) {
        asyncHandlers.put(name, factory);
        DebugLog.logInfo(iLiLLi1I.iLiLLi1I(new byte[]{}, 158).concat(String.valueOf(name)));
    }

    public void destroy() {
        // Cancelling resets each task, so deliveries from tasks still running after destroy are
        // dropped by their own active check.
        for (RequestTask task : activeTasks) {
            task.cancel();
        }
        activeTasks.clear();
        handlers.clear();
        asyncHandlers.clear();
        router.removeListener(this);
    }

    @MainThread
    private DispatchResult invokeHandler(final RequestInfo request, BindTarget target,
                                         BridgeContext browser) throws Exception {
        // appKey carries the parameter JSON here.
        Object param = parseParam(request.appKey, target);
        Object result = target.invoke(param, browser);
        // The handler's return value is serialized and wrapped at once, so success is true and
        // data holds the full response.
        return new DispatchResult(true, LogFormat.formatMessage(context.toJson(result)));
    }

    @MainThread
    private DispatchResult invokeFallback(RequestInfo request, FallbackTarget fallbackTarget,
                                          MatchLevel matched) throws Exception {
        new FallbackLoader(request.appId, matched, new FallbackLoader.FallbackListener() {});
        return new DispatchResult(false, LogFormat.getPrefix());
    }

    /**
     * success true means data is the finished response; every false result built here carries only
     * LogFormat.getPrefix(), and any real answer is sent separately.
     */
    public static final class DispatchResult {
        public boolean success;
        public String data;

        private DispatchResult(boolean success, String data) {
            this.success = success;
            this.data = data;
        }
    }

    @MainThread
    private DispatchResult invokeAsync(final RequestInfo request, final RequestTask task,
                                       BridgeContext browser) throws Exception {

        // Added before start so destroy can cancel a task that is still running; either callback
        // removes it again.
        activeTasks.add(task);
        Object param = parseParam(request.appKey, task);
        task.start(param, browser, new RequestTask.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Without a bridge the response is dropped.
                if (getCallback(RequestDispatcher.this) == null) {
                    return;
                }

                getCallback(RequestDispatcher.this).sendResponse(LogFormat.formatMessage(getContext(RequestDispatcher.this).toJson(data)), request);
                getActiveTasks(RequestDispatcher.this).remove(task);
            }

            @Override
            public void onFailure(Throwable e) {
                if (getCallback(RequestDispatcher.this) == null) {
                    return;
                }

                getCallback(RequestDispatcher.this).sendResponse(LogFormat.formatException(e), request);
                getActiveTasks(RequestDispatcher.this).remove(task);
            }
        });
        // The real response goes out later through sendResponse, so the immediate result is
        // non-final.
        return new DispatchResult(false, LogFormat.getPrefix());
    }

    private Object parseParam(String paramStr, Handler handler) throws JSONException {
        // Index 0 is the parameter type P. For example, a handler declared as an anonymous
        // subclass of BindTarget<Foo, Bar> has its appKey decoded into Foo.
        Type paramType = getTypeArguments(handler)[0];
        return context.fromJson(paramStr, paramType);
    }

    private static Type[] getTypeArguments(Object o) {
        // Only the direct superclass is read, so the handler class must extend its base with
        // concrete type arguments; a raw superclass fails the ParameterizedType cast.
        Type superClass = o.getClass().getGenericSuperclass();
        if (superClass == null) {
            throw new IllegalStateException(ooO.iLiLLi1I(new byte[]{}, 110));
        } else {
            return ((ParameterizedType) superClass).getActualTypeArguments();
        }
    }
}
