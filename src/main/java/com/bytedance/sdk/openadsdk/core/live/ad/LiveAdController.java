/*
 * Drives a live-stream ad plugin from start-up to display. Construction runs an initialization
 * that reads configuration, registers the plugin and, when auto-play is on, schedules one delayed
 * load request that hands the plugin a callback handler. The plugin then reports progress through
 * onStateChanged, and the integer state it sets (2 meaning ready, 5 required before showing) gates
 * config pulls, startShow and openLiveAd. onAdLoaded and setAdSlot re-run the same initialization,
 * while the scheduled flag keeps the delayed load to a single post. openLiveAd opens a schema
 * directly or races an asynchronous pre-check against a timeout, and the event, click and finish
 * callbacks turn plugin data into reports keyed by the cached ad and request id.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import app.util.message.MessageHelper;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.bridge.event.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdObjectFactory;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.LiveExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.LiveOpenConfig;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.live.check.LiveCheckRegistry;
import com.bytedance.sdk.openadsdk.core.live.check.LiveChecker;
import com.bytedance.sdk.openadsdk.core.live.fallback.LiveFallbackOpener;
import com.bytedance.sdk.openadsdk.core.live.filter.LiveFilterConfig;
import com.bytedance.sdk.openadsdk.core.live.plugin.PluginCallHandler;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdReportRecord;
import com.bytedance.sdk.openadsdk.core.settings.AdConfig;
import com.bytedance.sdk.openadsdk.core.settings.DefaultValues;
import com.bytedance.sdk.openadsdk.core.settings.SettingItem;
import com.bytedance.sdk.openadsdk.core.stats.LiveEventMonitor;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;
import com.bytedance.sdk.openadsdk.event.extra.ExtraFiller;
import com.bytedance.sdk.openadsdk.info.AppLogInfo;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.tools.DebugLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播广告控制器。
 *
 * <p>负责直播插件的初始化、加载与展示，并处理插件回传的事件。
 */
public class LiveAdController extends LiveAdRequestHandler {

    /**
     * Filled by initialize from the manifest meta-data through readAppKey and passed to
     * registerPlugin; null when the meta-data is absent or unreadable.
     */
    public String appKey;

    /**
     * One-shot guard for startShow. It is set only after every precondition passes and is never
     * cleared here, so a controller shows at most once.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Required before loading when the manager demands app-log info (see isLoadAllowed); setAdSlot
     * stores it and then re-runs initialize so that a pending load can proceed.
     */
    public volatile AppLogInfo adSlot = null;
    /**
     * Starts at -5. This class sets -4 when auto-play is off, 1 when the plugin allows auto-load,
     * and 4 while showing; every other value arrives through onStateChanged. isReady compares it
     * to 2.
     */
    private volatile int state = -5;
    /**
     * Set once by onAdLoaded when the ad qualifies as live; isLoadAllowed may wait on it,
     * depending on settings.
     */
    private volatile boolean ready = false;

    /**
     * Construction time in wall-clock millis, used by getTimeout to decide whether the start-up
     * delay has already passed.
     */
    private final long createdAt = System.currentTimeMillis();

    /**
     * Set before the delayed post and never cleared, so repeated initialize calls schedule
     * requestAd at most once.
     */
    private volatile boolean scheduled = false;

    /**
     * Lazily built whitelist of click event names for isKeyAllowed.
     */
    private volatile Set<String> allowedKeys;

    /**
     * Starts at -1 and stays there if initialize returns early because auto-play is off; otherwise
     * it holds the persisted value (default 0), and after a ready state it holds the
     * elapsedRealtime of that moment.
     */
    private long lastLoadTime = -1L;

    public LiveAdController() {
        // On the main thread, initialization is handed to TaskExecutor.post instead of running
        // inline; on any other thread it runs right away.
        if (TaskExecutor.isMainThread()) {
            TaskExecutor.post((new Runnable() {
                @Override
                public void run() {
                    initialize();
                }
            }));
        } else {
            initialize();
        }
    }

    /**
     * 安排加载广告，包含延时加载策略。
     */
    private void scheduleLoad() {
        // A second call after a successful schedule is only logged, which makes it harmless for
        // initialize to run several times.
        if (scheduled) {
            LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 92), ooO.iLiLLi1I(new byte[]{}, 49));
            return;
        }

        // When loading is not yet allowed, the flag stays false, so a later initialize (from
        // onAdLoaded or setAdSlot) can try again.
        if (!isLoadAllowed()) {
            LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 87),
                    new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 184)).append(ready).toString());
            return;
        }

        // The flag is raised before posting, so a call that arrives while the delay is pending is
        // still rejected.
        scheduled  = true;
        HandlerHolder.getHandler().postDelayed(new NamedRunnable(iLiLLi1I.iLiLLi1I(new byte[]{}, 132)) {
            @Override
            public void run() {
                requestAd();
            }
        }, getTimeout());
    }

    /**
     * 是否能够加载。
     */
    private boolean canLoad() {
        // The show path requires an active report config, auto-play enabled, and a live-state code
        // other than 4 or 5.
        final AdConfig adConfig = SdkContext.getAdConfig();

        final ReportInfo info = adConfig.getConfig();
        final int playStatus = AdSdkManager.getInstance().getLiveState().getCode();
        return info != null
                && info.isActive()
                && adConfig.isAutoPlay()
                && playStatus != 4
                && playStatus != 5;
    }

    /**
     * Returns the configured delay, or the default when no settings exist, but drops it to 0 once
     * more time than the delay has passed since construction. Example: delay 3000 ms with creation
     * 5000 ms ago gives 0 (run immediately); with creation 1000 ms ago it gives the full 3000 ms,
     * not the 2000 ms that remain.
     */
    private long getTimeout() {
        final SettingItem settings = SdkContext.getAdConfig().getSettings();
        long duration = DefaultValues.defaultCount;
        if (settings != null) {
            duration = settings.getDuration();
        }
        long pastDuration = System.currentTimeMillis() - createdAt;
        if (pastDuration > duration) {
            duration = 0;
        }
        return duration;
    }

    /**
     * 加载配置。
     */
    private void loadConfig() {
        // Asks the live function for a String via action 8. Without a live function the config is
        // left untouched.
        final Function<SparseArray<Object>, Object> provider = AdSdkManager.getInstance().getLiveFunction();
        if (provider == null) {
            return;
        }
        applyConfigValue(requestValue(provider, 8, String.class));
    }

    /**
     * invokeCallback returns null unless state is 2, so the cached jsonConfig changes only while
     * the plugin is ready and only when a JSONObject comes back.
     */
    private void loadJsonConfig() {
        final Object result = invokeCallback(iLiLLi1I.iLiLLi1I(new byte[]{}, 233));
        if (result != null && (result instanceof JSONObject)) {
            jsonConfig = (JSONObject) result;
        }
    }

    /**
     * 是否允许加载。这里会结合加载成功状态和全局配置。
     */
    private boolean isLoadAllowed() {
        // Returns false while a required ad slot is missing. With settings present and their allow
        // flag on, it waits for ready. With no settings, the default switch decides the same way.
        // Every other case allows loading at once.
        if (AdSdkManager.getInstance().isAppLogRequired() && adSlot == null) {
            return false;
        }

        final SettingItem settings = SdkContext.getAdConfig().getSettings();
        if (settings != null) {
            // 有配置且开启时，需等待广告就绪
            if (settings.isAllowed()) {
                return ready;
            }
        } else if (DefaultValues.defaultEnabled) {
            // 无配置，按默认开关处理
            return ready;
        }
        return true;
    }

    /**
     * 执行广告加载请求。
     */
    private void requestAd() {
        LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 152), ooO.iLiLLi1I(new byte[]{}, 188));

        // The plugin function is fetched lazily and cached in sparseHandler for later
        // invokeCallback and startShow calls.
        if (sparseHandler == null) {
            sparseHandler = AdSdkManager.getInstance().getPluginFunction(2);
        }
        if (sparseHandler != null) {
            // Action 9 gives the plugin a PluginCallHandler bound to this controller, through
            // which the plugin calls back into it.
            sparseHandler.apply(MessageHelper.buildWithClass(9, Void.class)
                    .put(0, new PluginCallHandler(this))
                    .build());
        } else {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 80), ooO.iLiLLi1I(new byte[]{}, 135));
        }

        final Function<SparseArray<Object>, Object> provider = AdSdkManager.getInstance().getLiveFunction();
        if (provider != null) {
            final Object result = provider.apply(MessageHelper.buildWithClass(6, Boolean.class)
                    .put(0, ooO.iLiLLi1I(new byte[]{}, 33))
                    .build());
            // A missing answer counts as false. The state moves to 1 only when it is not already
            // 2, so a load that has already finished is not set back.
            final boolean enableAutoLoad = ((result != null) ? (Boolean) result : false);
            if (enableAutoLoad && state != 2) {
                state = 1;
            }
        }

        // Both debug records read the state after the update above, so they reflect whether
        // auto-load was accepted.
        DebugLog.record(21,
                getState() > 0  ?
                        iLiLLi1I.iLiLLi1I(new byte[]{}, 19) : ooO.iLiLLi1I(new byte[]{}, 20));
        DebugLog.record(20,
                getState() == 2  ?
                        ooO.iLiLLi1I(new byte[]{}, 60) : iLiLLi1I.iLiLLi1I(new byte[]{}, 180));
    }

    /**
     * 构造启动参数。
     */
    private Map buildRequestParams() {
        // Builds the argument map sent to the plugin with action 5 in startShow: package name,
        // report-config fields (count as a string), SDK version and fixed entries, plus a nested
        // context map added at the end.
        final Map params = new HashMap<String, Object>();

        params.put(ooO.iLiLLi1I(new byte[]{}, 111), SdkContext.getContext().getPackageName());

        final ReportInfo reportInfo = SdkContext.getAdConfig().getConfig();
        if (reportInfo != null) {
            params.put(ooO.iLiLLi1I(new byte[]{}, 252), reportInfo.getName());
            params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 102), reportInfo.getUrl());
            params.put(ooO.iLiLLi1I(new byte[]{}, 238), String.valueOf(reportInfo.getCount()));
        }
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 97), iLiLLi1I.iLiLLi1I(new byte[]{}, 110));
        params.put(ooO.iLiLLi1I(new byte[]{}, 115), LogUtils.getVersion());
        params.put(ooO.iLiLLi1I(new byte[]{}, 103), ooO.iLiLLi1I(new byte[]{}, 170));

        // The context map collects flags for an unset scene or ad flag, an identity extra, and
        // either the settings' extra entries or the defaults.
        final Map<String, Object> context = new HashMap<>();
        if (!AdSdkManager.getInstance().isSceneSet()) {
            context.put(ooO.iLiLLi1I(new byte[]{}, 142), iLiLLi1I.iLiLLi1I(new byte[]{}, 125));
        }
        if (!AdSdkManager.getInstance().isAdFlagSet()) {
            context.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 71), iLiLLi1I.iLiLLi1I(new byte[]{}, 36));
        }
        if (AdSdkManager.getInstance().isAppLogRequired()) {
            final String deviceId = DeviceIdentity.getDeviceId(false);
            String extra;
            // A non-empty device id is used when the manager prefers it, after one entry is
            // removed from the context; otherwise the extra is built from adSlot. An empty extra
            // is not added.
            if (AdSdkManager.getInstance().isDeviceIdPreferred() && !TextUtils.isEmpty(deviceId)) {
                context.remove(iLiLLi1I.iLiLLi1I(new byte[]{}, 233));
                extra = DeviceIdentity.buildExtraFromId(deviceId);
            } else {
                extra = DeviceIdentity.buildExtraFromSlot(adSlot);
            }
            if (!TextUtils.isEmpty(extra)) {
                context.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 48), extra);
            }
        }

        final SettingItem settings = SdkContext.getAdConfig().getSettings();
        if (settings != null) {
            boolean enabled = settings.isEnabled();
            LogUtils.debugFormat(iLiLLi1I.iLiLLi1I(new byte[]{}, 61),
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 215), Boolean.valueOf(enabled));
            params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 102), enabled);
        }

        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 93), AdSdkManager.getInstance().getRecommendSetting());

        // Each key of the settings' extra JSON is copied into context as a string, so {"a":1}
        // becomes "a" -> "1" and a JSON null becomes "null". The defaults from putDefaults are
        // added only when there are no settings or no extra object.
        final SettingItem item = SdkContext.getAdConfig().getSettings();
        if (item != null) {
            final JSONObject obj = item.getExtra();
            if (obj != null) {
                final Iterator<String> iterator = obj.keys();
                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    context.put(key, String.valueOf(obj.opt(key)));
                }
                params.put(ooO.iLiLLi1I(new byte[]{}, 13), context);
            } else {
                putDefaults(params, context);
            }
        } else {
            putDefaults(params, context);
        }

        return params;
    }

    /**
     * 初始化：读取配置、注册插件并安排加载。
     */
    private void initialize() {
        // Runs from the constructor, from onAdLoaded and from setAdSlot, so the config reload,
        // app-key read and plugin registration repeat on each call; scheduleLoad guards only the
        // load itself.
        loadConfig();
        appKey = readAppKey(SdkContext.getContext());
        AdSdkManager.getInstance().registerPlugin(iLiLLi1I.iLiLLi1I(new byte[]{}, 214), appKey, liveUrl, null);
        // With auto-play off the state becomes -4 and nothing is scheduled; startShow then also
        // stops at canLoad.
        if (!SdkContext.getAdConfig().isAutoPlay()) {
            state = -4;
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 52), ooO.iLiLLi1I(new byte[]{}, 179));
            return;
        }
        scheduleLoad();
        lastLoadTime = AdCoreManager.getInstance().getLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 38), 0L);
    }

    @Override
    public int getLoadResult() {
        final Object result = (sparseHandler != null && isReady())
                ? invokeCallback(iLiLLi1I.iLiLLi1I(new byte[]{}, 182)) : null;
        final boolean preload = (result instanceof Boolean) ? (Boolean) result : false;
        return preload ? 2 : 1;
    }

    @Override
    public JSONObject getJsonConfig() {
        return jsonConfig;
    }

    @Override
    public void notifyReady() {
        if (sparseHandler != null && isReady()) {
            invokeCallback(iLiLLi1I.iLiLLi1I(new byte[]{}, 242));
        }
    }

    @Override
    public boolean isReady() {
        return state == 2;
    }

    /**
     * 把数字的每一位用分隔符连接。
     */
    private String joinDigits(int number) {
        char[] array = String.valueOf(number).toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            builder.append(array[i]);
            if (i < array.length - 1) {
                builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 168));
            }
        }
        return builder.toString();
    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * 调用插件接口。
     * @param what type
     */
    private Object invokeCallback(String what) {
        if (state != 2) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 226),
                    new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 153)).append(what)
                            .append(ooO.iLiLLi1I(new byte[]{}, 127)).append(state).toString());
            return null;
        }

        final Map<String, String> map = new HashMap<>();
        map.put(ooO.iLiLLi1I(new byte[]{}, 214), what);

        return (sparseHandler != null) ? sparseHandler.apply(CallParams.create()
                .setAction(7)
                .setReturnType(Void.class)
                .put(0, map)
                .build()) : null;
    }

    /**
     * 从 manifest 的 meta-data 读取配置，并把其中的数字按位拼接。
     */
    private String readAppKey(Context context) {
        try {
            final ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo == null) {
                return null;
            }
            final String string = applicationInfo.metaData.getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 78));
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            return joinDigits(new JSONObject(string)
                    .optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 122)));
        } catch (Throwable e) {
            LogUtils.printStackTrace(e);
            return null;
        }
    }

    @Override
    public void onAdLoaded(AdInfo3 info) {
        if (info == null) {
            return;
        }

        if (ready) {
            return;
        }

        if (parseLiveCount(info)) {
            ready = true;
            initialize();
        }
    }

    /**
     * An ad counts as live when its creative extension has the value 4 in a fixed field, or when
     * it carries a live schema, or when LiveChecker accepts it. Without a creative extension it
     * never counts.
     */
    private boolean parseLiveCount(AdInfo3 info) {
        final JSONObject creativeExt = info.getCreativeExt();
        if (creativeExt == null) {
            return false;
        }
        final int liveCount = creativeExt.optInt(ooO.iLiLLi1I(new byte[]{}, 111), 0);
        if (liveCount == 4) {
            return true;
        }
        if (!TextUtils.isEmpty(info.getLiveSchema())) {
            return true;
        }
        return LiveChecker.check(info);
    }

    /**
     * Any key starting with a fixed prefix is accepted; every other key must be one of the ten
     * names in the lazily built set. Callers must pass a non-null key.
     */
    private boolean isKeyAllowed(String key) {
        if (key.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 119))) {
            return true;
        }
        if (allowedKeys == null) {
            allowedKeys = new HashSet<>(11);
            allowedKeys.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 181));
            allowedKeys.add(ooO.iLiLLi1I(new byte[]{}, 149));
            allowedKeys.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 230));
            allowedKeys.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 198));
            allowedKeys.add(ooO.iLiLLi1I(new byte[]{}, 22));
            allowedKeys.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 87));
            allowedKeys.add(iLiLLi1I.iLiLLi1I(new byte[]{}, 246));
            allowedKeys.add(ooO.iLiLLi1I(new byte[]{}, 73));
            allowedKeys.add(ooO.iLiLLi1I(new byte[]{}, 151));
            allowedKeys.add(ooO.iLiLLi1I(new byte[]{}, 66));
        }
        return allowedKeys.contains(key);
    }

    /**
     * Sends the given action number with the expected return class and a fixed first argument,
     * then casts the result to T without checking it.
     */
    private <T> T requestValue(Function<SparseArray<Object>, Object> provider, int value, Class<T> clazz) {
        final Object result = provider.apply(MessageHelper.buildWithClass(value, clazz)
                .put(0, ooO.iLiLLi1I(new byte[]{}, 170))
                .build());
        return (result != null) ? (T) result : null;
    }

    /**
     * Looks only at the ad in cachedAdInfo, and only when its ad key equals adKey. It returns the
     * first entry in the live extra items whose id field equals itemId, or null when there is no
     * ad, the ad was cleared, the keys differ, or no item matches.
     */
    private JSONObject findAdItem(int itemId, String adKey) {
        if (cachedAdInfo == null || cachedAdInfo.get() == null) {
            return null;
        }
        final AdInfo3 info = cachedAdInfo.get();
        if (TextUtils.equals(info.getAdKey(), adKey)) {
            final LiveExtraInfo liveInfo = info.getLiveExtraInfo();
            if (liveInfo == null) {
                return  null;
            }
            final JSONArray items = liveInfo.getItems();
            if (items == null || items.length() == 0) {
                return  null;
            }
            for (int i = 0, len = items.length(); i < len; i++) {
                final JSONObject item = items.optJSONObject(i);
                if (item.optInt(ooO.iLiLLi1I(new byte[]{}, 118)) == itemId) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void startShow() {
        // Checks run in this order: not already started, state exactly 5, canLoad, and the
        // registry's approval for liveUrl. A rejection by the registry is reported to it before
        // returning.
        if (started.get()) {
            LogUtils.error(ooO.iLiLLi1I(new byte[]{}, 193), iLiLLi1I.iLiLLi1I(new byte[]{}, 23));
            return;
        }

        if (state != 5) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 28),
                    new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 109)).append(state).toString());
            return;
        }
        if (state == 2) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 192),
                    new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 107)).append(state).toString());
            return;
        }
        if (!canLoad()) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 158), ooO.iLiLLi1I(new byte[]{}, 151));
            return;
        }
        if (!LiveCheckRegistry.isAllowed(liveUrl)) {
            LiveCheckRegistry.onRejected(liveUrl);
            return;
        }
        // Marks the controller as started before the plugin call, so even a failing show is not
        // retried through this method.
        started.set(true);

        LiveCheckRegistry.onStart(liveUrl);

        // The state becomes 4 before the plugin is asked to show with the parameters from
        // buildRequestParams; the registry's onStart and onFinish calls bracket this step.
        state = 4;
        if (sparseHandler != null) {
           LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 190), iLiLLi1I.iLiLLi1I(new byte[]{}, 238));
           sparseHandler.apply(MessageHelper.buildWithClass(5, Void.class)
                   .put(0, buildRequestParams()).build());
        }

        LiveCheckRegistry.onFinish(liveUrl);
    }

    /**
     * 事件上报处理。
     * @param args args
     */
    public void handleEvent(Map<String, String> args) {
        if (args == null || args.size() == 0) {
            return;
        }
        final String itemId = args.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 36));
        final String eventType = args.get(ooO.iLiLLi1I(new byte[]{}, 77));
        final String extValue  = args.get(ooO.iLiLLi1I(new byte[]{}, 71));
        final String adKey = args.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 125));
        if (iLiLLi1I.iLiLLi1I(new byte[]{}, 244).equals(eventType) && !TextUtils.isEmpty(itemId)) {
            try {
                final JSONObject itemExtra = findAdItem(Integer.parseInt(itemId), adKey)
                        .optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 79));
                if (itemExtra == null) {
                    return;
                }
                String extraContent = itemExtra.optString(ooO.iLiLLi1I(new byte[]{}, 131));
                if (TextUtils.isEmpty(extraContent)) {
                    return;
                }
                final JSONObject data = new JSONObject(extraContent);
                String checkValue = data.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 41));
                if (TextUtils.isEmpty(checkValue)) {
                    return;
                }
                EventReporter reporter = AdObjectFactory.get(requestId, EventReporter.class);
                if (reporter == null) {
                    return;
                }
                final Map<String, Object> map = new HashMap<>();
                map.put(ooO.iLiLLi1I(new byte[]{}, 94), extValue);
                final Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    final String next = keys.next();
                    map.put(next, data.opt(next));
                }
                reporter.report(3, map);
            } catch (Exception e) {
                LogUtils.errorWithCause(iLiLLi1I.iLiLLi1I(new byte[]{}, 74),
                        iLiLLi1I.iLiLLi1I(new byte[]{}, 29), e);
            }
        } else {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 168),
                    new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 45)).append(eventType).toString());
        }
    }

    /**
     * Passes the raw plugin map to the request's reporter as type 4; nothing happens when no
     * reporter is registered for requestId.
     */
    public void forwardEvent(Map<String, String> args) {
        EventReporter reporter = AdObjectFactory.get(requestId, EventReporter.class);
        if (reporter == null) {
            return;
        }
        reporter.report(4, args);
    }

    @Override
    public long getLastLoadTime() {
        return lastLoadTime;
    }

    /**
     * Fills the context with four default names and attaches it to the params under the same key
     * the settings branch uses.
     */
    private void putDefaults(Map param, Map<String, Object> context) {
        context.put(ooO.iLiLLi1I(new byte[]{}, 137), DefaultValues.defaultNameFirst);
        context.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 132), DefaultValues.defaultNameSecond);
        context.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 152), DefaultValues.defaultNameThird);
        context.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 72), DefaultValues.defaultNameFourth);
        param.put(ooO.iLiLLi1I(new byte[]{}, 13), context);
    }

    public void onStateChanged(int state, String msg, boolean isReplayMode) {
        // The new state is stored before the switch. The ready branch relies on this, because
        // loadJsonConfig goes through invokeCallback, which refuses to run unless the state is
        // already 2.
        this.state = state;
        switch (state) {
            case -3:
                // State -3 sends a monitor event with the message and a fixed marker.
                final JSONObject object = new JSONObject();
                try {
                    object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 55), msg);
                    object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 135), ooO.iLiLLi1I(new byte[]{}, 68));
                } catch (JSONException ignored) {}
                LiveEventMonitor.getInstance().report(iLiLLi1I.iLiLLi1I(new byte[]{}, 240), object, null);
                break;
            case 2:
                // Replay mode skips marking the live stream as loaded but still refreshes config
                // and the load time.
                if (!isReplayMode) {
                    LiveEventMonitor.getInstance().setLiveLoaded(true);
                }
                DebugLog.record(21, iLiLLi1I.iLiLLi1I(new byte[]{}, 30));
                DebugLog.record(20, ooO.iLiLLi1I(new byte[]{}, 208));

                loadConfig();
                loadJsonConfig();

                // elapsedRealtime is monotonic time since boot, so the persisted value is
                // comparable only within one boot.
                lastLoadTime = SystemClock.elapsedRealtime();
                AdCoreManager.getInstance().putLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 254), lastLoadTime);
                break;

            case 1:
                DebugLog.record(21, ooO.iLiLLi1I(new byte[]{}, 139));
                break;
            default:
                break;
        }
    }

    public void finishRequest(boolean success, String extra) {
        // The JSON config refresh runs on a TaskExecutor task, apart from the reporting below.
        TaskExecutor.execute(new NamedRunnable(ooO.iLiLLi1I(new byte[]{}, 201)) {
            @Override
            public void run() {
                loadJsonConfig();
            }
        });
        if (cachedAdInfo != null && cachedAdInfo.get() != null) {
            final AdInfo3 info = cachedAdInfo.get();
            // The live-open report gets 2 on success and 1 on failure, with an empty tag when
            // sourceTag is null; it is sent only while the cached ad is still reachable.
            AdEventReporter.reportLiveOpen(success ? 2 : 1, (sourceTag != null) ? sourceTag : "", info);
        }
        // Only a successful request with a request id reports type 1 with the extra, then flags
        // item 10002 through reportItem using the request id as the ad key.
        if (success &&  requestId != null) {
            EventReporter reporter = AdObjectFactory.get(requestId, EventReporter.class);
            if (reporter == null) {
                return;
            }
            final Map<String, Object> map = new HashMap<>();
            map.put(ooO.iLiLLi1I(new byte[]{}, 163), extra);
            reporter.report(1, map);

            reportItem(10002, requestId);
        }
    }

    /**
     * Sets a flag field to 1 directly on the item object of the cached ad and records the creative
     * id joined to the item id under adKey in LiveFilterConfig. It returns the item, or null when
     * none matches.
     */
    private JSONObject reportItem(int itemId, String adKey) {
        final JSONObject item = findAdItem(itemId, adKey);
        if (item != null) {
            try {
                item.putOpt(ooO.iLiLLi1I(new byte[]{}, 17), 1);
            } catch (JSONException ignored) {}
            final AdInfo3 info = cachedAdInfo.get();
            if (info != null) {
                LiveFilterConfig.put(adKey, info.getCreativeId()
                        + ooO.iLiLLi1I(new byte[]{}, 163) + itemId);
            }
        }
        return item;
    }

    public void handleClick(Map<String, String> extra) {
        // The event name must be non-empty and must pass isKeyAllowed; otherwise the click is
        // dropped, with a log line for names that are not allowed.
        final String event = extra.get(ooO.iLiLLi1I(new byte[]{}, 86));
        final String target = extra.get(ooO.iLiLLi1I(new byte[]{}, 97));
        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (!isKeyAllowed(event)) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 157),
                    new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 6)).append(event).toString());
            return;
        }
        AdInfo3 info = null;
        if (cachedAdInfo != null) {
            info = cachedAdInfo.get();
        }
        final String extra1 = extra.get(ooO.iLiLLi1I(new byte[]{}, 104));
        // The filler runs only when the reporter calls it. It parses the extra string as JSON,
        // adds the target to it and nests the result in the outgoing object; an empty extra adds
        // nothing, and bad JSON makes fill throw JSONException.
        ExtraFiller listener = new ExtraFiller() {
            @Override
            public void fill(JSONObject obj) throws JSONException {
                if (!TextUtils.isEmpty(extra1)) {
                    final JSONObject object = new JSONObject(extra1);
                    object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 186), target);
                    obj.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 36), object);
                }
            }
        };
        // With a cached ad, the click goes out through the ad's reporter, and a monitor event is
        // added when the clicked target differs from the ad's own target. Without a cached ad, a
        // bare record carries the tag and event, and a monitor event with a fixed detail is sent.
        if (info != null) {
            AdEventReporter.sendEventWithCallback(info, sourceTag, event, listener);
            final String adTarget = info.getTarget();
            if (!TextUtils.equals(adTarget, target)) {
                reportEvent(target, event,
                        new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 137)).append(adTarget).toString());
            }
        } else {
            new AdReportRecord()
                    .setTag(sourceTag)
                        .setEvent(event)
                        .send(listener);
            reportEvent(target, event, ooO.iLiLLi1I(new byte[]{}, 198));
        }
    }

    private void reportEvent(String target, String event, String detail) {
        // putOpt skips null values, so a missing target or detail is simply left out of the
        // monitor event.
        final JSONObject object = new JSONObject();
        try {
            object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 83), target);
            object.putOpt(ooO.iLiLLi1I(new byte[]{}, 71), event);
            object.putOpt(ooO.iLiLLi1I(new byte[]{}, 102), detail);
        } catch (JSONException ignored) {}
        LiveEventMonitor.getInstance().report(ooO.iLiLLi1I(new byte[]{}, 17), object, null);
    }

    /**
     * 打开直播广告；需要预检时异步回调结果，并在超时后兜底处理。
     */
    @Override
    public int openLiveAd(AdInfo3 adInfo, OpenLiveListener listener, String source) {
        // Returns 0 when there is no ad or no open schema, and -1 when the plugin is not ready
        // (state other than 2). In both cases sourceTag and cachedAdInfo stay unchanged.
        if (adInfo == null) {
            return 0;
        }
        final String schema = adInfo.getOpenSchema();
        if (TextUtils.isEmpty(schema)) {
            return 0;
        }
        if (state != 2) {
            return -1;
        }
        sourceTag = source;
        // A SoftReference lets the ad be collected; later lookups in findAdItem, handleClick and
        // finishRequest treat a cleared reference as having no ad.
        cachedAdInfo = new SoftReference<>(adInfo);
        final LiveOpenConfig openConfig = adInfo.getLiveOpenConfig();
        // The pre-check is skipped when the plugin reports a preload (2) or the ad has no open
        // config. The fallback opener is armed only when the check mode is 1.
        if (2 != getLoadResult() && openConfig != null) {
            final boolean fallbackEnabled = openConfig.getCheckMode() == 1;
            final AtomicBoolean handled = new AtomicBoolean(false);
            final long checkStart = System.currentTimeMillis();
            if (checkBeforeOpen(adInfo, new CheckCallback() {
                @Override
                public void onResult(boolean passed) {
                    boolean duplicated;
                    // The handled flag lets exactly one of the check callback (trigger 1) and the
                    // timeout (trigger 2) open the ad. A check result that arrives after the
                    // timeout is still reported, marked as duplicated.
                    if (handled.compareAndSet(false, true)) {
                        openAfterCheck(adInfo, listener, schema, passed, fallbackEnabled, source, 1);
                        duplicated = false;
                    } else {
                        duplicated = true;
                    }
                    final long cost = System.currentTimeMillis() - checkStart;
                    LiveEventMonitor.getInstance().reportCheckResult(adInfo, cost, passed, duplicated);
                }
            }, true)) {
                // When checkBeforeOpen reports that the check is pending, 2 is returned at once. A
                // timeout of 0 or less posts no timer, so the open then waits for the callback
                // alone.
                final long timeout = openConfig.getTimeout();
                if (timeout > 0L) {
                    HandlerHolder.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A timeout counts as a failed check (passed false), so with fallback
                            // enabled and a result of 1 the fallback opener runs.
                            if (handled.compareAndSet(false, true)) {
                                openAfterCheck(adInfo, listener, schema, false, fallbackEnabled, source, 2);
                            }
                        }
                    }, timeout);
                }
                return 2;
            }
        }
        // The direct path opens right away and reports passed false with trigger 0.
        final int result = openLive(schema);
        reportOpenResult(result, adInfo, false, 0);
        return result;
    }

    private void openAfterCheck(AdInfo3 adInfo, OpenLiveListener listener, String schema, boolean passed,
                                boolean fallbackEnabled, String source, int trigger) {
        final int result = openLive(schema);
        LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 187),
                new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 50)).append(passed)
                        .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 106)).append(result).toString());
        reportOpenResult(result, adInfo, passed, trigger);
        // The listener hears only results other than 1. A result of 1 from a check that failed or
        // timed out starts the fallback opener when the check mode was 1; otherwise nothing more
        // happens.
        if (result != 1) {
            if (listener != null) {
                listener.onResult(result);
            }
        } else if (!passed && fallbackEnabled) {
            new LiveFallbackOpener().setSource(source).open(SdkContext.getContext(), adInfo);
        }
    }

    private void reportOpenResult(int result, AdInfo3 adInfo, boolean passed, int trigger) {
        if (adInfo == null) {
            return;
        }
        // Any exception while filling the object is ignored, so the monitor may receive a partly
        // filled object.
        final JSONObject object = new JSONObject();
        try {
            object.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 59), result);
            object.put(ooO.iLiLLi1I(new byte[]{}, 32), adInfo.getTarget());
            object.put(ooO.iLiLLi1I(new byte[]{}, 40), passed);
            final LiveOpenConfig openConfig = adInfo.getLiveOpenConfig();
            if (openConfig != null) {
                object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 160), openConfig.getType());
            }
            object.put(ooO.iLiLLi1I(new byte[]{}, 190), trigger);
            object.put(ooO.iLiLLi1I(new byte[]{}, 95), adInfo.getExtraTag());
        } catch (Exception ignored) {}
        LiveEventMonitor.getInstance().reportOpen(object);
    }

    @Override
    public void setAdSlot(AppLogInfo adSlot) {
        // The slot is stored before initialize runs, so isLoadAllowed can see it on this call.
        this.adSlot = adSlot;
        initialize();
    }
}
