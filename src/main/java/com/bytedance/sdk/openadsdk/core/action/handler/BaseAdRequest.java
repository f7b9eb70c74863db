/*
 * Abstract base for an ActionHandler that turns a load call into an ad request. load first checks
 * that adSlot, context, eventDispatcher, slotId, requestKey and loader are all set. tryRequest
 * then checks the slot and the network type. requestAd runs the dispatcher permission query, binds
 * an interaction strategy to loader and builds the subclass callback, then either lets loader take
 * over or posts the callback through AdDownloadHelper. Results reach eventDispatcher as action 16
 * when there is no callback, or as action 17 with the wrapped callback and a RequestInfo.
 * Subclasses supply shouldLoad, buildCallback, applyResult and buildRequestInfo.
 */
package com.bytedance.sdk.openadsdk.core.action.handler;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.bridge.model.CallbackWrapper;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.action.handler.chain.ActionHandler;
import com.bytedance.sdk.openadsdk.core.config.loader.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.AdControlConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdPayload;
import com.bytedance.sdk.openadsdk.core.blurcache.AdDownloadHelper;
import com.bytedance.sdk.openadsdk.core.download.controller.AdMaterialChecker;
import com.bytedance.sdk.openadsdk.core.interaction.click.callback.ActionCallback;
import com.bytedance.sdk.openadsdk.core.interaction.click.strategy.BaseInteractionStrategy;
import com.bytedance.sdk.openadsdk.core.fc.interaction.ImageHandler;
import com.bytedance.sdk.openadsdk.core.interaction.click.strategy.InteractionHandler;
import com.bytedance.sdk.openadsdk.core.interaction.click.strategy.PreloadHandler;
import com.bytedance.sdk.openadsdk.core.fc.interaction.VideoHandler;
import com.bytedance.sdk.openadsdk.core.interaction.load.LoadCallback;
import com.bytedance.sdk.openadsdk.core.interaction.load.RequestInfo;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class BaseAdRequest implements ActionHandler {

    /**
     * 广告信息
     */
    public AdInfo3 adSlot;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 广告位标识
     */
    public String slotId;

    /**
     * 传给点击处理器的请求标识
     */
    public String requestKey;

    /**
     * 请求状态标记
     */
    private volatile boolean requesting;

    /**
     * 事件分发函数
     */
    public Function<SparseArray<Object>, Object> eventDispatcher;

    /**
     * 点击交互处理器
     */
    public InteractionHandler loader;

    /**
     * 跟踪对象
     */
    public com.ss.android.ad.track.model.AdTracker adTracker;

    /**
     * 请求控制配置
     */
    private AdControlConfig frequencyControl;

    /**
     * 跳过检测标志
     */
    public boolean skipCheck;

    /**
     * 预加载模式，影响处理策略的选择
     */
    public volatile boolean preloadMode = false;

    /**
     * 请求模式，决定 requestWithMode 的分支
     */
    private int requestType = 0;

    /**
     * 责任链中的下一个处理器
     */
    private ActionHandler nextHandler;

    // 构造方法：初始化事件分发器
    public BaseAdRequest() {
        // Read from the AdSdkManager singleton at construction; if it is null, isReady fails and
        // load returns false before anything else runs.
        this.eventDispatcher = AdSdkManager.getInstance().getEventDispatcher();
    }

    /**
     * 核心方法：发起广告请求
     */
    private void requestAd(Map<String, Object> params) {
        // 1. 从参数中读取类型值
        int position = getIntParam(params);

        // 2. 以当前请求状态处理结果
        handleResult(requesting, position);

        // 3. 检查基础条件（上下文、slotId 是否有效）
        if (context == null || TextUtils.isEmpty(slotId)) {
            return;
        }

        // 4. 检查是否允许发起请求
        if (!checkRequestAllowed(params)) {
            return;
        }

        // 5. 组装请求参数
        Map<String, Object> extra = new com.bytedance.sdk.openadsdk.core.util.JsonBuilder<String, Object>()
                .with(iLiLLi1I.iLiLLi1I(new byte[]{}, 183), slotId);
        // Two caller values are copied into extra under different keys; params.get gives null for
        // an absent key.
        extra.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 94),
                params.get(ooO.iLiLLi1I(new byte[]{}, 46)));
        extra.put(ooO.iLiLLi1I(new byte[]{}, 86),
                params.get(ooO.iLiLLi1I(new byte[]{}, 206)));

        // 6. 根据类型为处理器绑定处理策略
        loader.bindHandler(createLoadStrategy(position), adSlot);

        // 7. 构建回调接口
        LoadCallback callback = buildCallback(extra);
        // A subclass can return null from buildCallback to stop here, after the strategy is bound
        // but before anything is posted.
        if (callback == null) {
            return;
        }

        // 8. 交给点击处理流程，已接管则结束
        if (loadAdWithCallback(null, callback, extra)) {
            // Reached when loader passed its state check; from here nextHandler or loader's
            // onComplete owns the rest, otherwise the lines below record the result and post the
            // callback directly.
            return;
        }

        // 9. 标记广告请求结果
        handleResult(true, position);

        // 10. 投递回调执行
        postRequest(extra, callback);
    }

    /**
     * Returns false only for an invalid adSlot or an empty slotId; every other path returns true,
     * including network type 0, where only a toast is attempted. adSlot must be non-null, which
     * load ensures through isReady.
     */
    public boolean tryRequest(Map<String, Object> params) {
        if (adSlot.isInvalid()) {
            return false;
        }
        if (TextUtils.isEmpty(slotId)) {
            return false;
        }
        // For network type 0 the toast text comes from a string resource; any exception from that
        // lookup or the toast is swallowed, and requestAd is not called.
        if (NetworkUtils.getNetworkType(context) == 0) {
            try {
                ToastUtils.show(context, ResUtils.getString(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 202)), 0);
            } catch (Exception ignored) {
            }
            return true;
        }
        requestAd(params); // 调用内部私有方法
        return true;
    }

    /**
     * false tells the caller in the chain that nothing was handled, so it can try elsewhere.
     */
    @Override
    public boolean load(Map<String, Object> params) {
        if (!isReady()) {
            return false;
        }
        return tryRequest(params);
    }

    /**
     * 必要的成员都已设置时才可处理
     */
    public boolean isReady() {
        // requestKey and loader are required because loadAdWithCallback calls loader and passes
        // requestKey to loader.handleClick without checking either.
        if (adSlot == null) {
            return false;
        }
        if (context == null) {
            return false;
        }
        if (eventDispatcher == null) {
            return false;
        }
        if (TextUtils.isEmpty(slotId)) {
            return false;
        }
        if (TextUtils.isEmpty(requestKey)) {
            return false;
        }
        return loader != null;
    }

    /**
     * 通过 AdDownloadHelper 延后执行回调，并清除请求标记
     */
    private void postRequest(final Map<String, Object> params, final LoadCallback callback) {
        // requesting is cleared right after the Runnable is handed to AdDownloadHelper, whether or
        // not the Runnable has run yet.
        AdDownloadHelper.runAfterToast(new Runnable() {
            @Override
            public void run() {
                BaseAdRequest.this.requestWithCallback(callback, params);
            }
        }, this.adSlot);
        this.requesting = false;
    }

    /**
     * 静态方法：投递回调执行
     */
    public static void postRequest(BaseAdRequest request, Map params, LoadCallback callback) {
        // Lets anonymous callbacks reach the private instance method; the raw Map is passed
        // through without a type check.
        request.postRequest(params, callback);
    }

    /**
     * 请求结果回调
     */
    public void requestWithCallback(LoadCallback callback, Map<String, Object> params) {
        // Any Throwable, including one from the dispatcher, is swallowed; if it happens before the
        // assignment, requesting keeps its earlier value.
        try {
            // A null callback leads to action 16; otherwise reportAdResult sends action 17
            // carrying the wrapped callback.
            if (callback == null) {
                // 没有回调接口，直接分发事件
                dispatchEvent(params);
                requesting = false;
                return;
            }

            // 将事件上报给分发器
            reportAdResult(callback, params);

            // 标记请求结束
            requesting = false;
        } catch (Throwable ignored) {
        }
    }

    /**
     * 广告请求入口
     * 根据请求类型决定走哪种策略
     */
    public void requestWithMode(Map<String, Object> params, boolean shouldCache) {
        // Type 1 only shows the material toast. Type 2 reads a cached payload on a background
        // NamedRunnable. Any other value, including the default 0, goes on at once. In both type 2
        // and the default branch, shouldCache chooses between a wrapped LoadCallback (through
        // requestInternal) and a plain action 16 dispatch.
        switch (requestType) {
            // 模式 1：只提示
            case 1:
                AdMaterialChecker.showToast(SdkContext.getContext());
                break;

            // 模式 2：先取缓存的广告数据
            case 2:
                // 在子线程中执行
                AdLogConfig.execute(new NamedRunnable(
                        iLiLLi1I.iLiLLi1I(new byte[]{}, 74)) {
                    @Override
                    public void run() {
                        // 取出缓存的广告数据
                        AdPayload payload = SdkContext.getAdProvider().getCachedAd(adSlot, slotId);

                        // A null or invalid cached payload ends the task with the same toast that
                        // type 1 shows.
                        if (payload == null || !payload.isValid()) {
                            // 没有可用的广告数据，弹出提示
                            AdMaterialChecker.showToast(SdkContext.getContext());
                            return;
                        }

                        if (shouldCache) {
                            // The cached payload goes into createCallback, so a successful
                            // onResult hands it on to loader.handleClick.
                            continueRequest(BaseAdRequest.this, payload, params);
                        } else {
                            requestWithCallback(null, params);
                        }
                    }
                });
                break;

            // 默认模式
            default:
                if (shouldCache) {
                    requestInternal(null, params);
                } else {
                    requestWithCallback(null, params);
                }
                break;
        }
    }


    /**
     * 交给点击处理器处理，返回 true 表示已接管
     */
    public boolean loadAdWithCallback(AdPayload payload, LoadCallback callback, Map<String, Object> params) {
        // preLoad and position are both read from params; position is captured for use in
        // onComplete.
        boolean preLoad = ConfigLoader.readBoolean(params);
        int position = getIntParam(params);
        // 1. 检查处理器的当前状态
        if (!loader.applyHandlerState(preLoad)) {
            return false;
        }

        // 2. 如果有下一个处理节点且它已处理，则结束
        if (nextHandler != null && nextHandler.load(new HashMap<>())) {
            // nextHandler receives a new empty map, not params, so it sees none of this request's
            // values; a true result skips loader.handleClick.
            return true;
        }

        // 3. 由处理器处理点击，完成后继续
        loader.handleClick(payload, requestKey, slotId, new ActionCallback() {
            @Override
            public void onComplete() {
                // Once the click completes, positions accepted by shouldLoad record a result and
                // post through AdDownloadHelper; other positions report immediately through
                // requestWithCallback.
                if (shouldLoad(position)) {
                    handleResult(true, position);
                    postRequest(BaseAdRequest.this, params, callback);
                } else {
                    // 否则继续正常请求流程
                    requestWithCallback(callback, params);
                }
            }
        });
        // Returns true before onComplete runs; for requestAd this means onComplete, not requestAd,
        // posts the callback.
        return true;
    }

    /**
     * 根据类型与预加载模式选择处理策略
     */
    public BaseInteractionStrategy createLoadStrategy(int position) {
        // shouldLoad outranks preloadMode. For example, with preloadMode true and a position that
        // shouldLoad accepts, the result is still an ImageHandler.
        if (shouldLoad(position)) {
            return new ImageHandler();
        }
        if (preloadMode) {
            return new PreloadHandler();
        }
        return new VideoHandler();
    }

    /**
     * 满足版本与类型条件时交给 applyResult 处理
     */
    public void handleResult(boolean success, int position) {
        // 版本号低于 5400 时不处理
        if (SdkInfo.versionCode < 5400) {
            return;
        }

        // 根据类型判断是否需要处理
        if (!shouldLoad(position)) {
            return;
        }

        // Reached only when versionCode is at least 5400 and shouldLoad accepts the position;
        // requestAd calls this first with the current requesting flag, then with true just before
        // posting.
        applyResult(success, position);
    }

    /**
     * 设置跳过检测标志
     */
    public void setSkipCheck(boolean value) {
        skipCheck = value;
    }

    public void setPreloadMode(boolean preloadMode) {
        this.preloadMode = preloadMode;
    }

    public void setAdTracker(com.ss.android.ad.track.model.AdTracker adTracker) {
        this.adTracker = adTracker;
    }

    public void setFrequencyControl(AdControlConfig frequencyControl) {
        this.frequencyControl = frequencyControl;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setNextHandler(ActionHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    /**
     * 创建加载回调
     */
    private LoadCallback createCallback(AdPayload payload, Map<String, Object> params) {
        // onResult(true) retries loadAdWithCallback with the payload and a null LoadCallback. If
        // loader takes over, onComplete calls either postRequest or requestWithCallback with that
        // null callback, and both end in an action 16 dispatch. onFinish does nothing.
        return new LoadCallback() {
            @Override
            public void onResult(boolean success) {
                if (success && loadAdWithCallback(payload, null, params)) {
                    return;
                }
                // 结果为失败或未被接管时，直接走回调流程
                requestWithCallback(null, params);
            }

            @Override
            public void onFinish() {
            }
        };
    }

    /**
     * 从参数中读取整型类型值，缺失时返回 0
     */
    public static int getIntParam(Map<String, Object> params) {
        // Only a boxed Integer counts; a Long, a String, a null value or null params all give 0.
        if (params != null) {
            Object obj = params.get(ooO.iLiLLi1I(new byte[]{}, 18));
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        return 0;
    }

    /**
     * 无回调时向事件分发器发送事件
     */
    private void dispatchEvent(Map<String, Object> params) {
        // The type value is written back into the caller's params under another key before
        // dispatch, so that map is changed; with null params, null is sent as param 0.
        if (eventDispatcher != null) {
            int adType = getIntParam(params);
            if (params != null) {
                params.put(ooO.iLiLLi1I(new byte[]{}, 50), adType);
            }
            eventDispatcher.apply(CallParams.create()
                    .setAction(16)
                    .returnType(Void.class)
                    .param(0, params)
                    .build());
        }
    }

    /**
     * 携带回调与请求信息通知事件分发器
     */
    private void reportAdResult(LoadCallback callback, Map<String, Object> params) {
        if (eventDispatcher == null) {
            return;
        }

        // The map is built in order: a null entry, the wrapped callback, the int type, then the
        // entries of params. buildRequestInfo receives this map, so subclasses can read those
        // fields, and its wrapped result is added last.
        JsonBuilder<String, Object> payload = new JsonBuilder<String, Object>()
                .with(ooO.iLiLLi1I(new byte[]{}, 186), null)
                .with(ooO.iLiLLi1I(new byte[]{}, 58), CallbackWrapper.wrap(callback))
                .with(iLiLLi1I.iLiLLi1I(new byte[]{}, 83), getIntParam(params))
                .withAll(params);

        payload.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 99),
                CallbackWrapper.wrap(buildRequestInfo(params, payload)));

        eventDispatcher.apply(CallParams.create()
                .setAction(17)
                .returnType(Void.class)
                .param(0, payload)
                .build());
    }

    /**
     * 静态方法：创建回调并发起请求
     */
    public static void continueRequest(BaseAdRequest request, AdPayload payload, Map params) {
        request.requestInternal(payload, params);
    }

    /**
     * 检查是否可以发起广告请求，事件分发器判定受限时提示并拒绝
     */
    private boolean checkRequestAllowed(Map<String, Object> params) {
        // 若事件分发器为空，直接允许请求
        if (eventDispatcher == null) {
            // Without a dispatcher there is nothing to query, so the request passes.
            return true;
        }
        // 子类型为 1 时跳过限制
        if (frequencyControl != null && frequencyControl.getSubType() == 1) {
            // With frequencyControl null, neither shortcut applies and the dispatcher is queried.
            return true;
        }
        // 配置允许直接加载
        if (frequencyControl != null && frequencyControl.isDirectLoad()) {
            return true;
        }
        // 构建参数
        JsonBuilder<String, Object> builder = new JsonBuilder<String, Object>()
                .with(iLiLLi1I.iLiLLi1I(new byte[]{}, 80), getIntParam(params))
                .with(iLiLLi1I.iLiLLi1I(new byte[]{}, 124), slotId);
        // 向分发器发送 6 号事件查询是否受限
        Object result = eventDispatcher.apply(
                CallParams.create()
                        .setAction(6)
                        .returnType(Boolean.class)
                        .param(0, builder)
                        .build()
        );
        // Only a Boolean true result blocks; null or false lets the request through. The toast is
        // posted through TaskExecutor while false is returned at once.
        if (result != null && (Boolean) result) {
            // 不允许广告请求
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 147), 0);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 创建回调后交给 requestWithCallback
     */
    private void requestInternal(AdPayload payload, Map<String, Object> params) {
        // callback is non-null here, so requestWithCallback takes the action 17 path.
        LoadCallback callback = createCallback(payload, params);
        requestWithCallback(callback, params);
    }

    /**
     * 根据类型判断是否需要特殊处理
     */
    public abstract boolean shouldLoad(int position);

    /**
     * 构建加载回调
     */
    public abstract LoadCallback buildCallback(Map<String, Object> params);

    /**
     * 处理请求结果
     */
    public abstract void applyResult(boolean success, int position);

    /**
     * 构建随事件上报的请求信息
     */
    public abstract RequestInfo buildRequestInfo(Map<String, Object> params, JsonBuilder<String, Object> fields);
}
