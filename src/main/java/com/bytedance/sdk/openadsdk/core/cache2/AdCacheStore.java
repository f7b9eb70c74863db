/*
 * Keeps per-key lists of ad records as JSON array strings in one of two preference stores, picked
 * by a boolean flag. Each read and write goes through PrefsProxy when SettingsManager reports
 * remote mode and through the local SharedPreferences otherwise. update appends a record and
 * delete removes the first record with a matching id; both parse the stored string with getValue,
 * change the JSONArray and write it back with saveValue. loadAds and refreshAdExpress return the
 * stored array at once and start a background task that rebuilds it from a disk cache and
 * overwrites the stored string when it differs. loadEntries builds the array straight from the
 * express disk cache.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.cache.TemplateCache2;
import com.bytedance.sdk.component.adexpress.template.model.AdCacheRecord;
import com.bytedance.sdk.component.adexpress.template.model.AdMaterial;
import com.bytedance.sdk.component.prefs.store.proxy.PrefsProxy;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.ThreadExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.ExpressCacheManager;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protect.runtime.text.decode.TextDecoder;

public class AdCacheStore {

    /**
     * Store used when the alt flag is false; prefsAlt serves the flag set to true.
     */
    private volatile SharedPreferences prefs;
    private volatile SharedPreferences prefsAlt;

    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile AdCacheStore instance;

    public AdCacheStore() {
        // Mode 0 opens both stores as private preference files of the app context.
        prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 220), 0);
        prefsAlt = PluginApi.getSharedPreferences(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 163), 0);
    }

    public static AdCacheStore getInstance() {
        if (instance == null) {
            synchronized (AdCacheStore.class) {
                if (instance == null) {
                    instance = new AdCacheStore();
                }
            }
        }
        return instance;
    }


    /**
     * The alt flag selects both the local store and the name passed to the proxy, so a key written
     * with one flag is only seen by reads with the same flag. Every Throwable is swallowed, so a
     * failed write leaves no trace.
     */
    public void saveValue(String key, String value, boolean alt) {
        try {
            SharedPreferences p;
            String shortName;
            if (alt) {
                p = prefsAlt;
                shortName = TextDecoder.decode(new byte[]{}, 180);
            } else {
                p = prefs;
                shortName = StringDecoder.decode(new byte[]{}, 68);
            }
            // Checked on each call, so the route can change between calls of one session.
            if (SettingsManager.getInstance().initRemoteMode()) {
                PrefsProxy.putString(shortName, key, value);
            } else {
                SharedPreferences.Editor editor = p.edit();
                editor.putString(key, value);
                // apply updates memory at once and writes to disk asynchronously, so the value is
                // readable right after this returns.
                editor.apply();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns defaultValue both when the key is absent and when any Throwable occurs, so callers
     * can't tell the two apart.
     */
    public String getValue(String key, String defaultValue, boolean alt) {
        try {
            SharedPreferences p;
            String shortName;
            if (alt) {
                p = prefsAlt;
                shortName = StringDecoder.decode(new byte[]{}, 150);
            } else {
                p = prefs;
                shortName = StringDecoder.decode(new byte[]{}, 151);
            }
            if (SettingsManager.getInstance().initRemoteMode()) {
                return PrefsProxy.getString(shortName, key, defaultValue);
            } else {
                return p.getString(key, defaultValue);
            }
        } catch (Throwable ignored) {
        }
        return defaultValue;
    }


    /**
     * 向缓存列表追加一条记录
     *
     * @param key    key
     * @param entry  entry
     * @param useAlt 是否使用 alt
     */
    public void update(final String key, final AdCacheRecord entry, final boolean useAlt) {
        // A record without an id is dropped, since delete matches on the id.
        if (entry == null || entry.getId() == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // A null default marks an absent list, which starts a fresh array. A stored string
            // that isn't a valid JSON array makes the constructor throw, and the catch ends the
            // call with nothing written.
            String v = getValue(key, null, useAlt);
            JSONArray jsonArray;
            if (v == null) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(v);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, 63), entry.getId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 102), entry.getData());
            // No duplicate check: appending the same id twice keeps both items, and delete then
            // removes only the first.
            jsonArray.put(jsonObject);

            saveValue(key, jsonArray.toString(), useAlt);
        } catch (Exception ignored) {
        }
    }


    /**
     * Example: stored [{id:"a"},{id:"b"}] with adMd5 "b" finds index 1, removes it and saves
     * [{id:"a"}]; with no match nothing is written.
     */
    public void delete(String key, String adMd5, boolean useAlt) {
        if (TextUtils.isEmpty(adMd5) || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            String cache = getValue(key, null, useAlt);
            if (TextUtils.isEmpty(cache)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(cache);
            if (jsonArray.length() <= 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                if (item != null) {
                    // getString throws when an item lacks the field, which ends the whole scan
                    // through the catch without saving.
                    if (adMd5.equals(item.getString(TextDecoder.decode(new byte[]{}, 146)))) {
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                jsonArray.remove(index);
                saveValue(key, jsonArray.toString(), useAlt);
            }
        } catch (Exception ignored) {
        }
    }


    // 返回当前缓存内容，并在后台线程中按磁盘缓存重写
    public JSONArray loadAds(final String key, int maxSize) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Outside the limit the preference store is bypassed and the list comes straight from the
        // disk cache via loadEntries.
        if (!SettingsManager.getInstance().isWithinLimit(maxSize)) {
            return loadEntries(key);
        }
        try {
            // This snapshot is read before the task starts, so the caller gets the old value and
            // the task compares against it.
            final String v = getValue(key, null, true);
            ThreadExecutor.execute(new NamedRunnable(TextDecoder.decode(new byte[]{}, 155)) {
                @Override
                public void run() {
                    try {
                        Set<CacheEntry> adMaterials = ExpressCacheManager.getInstance().getEntries(key);
                        boolean needSave = false;
                        JSONArray jsonArray = new JSONArray();
                        if (adMaterials != null && adMaterials.size() > 0) {
                            needSave = true;
                            for (CacheEntry material : adMaterials) {
                                if (material != null) {
                                    JSONObject jo = new JSONObject();
                                    // Only keys that split into exactly two parts are kept, and
                                    // the second part becomes the stored id.
                                    String[] nameAndHtmlHash = material.getKey().split(StringDecoder.decode(new byte[]{}, 3));
                                    if (nameAndHtmlHash.length == 2) {
                                        jo.put(StringDecoder.decode(new byte[]{}, 86), nameAndHtmlHash[1]);
                                        jo.put(TextDecoder.decode(new byte[]{}, 186), material.getData());
                                        jsonArray.put(jo);
                                    }
                                }
                            }
                        }
                        // Since equals(null) is false, this saves whenever the rebuilt string
                        // differs from the snapshot. Example: an empty disk cache with a stored
                        // "[]" writes nothing, but with nothing stored it writes "[]".
                        if (v == null && needSave || !jsonArray.toString().equals(v)) {
                            saveValue(key, jsonArray.toString(), true);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            // An empty or missing snapshot yields null even if the task is about to write a list.
            if (TextUtils.isEmpty(v)) {
                return null;
            }
            return new JSONArray(v);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Shortcut for delete on the default store.
     */
    public void removeEntryDefault(String key, String adMd5) {
        delete(key, adMd5, false);
    }

    /**
     * Shortcut for update on the default store.
     */
    public void appendEntryDefault(String key, AdCacheRecord entry) {
        update(key, entry, false);
    }


    // 1. 加载广告信息
    public JSONArray refreshAdExpress(final String key, int maxSize) {
        // Same snapshot-and-rebuild flow as loadAds, but on the default store, with TemplateCache2
        // as the source and ids taken directly from getId without splitting. There is no empty-key
        // guard here.
        try {
            final String v = getValue(key, null, false);
            ThreadExecutor.execute(new NamedRunnable(TextDecoder.decode(new byte[]{}, 165)) {
                @Override
                public void run() {
                    try {
                        Set<AdMaterial> adMaterials = TemplateCache2.loadEntries(key, false);
                        boolean needSave = false;
                        JSONArray jsonArray = new JSONArray();
                        if (adMaterials != null && adMaterials.size() > 0) {
                            needSave = true;
                            for (AdMaterial material : adMaterials) {
                                if (material != null) {
                                    JSONObject jo = new JSONObject();
                                    jo.put(StringDecoder.decode(new byte[]{}, 189), material.getId());
                                    jo.put(TextDecoder.decode(new byte[]{}, 186), material.getData());
                                    jsonArray.put(jo);
                                }
                            }
                        }
                        if (v == null && needSave || !jsonArray.toString().equals(v)) {
                            saveValue(key, jsonArray.toString(), false);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            if (TextUtils.isEmpty(v)) {
                return null;
            }
            return new JSONArray(v);
        } catch (Exception ignored) {
        }
        return null;
    }

    // 2. 返回所有缓存广告信息
    public JSONArray loadEntries(final String key) {
        try {
            // No preference store is read or written here.
            final Set<CacheEntry> diskEntries = ExpressCacheManager.getInstance().getEntries(key);
            // An empty cache returns null, not an empty array; if every key fails the two-part
            // split, an empty array is returned instead.
            if (diskEntries == null || diskEntries.size() == 0) {
                return null;
            }
            JSONArray jsonArray = new JSONArray();
            for (CacheEntry entrie : diskEntries) {
                if (entrie != null) {
                    JSONObject jo = new JSONObject();
                    String[] nameAndHtmlHash = entrie.getKey().split(TextDecoder.decode(new byte[]{}, 173));
                    if (nameAndHtmlHash.length == 2) {
                        jo.put(TextDecoder.decode(new byte[]{}, 161), nameAndHtmlHash[1]);
                        jo.put(StringDecoder.decode(new byte[]{}, 188), entrie.getData());
                        jsonArray.put(jo);
                    }
                }
            }
            return jsonArray;
        } catch (Exception ex) {
            // Failures are logged and reported as null, the same result as an empty cache.
            LogUtils.logException(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 151), ex);
        }
        return null;
    }
}
