/*
 * Builds a JSON payload describing a crash or event, keyed by strings produced by the two
 * decoders. The static factory fills it with wall-clock and supplied times, the stack trace, an
 * out-of-memory flag, process name and memory data, and the stacks of all threads; the chained add
 * methods then append further sections. Every writer targets the single payload object, which is
 * public and also returned by getPayload, so a later write under an existing key replaces the
 * earlier value. Most writes go through put, which logs failures instead of throwing, and the add
 * methods return this for chaining.
 */
package com.bytedance.device.info;

import app.StringDecoder.app.codec.strings.SecondaryStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringcodec.core.text.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.report.params.collector.ActivityTracker;
import com.bytedance.monitor.core.util.CrashLog;
import com.bytedance.deviceinfo.ProcessMemoryMonitor;
import com.bytedance.deviceinfo.StackTraceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    public JSONObject payload;

    public EventBuilder() {
        payload = new JSONObject();
    }

    /**
     * Keeps the given object by reference, so every later add modifies the caller's JSONObject
     * directly.
     */
    public EventBuilder(JSONObject jsonObject) {
        payload = jsonObject;
    }

    /**
     * Fills a fresh builder in a fixed order; collectMemoryInfo and the thread-stack dump write
     * into the same payload, so keys they share with earlier puts would overwrite them.
     */
    public static EventBuilder create(long currentTimeMicro, Context context, @Nullable Thread currentThread, @NonNull Throwable throwable) {
        // Zero means no time was supplied, so it is replaced by the current wall-clock millis; the
        // key written just below always gets a fresh wall-clock reading regardless.
        if (currentTimeMicro == 0) {
            currentTimeMicro = System.currentTimeMillis();
        }

        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.put(StringDecoder.decode(new byte[]{}, 59), 1);
        eventBuilder.put(StringDecoder.decode(new byte[]{}, 7), SecondaryStringDecoder.decode(new byte[]{}, 165));
        eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 149), System.currentTimeMillis());
        eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 108), StackTraceUtils.stackTraceToString(throwable));
        eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 147), StackTraceUtils.isOutOfMemory(throwable));
        eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 44), currentTimeMicro);

        final String processName = ProcessMemoryMonitor.getCurrentProcessName(context);
        // 进程名称
        eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 13), processName);
        // 是否为子进程
        final boolean isMainProcess = ProcessMemoryMonitor.isMainProcess(context);
        // The flag is written only for a non-main process, so for the main process the key is
        // absent rather than holding 0.
        if (!isMainProcess) {
            eventBuilder.put(StringDecoder.decode(new byte[]{}, 246), 1);
        }
        // 进程信息收集
        ProcessMemoryMonitor.collectMemoryInfo(context, eventBuilder.getPayload());

        // A null thread yields a null name, which skips the name key below but is still passed to
        // the all-threads stack dump.
        final String threadName = currentThread == null ? null : currentThread.getName();

        if (threadName != null) {
            eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 228), threadName);
        }
        // 线程Trace
        eventBuilder.put(SecondaryStringDecoder.decode(new byte[]{}, 58), StackTraceUtils.getAllThreadStacks(threadName));

        return eventBuilder;
    }

    /**
     * A null map adds nothing, while an empty map still writes an empty nested object; an entry
     * that fails to convert is logged and skipped.
     */
    public EventBuilder addStringMap(Map<? extends String, ? extends String> properties) {
        if (properties != null) {
            JSONObject propertiesJson = new JSONObject();
            Set<? extends String> keyset = properties.keySet();
            for (String key : keyset) {
                try {
                    propertiesJson.put(key, properties.get(key));
                } catch (JSONException e) {
                    LogUtils.logError(e);
                }
            }
            put(SecondaryStringDecoder.decode(new byte[]{}, 51), propertiesJson);
        }

        return this;
    }

    public EventBuilder addIntegerMap(Map<Integer, String> map) {
        // Unlike addStringMap, an empty map writes nothing at all.
        if (map != null && map.size() > 0) {
            JSONObject jo = new JSONObject();
            Set<Integer> keys = map.keySet();
            for (Integer key : keys) {
                try {
                    // Integer keys become their decimal text, e.g. 404 becomes "404".
                    jo.put(String.valueOf(key), map.get(key));
                } catch (JSONException e) {
                    CrashLog.logError(e);
                }
            }

            try {
                payload.put(SecondaryStringDecoder.decode(new byte[]{}, 184), jo);
            } catch (JSONException e) {
                LogUtils.logError(e);
            }
        }
        return this;
    }

    /**
     * The list must be non-null because the loop dereferences it; null elements are stored as
     * entries in the array.
     */
    public EventBuilder addStringList(List<String> stringList) {
        JSONArray array = new JSONArray();
        for (String str : stringList) {
            array.put(str);
        }
        put(StringDecoder.decode(new byte[]{}, 58), array);
        return this;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public EventBuilder addItem(DeviceInfoCollector collector) {
        put(StringDecoder.decode(new byte[]{}, 164), collector.getParams());
        return this;
    }

    /**
     * The raw millis are stored first, so if building or applying the date pattern throws, that
     * value stays and only the formatted entry is missing.
     */
    public EventBuilder addTimestamp(long timestamp) {
        try {
            put(SecondaryStringDecoder.decode(new byte[]{}, 115), timestamp);
            Date date = new Date(timestamp);
            // 将date对象转换为指定格式的字符串
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 177), Locale.getDefault());
            String formattedDate = sdf.format(date);
            put(StringDecoder.decode(new byte[]{}, 225), formattedDate);

        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return this;
    }

    /**
     * Central write used by most add methods; org.json removes the key when value is null, and a
     * rejected value such as NaN is logged instead of thrown.
     */
    public void put(@NonNull String key, @Nullable Object value) {
        try {
            payload.put(key, value);
        } catch (Exception e) {
            CrashLog.logError(e);
        }
    }

    public EventBuilder addText(@NonNull String log) {
        // TextUtils.isEmpty treats null and "" alike, so neither writes the key.
        if (!TextUtils.isEmpty(log)) {
            put(SecondaryStringDecoder.decode(new byte[]{}, 220), log);
        }
        return this;
    }

    public EventBuilder addActivity(ActivityTracker tracker) {
        put(SecondaryStringDecoder.decode(new byte[]{}, 88), tracker.toJson());
        put(StringDecoder.decode(new byte[]{}, 152), tracker.getRunningTasksJson());
        return this;
    }

    /**
     * Each entry becomes an object holding the key and its count, collected into one array.
     */
    public EventBuilder addCountMap(Map<String, Integer> countMap) {
        JSONArray payloadArray = new JSONArray();
        try {
            // A null map still writes an empty array and returns early.
            if (countMap == null) {
                payload.put(StringDecoder.decode(new byte[]{}, 1), payloadArray);
                return this;
            }
            Set<String> set = countMap.keySet();
            for (String key : set) {
                JSONObject countObj = new JSONObject();
                countObj.put(SecondaryStringDecoder.decode(new byte[]{}, 123), key);
                countObj.put(StringDecoder.decode(new byte[]{}, 1), countMap.get(key));
                payloadArray.put(countObj);
            }
            payload.put(SecondaryStringDecoder.decode(new byte[]{}, 245), payloadArray);
        } catch (Exception e) {
            // ignore
        }
        return this;
    }

    public EventBuilder addCodeMessage(int code, String message) {
        try {
            payload.put(StringDecoder.decode(new byte[]{}, 19), code);
            payload.put(SecondaryStringDecoder.decode(new byte[]{}, 160), message);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }

        return this;
    }

    public EventBuilder addList(List<String> list) {
        JSONArray scene = new JSONArray();
        // A non-empty list is stored under one key; null or empty writes an empty array under a
        // different key.
        if (list != null && !list.isEmpty()) {
            for (String value : list) {
                scene.put(value);
            }
            put(StringDecoder.decode(new byte[]{}, 57), scene);
        } else {
            put(StringDecoder.decode(new byte[]{}, 249), scene);
        }
        return this;
    }

    public EventBuilder addJson(JSONObject json) {
        put(StringDecoder.decode(new byte[]{}, 39), json);
        return this;
    }
}
