/*
 * Collects call stacks at ad actions and uploads them in batches. Each report call must pass a
 * sampling check and a once-per-day-per-identifier check. It then captures the caller's stack and,
 * on a background task, turns it into a JSON event in the shared pendingEvents buffer. The third
 * buffered event, or the app going to the background, triggers flush, which wraps the buffer in
 * one payload, empties it and posts it through a JsonBridgeHandler. The singleton registers itself
 * with the lifecycle monitor when it is built, so background transitions reach onBackground.
 */
package com.bytedance.sdk.openadsdk.core.tracking;

import android.text.TextUtils;

import com.guard.strings.codec.EncodedStrings;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBridgeHandler;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.model.ad.meta.AdDisplaySize;

import shield.runtime.text.codec.impl.StringDecoder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类用于收集和上报用户操作时的调用堆栈信息。
 * 包含采样控制、批量上报和日期管理功能。
 */
public class StackTraceReporter implements ActivityLifecycleMonitor.ForegroundListener {

    private static final String TAG = "com.bytedance.sdk.openadsdk.core.x.vf";

    /**
     * Lifecycle monitor from the SDK manager. When it is null, no background callback arrives, and
     * buffered events leave only through the size threshold in report.
     */
    private ActivityLifecycleMonitor eventRegistry;

    // 缓冲队列，用于批量上报
    private CopyOnWriteArrayList<JSONObject> pendingEvents = new CopyOnWriteArrayList<>();

    /**
     * 使用 double-checked locking 实现的单例
     */
    private static volatile StackTraceReporter instance;

    /**
     * 堆栈忽略集合
     */
    private static final HashSet<String> ignoredFrames = new HashSet<String>(Arrays.<String>asList(new String[]{}));

    private StackTraceReporter() {
        // 获取生命周期监控器并注册事件监听
        eventRegistry = AdSdkManager.get().getLifecycleMonitor();
        if (eventRegistry != null) {
            eventRegistry.setForegroundCallback(this);
        }
    }

    /**
     * 获取单例实例
     *
     * @return StackTraceReporter 实例
     */
    public static StackTraceReporter getInstance() {
        // The unlocked check keeps the common path free of locking. The second check inside the
        // lock stops two racing threads from each building an instance and registering two
        // listeners. The volatile field makes the fully built object visible to other threads.
        if (instance == null) {
            synchronized (StackTraceReporter.class) {
                if (instance == null) {
                    instance = new StackTraceReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 上报堆栈信息事件
     *
     * @param actionType 行为（如点击、曝光等）
     * @param size       广告尺寸信息
     */
    public void report(int actionType, AdDisplaySize size) {
        if (size == null) {
            return;
        }

        // The size object's tag becomes the identifier, so an empty tag is later dropped by
        // shouldReport.
        report(actionType, size.getTag());
    }

    /**
     * 判断时间戳是否不在今天
     *
     * @param timeMillis long类型时间戳
     * @return boolean
     */
    private boolean isExpired(Long timeMillis) {
        return !isSameDay(new Date(), new Date(timeMillis));
    }

    /**
     * 判断是否为同一天
     *
     * @param date  当前时间
     * @param date2 比较时间
     * @return boolean
     */
    private boolean isSameDay(Date date, Date date2) {
        // Compares calendar year, month and day in the default time zone, not a 24-hour window.
        // For example, 23:59 on one day and 00:01 the next count as different days, though they
        // are two minutes apart.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar target = Calendar.getInstance();
        target.setTime(date2);

        boolean isSameYear = calendar.get(Calendar.YEAR) == target.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && calendar.get(Calendar.MONTH) == target.get(Calendar.MONTH);
        return isSameMonth && calendar.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH);
    }

    // 存储广告标识首次上报时间
    private static HashMap<String, Long> lastReportTimes = new HashMap<String, Long>();

    /**
     * 判断是否应该上报：首次出现时记录时间并上报，已记录且记录时间在今天时不上报
     *
     * @param identifier 广告唯一标识符
     * @return boolean
     */
    private boolean shouldReport(String identifier) {
        try {
            if (TextUtils.isEmpty(identifier)) {
                return false;
            }

            Long lastTime = lastReportTimes.get(identifier);
            // A missing or zero entry means a first sighting: the current time is stored and the
            // event is allowed. A stored time from today suppresses the event. That stored time is
            // not refreshed on the later path, so once its day has passed, every further call for
            // that identifier returns true.
            if (lastTime == null || lastTime == 0) { // 首次上报或未上报
                long nowTime = System.currentTimeMillis();
                if (nowTime > 0) {
                    lastReportTimes.put(identifier, nowTime);
                }
                return true;
            }

            return isExpired(lastTime);
        } catch (Throwable e) {
            LogUtils.logWarn(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 98)).append(e.getMessage()).toString());
            return true;
        }
    }

    /**
     * 上报堆栈信息事件
     *
     * @param actionType 行为（如点击、曝光等）
     * @param identifier 广告唯一标识符
     */
    public void report(final int actionType, final String identifier) {
        // Sampling is checked first, so unsampled calls never touch the daily map. Only sampled
        // calls reach shouldReport, which may record the identifier.
        if (!SampleUtils.isSampled()) {
            return;
        }

        // 检查是否需要上报
        if (!shouldReport(identifier)) {
            return;
        }

        // 在当前线程立即捕获堆栈
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // 将数据包处理和缓冲上报放到后台线程
        AdLogConfig.submit(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 117)) {
            @Override
            public void run() {
                // stackTrace was captured on the caller's thread before this task was queued, so
                // its frames show who triggered the action rather than this worker.
                JSONObject event = buildEvent(actionType, identifier, stackTrace);
                pendingEvents.add(event);

                // 达到3个事件后，触发上报
                if (pendingEvents.size() < 3) {
                    // With one or two events buffered the task just returns. The task that adds
                    // the third calls flush, which sends all three and empties the buffer. Smaller
                    // batches wait for another report or for onBackground.
                    return;
                }

                try {
                    // An OutOfMemoryError while batching is logged so the task ends quietly; other
                    // errors propagate.
                    flush();
                } catch (OutOfMemoryError oe) {
                    LogUtils.logError(oe);
                }
            }
        }, 1);
    }

    /**
     * 立即上报所有缓冲的事件
     */
    private void flush() {
        // An empty buffer returns without a network request, e.g. when onBackground follows a
        // threshold flush.
        if (pendingEvents == null || pendingEvents.size() <= 0) {
            return;
        }

        JSONArray eventArray = new JSONArray();
        for (JSONObject event : pendingEvents) {
            eventArray.put(event);
        }

        // 创建包含事件列表的最终 payload
        JSONObject finalPayload = new JSONObject();
        try {
            // If wrapping fails, the payload is still sent, just without the event list.
            finalPayload.put(StringDecoder.decodeString(new byte[]{}, 166), eventArray);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }

        // The buffer is emptied before the request starts, so a failed upload does not resend
        // these events; the callback below only logs the outcome.
        pendingEvents.clear();

        String url = AdUtils.getUrl(StringDecoder.decodeString(new byte[]{}, 225));

        JsonBridgeHandler jsonBridge = new JsonBridgeHandler(AdManagerHolder.getInstance().getSdkContext().getContext());
        jsonBridge.setUrl(url);
        jsonBridge.sendJsonPrimary(finalPayload, EncodedStrings.decodeString(new byte[]{}, 65));
        jsonBridge.setCallback(new ResponseCallback() {
            @Override
            public void onResponse(BaseLoader loader, CacheResponse response) {
                if (response != null) {
                    LogUtils.logInfo(EncodedStrings.decodeString(new byte[]{}, 227), response.isSuccessful(), response.getBody());
                } else {
                    // 响应为空
                    LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 55));
                }
            }

            @Override
            public void onFailure(BaseLoader loader, IOException e) {
                LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 13), e.getMessage());
            }
        });
    }

    /**
     * 根据传入的 stackTrace 数组构建要上报的事件 JSON。
     *
     * @param registry   行为代码
     * @param tag        标签（如广告标识）
     * @param stackTrace 捕获到的堆栈信息
     * @return 构建后的 JSONObject
     */
    private JSONObject buildEvent(int registry, String tag, Object stackTrace) {
        // Each put can throw JSONException. The first failure skips the remaining fields, but the
        // partly filled event is still returned and buffered. The fields are the identifier, the
        // app id, a time value, the SDK version, a constant, the action code (registry), the
        // current millis, the filtered stack, another constant, and device info gathered for that
        // action code.
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decodeString(new byte[]{}, 228), tag);
            event.put(EncodedStrings.decodeString(new byte[]{}, 253), AdSdkManager.get().getAppId());
            event.put(EncodedStrings.decodeString(new byte[]{}, 251), AdUtils.fallbackTime());
            event.put(StringDecoder.decodeString(new byte[]{}, 151), SdkInfo.versionName);
            event.put(EncodedStrings.decodeString(new byte[]{}, 209), EncodedStrings.decodeString(new byte[]{}, 131));
            event.put(StringDecoder.decodeString(new byte[]{}, 17), registry);
            event.put(StringDecoder.decodeString(new byte[]{}, 239), System.currentTimeMillis());
            // 转换堆栈信息为 JSON 数组
            event.put(StringDecoder.decodeString(new byte[]{}, 198), putStackTrace(stackTrace));
            event.put(EncodedStrings.decodeString(new byte[]{}, 155), EncodedStrings.decodeString(new byte[]{}, 137));
            event.put(EncodedStrings.decodeString(new byte[]{}, 177), DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), registry));
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return event;
    }

    /**
     * 将堆栈数组转换为 JSON 数组，遇到指定前缀的类时截断
     *
     * @param stackEntries StackTraceElement 数组
     * @return 堆栈字符串组成的 JSONArray
     */
    private JSONArray putStackTrace(Object stackEntries) {
        JSONArray stackList = new JSONArray();
        if (stackEntries == null) {
            return stackList;
        }

        StackTraceElement[] traces = (StackTraceElement[]) stackEntries;

        for (int index = 0; index < traces.length; index++) {
            StackTraceElement element = traces[index];
            if (element == null) {
                continue;
            }

            // 过滤掉忽略集合中的帧
            if (!ignoredFrames.contains(new StringBuilder().append(element.getClassName()).append(StringDecoder.decodeString(new byte[]{}, 159)).append(element.getMethodName()).toString())) {
                String className = element.getClassName();

                // 遇到指定前缀的类时截断堆栈
                if (className != null && className.startsWith(StringDecoder.decodeString(new byte[]{}, 215))) {
                    // The first frame whose class has the prefix ends the scan, dropping it and
                    // all outer frames. Example: frames A, B, prefixed C, D give [A, B].
                    return stackList;
                }

                stackList.put(element.toString());
            }
        }
        return stackList;
    }

    /* <p>
     * 进入后台时上报缓冲的事件。(重写接口方法)
     * </p> */
    @Override
    public void onBackground() {
        // A disabled SDK keeps its buffer instead of uploading.
        if (AdSdkManager.get().isDisabled()) {
            return;
        }
        // Sends whatever is buffered, even one or two events, so small batches are not held until
        // the next report.
        flush();
    }

    /* <p>
     * 进入前台时触发。（重写接口方法）
     * </p> */
    @Override
    public void onForeground() {
    }
}
