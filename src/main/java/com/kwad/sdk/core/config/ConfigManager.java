/*
 * Keeps a static registry of config items grouped by key, and moves their values between that
 * registry and either one shared SharedPreferences store or a JSON object. Items join through
 * register. saveAll, loadAll and loadFromJson then walk every registered set and leave the actual
 * reading and writing of values to each ConfigItem. The preferences handle is created on first use
 * and reused by every later call.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.codec.text.decode.StringDecoder;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PreferencesUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * Manager for SDK configuration.
 *
 */
public final class ConfigManager {

    /**
     * 按 key 分组的配置项集合，提供线程安全的注册与读取。
     */
    public static final Map<String, Set<ConfigItem>> itemsByKey = new ConcurrentHashMap<>();

    /**
     * Cached preferences handle, null until getPreferences first stores what PreferencesUtils
     * returns.
     */
    private static SharedPreferences sPreferences = null;

    /**
     * 获取 SharedPreferences 实例（懒加载）
     *
     * @return SharedPreferences 实例
     */
    private static SharedPreferences getPreferences() {
        // If PreferencesUtils returns null, the field stays null and the next call tries again.
        if (sPreferences == null) {
            sPreferences = PreferencesUtils.getSharedPreferences(StringDecoder.decode(new byte[] {}, 186));
        }
        return sPreferences;
    }

    /**
     * 注册配置项。
     *
     * @param item 配置项
     * @param <T>  配置项的数据类型
     */
    public static <T> void register(@NonNull ConfigItem<T> item) {
        String key = item.getKey();
        // Items with a null or empty key are dropped without notice and are never saved or loaded.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The first item for a key creates its set, and later items with the same key join it. For
        // example, two distinct items keyed "a" end up in one set of size 2, while re-adding an
        // item already present changes nothing.
        Set<ConfigItem> set = getItemsForKey(key);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            itemsByKey.put(key, set);
        }
        set.add(item);
    }

    /**
     * 保存所有注册的配置项。
     *
     * @param context 上下文
     */
    @WorkerThread
    public static synchronized void saveAll(Context context) {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                // All items write into one editor, so the values are stored together by a single
                // commit.
                SharedPreferences.Editor editor = prefs.edit();
                saveToEditor(editor);
                // commit writes synchronously, which matches the worker-thread annotation. Any
                // Throwable from an item or from commit is reported instead of thrown.
                editor.commit();
            }
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 加载所有注册的配置项（从 SharedPreferences）。
     *
     * @param context 上下文
     */
    @WorkerThread
    public static synchronized void loadAll(Context context) {
        // There is no outer catch here, but loadFromPreferences guards each item separately.
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            loadFromPreferences(prefs);
        }
    }

    @Nullable
    private static Set<ConfigItem> getItemsForKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return itemsByKey.get(key);
    }

    /**
     * 从 JSON 对象加载配置项
     *
     * @param jsonObject JSON 对象
     */
    public static void loadFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Iterating the ConcurrentHashMap key set does not throw if items are registered
        // meanwhile, though such items may or may not be seen.
        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> itemSet = itemsByKey.get(key);
            if (itemSet == null || itemSet.isEmpty()) {
                continue;
            }
            // Only sets whose key is a top-level JSON name are asked to load, and each item reads
            // its own value from the whole object. With {"a":1}, items under "a" load while items
            // under "b" keep their current values.
            if (jsonObject.has(key)) {
                // Load value from JSON
                for (ConfigItem item : itemSet) {
                    if (item != null) {
                        item.loadFromJson(jsonObject);
                    }
                }
            }
        }
    }

    /**
     * 保存配置项到 SharedPreferences Editor
     *
     * @param editor SharedPreferences.Editor
     */
    private static void saveToEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }

        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> itemSet = itemsByKey.get(key);
            if (itemSet == null || itemSet.isEmpty()) {
                continue;
            }
            for (ConfigItem item : itemSet) {
                if (item != null) {
                    item.saveToEditor(editor);
                }
            }
        }
    }

    /**
     * 从 SharedPreferences 加载配置项
     *
     * @param prefs SharedPreferences
     */
    private static void loadFromPreferences(SharedPreferences prefs) {
        if (prefs == null) {
            return;
        }

        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> itemSet = itemsByKey.get(key);
            if (itemSet == null || itemSet.isEmpty()) {
                continue;
            }
            for (ConfigItem item : itemSet) {
                if (item == null) {
                    continue;
                }
                // Only Exception is caught, so one failing item does not stop the rest, while an
                // Error still propagates.
                try {
                    item.loadFromPreferences(prefs);
                } catch (Exception e) {
                    Logger.printStackTraceOnly(e);
                }
            }
        }
    }

    /**
     * 触发加载指定配置项。
     *
     * @param context Android 上下文
     * @param item    要加载的配置项
     */
    public static void loadItem(Context context, ConfigItem<?> item) {
        // Loads the given item whether or not it was registered, using the same cached
        // preferences.
        if (item != null) {
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                try {
                    item.loadFromPreferences(prefs);
                } catch (Exception e) {
                    Logger.printStackTraceOnly(e);
                }
            }
        }
    }
}
