/*
 * Keeps boolean flags in a key-value store, each saved as a JSON object holding the value and its
 * write time in milliseconds, and returns them only while they are younger than a caller-given
 * expiry. put writes one entry and marks the in-memory snapshot stale. The next getEntries call
 * then rebuilds the snapshot through loadEntries under a class lock; otherwise it returns a copy
 * of the snapshot. StoreHolder opens the store once. If a backing file has data and a decoded
 * marker key is absent, it rewrites Base64-encoded entries under keys formed by buildKey.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.net.Uri;
import android.text.TextUtils;

import app.util.message.MessageHelper;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.component.codec.base64.Base64Codec;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.SharedPrefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class BooleanCache {
    private BooleanCache() {
    }

    /**
     * The flag is checked twice around the class lock, so after a put only one thread reloads and
     * the others see false. The flag is cleared only after loadEntries returns. Callers get a
     * fresh HashMap, so changing it never touches the cache. Any throwable yields an empty map.
     */
    public static Map<String, Boolean> getEntries(long expiry) {
        try {
            if (reloadNeeded.get()) {
                synchronized (BooleanCache.class) {
                    if (reloadNeeded.get()) {
                        Map<String, Boolean> map = loadEntries(expiry);
                        reloadNeeded.set(false);
                        return map;
                    }
                }
            }
            return new HashMap<>(cache);
        } catch (Throwable ignored) {

        }
        return new HashMap<>();
    }

    /**
     * Each entry is read as JSON with a long millisecond timestamp. Entries older than three days
     * are deleted from the store. Entries whose age is within expiry are kept. For example, with
     * an expiry of 3,600,000 an entry written two hours ago is skipped but not deleted. The catch
     * is outside the loop, so one entry that fails to parse ends the scan, leaves the cache as it
     * was and returns what was gathered so far.
     */
    public static Map<String, Boolean> loadEntries(long expiry) {
        HashMap<String, Boolean> result = new HashMap<>();
        try {
            Map<String, ?> entries = StoreHolder.getStore().getAll();
            if (entries != null && !entries.isEmpty()) {
                for (Map.Entry<String, ?> entry : entries.entrySet()) {
                    JSONObject obj = new JSONObject(entry.getValue().toString());
                    long timestamp = obj.getLong(StringDecoder.decode(new byte[]{}, 41));
                    long age = System.currentTimeMillis() - timestamp;
                    String key = entry.getKey();
                    // 1000*60*60*24*3 is 259,200,000 ms, which fits in an int.
                    if (age > 1000 * 60 * 60 * 24 * 3) {
                        remove(key);
                    } else if (age <= expiry) {
                        result.put(key, Boolean.parseBoolean(obj.get(StringDecoder.decode(new byte[]{}, 114)).toString()));
                    }
                }
                // The cache is replaced only when the store had entries, so an empty store leaves
                // the previous snapshot in place.
                if (cache == null) {
                    cache = new ConcurrentHashMap<>();
                } else {
                    cache.clear();
                }
                cache.putAll(result);
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Reads the store directly and bypasses the snapshot. It returns null for an empty key, a
     * missing or unparseable entry, an expired entry or any failure. parseBoolean gives false for
     * any text other than "true" in any case.
     */
    public static Boolean get(String key, long expiry) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            JSONObject value = readJson(key);
            if (value == null) {
                return null;
            }
            long timestamp = value.getLong(StringDecoder.decode(new byte[]{}, 52));
            if (System.currentTimeMillis() - timestamp <= expiry) {
                return Boolean.parseBoolean(value.getString(StringDecoder.decode(new byte[]{}, 35)));
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    public static void put(String key, Boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        try {
            // A null value is saved as an empty string, which later reads back as false rather
            // than null.
            String saveValue = value == null ? "" : value.toString();
            JSONObject obj = new JSONObject();
            obj.put(TextDecoder.decode(new byte[]{}, 131), saveValue);
            obj.put(TextDecoder.decode(new byte[]{}, 130), System.currentTimeMillis());

            StoreHolder.getStore().put(key, obj.toString());
            // Set only after a successful write, so a failed put does not force a reload.
            reloadNeeded.set(true);
        } catch (Throwable ignored) {
        }
    }

    private static JSONObject readJson(String key) {
        // Returns null when the key is absent, because the default is empty.
        String str = StoreHolder.getStore().getString(key, "");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new JSONObject(str);
        } catch (Throwable ignored) {
        }
        return null;
    }

    private static void remove(String key) {
        StoreHolder.getStore().remove(key);
    }

    /**
     * Joins the scheme, a decoded separator, the host, the port only when it is positive (getPort
     * gives -1 when absent), and the path. Query and fragment are dropped, so two Uris differing
     * only in their query map to the same key. A null scheme or host is appended as the text
     * "null".
     */
    public static String buildKey(Uri uri) {
        if (uri == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(uri.getScheme());
        builder.append(TextDecoder.decode(new byte[]{}, 44));
        builder.append(uri.getHost());

        int port = uri.getPort();
        if (port > 0) {
            MessageHelper.appendDecodedIntQuiet(new byte[]{58}, 16, builder, port);
        }

        String path = uri.getPath();
        if (!TextUtils.isEmpty(path)) {
            builder.append(path);
        }

        return builder.toString();
    }

    /**
     * Starts true, so the first getEntries call loads from the store instead of returning the
     * empty initial cache.
     */
    private static AtomicBoolean reloadNeeded = new AtomicBoolean(true);
    public static volatile Map<String, Boolean> cache = new ConcurrentHashMap<>();

    /**
     * The static block runs once, on the first getStore call, so the store and its conversion pass
     * are set up before any read or write.
     */
    public static final class StoreHolder {
        private final static KeyValueStore store;

        static {
            store = SharedPrefs.getPrefs(StringDecoder.decode(new byte[]{}, 202));
            File data = SharedPrefs.getFile(StringDecoder.decode(new byte[]{}, 97));
            // The conversion pass runs only when the backing file exists and has bytes.
            if (data.exists() && data.length() > 0) {
                store.load(new KeyValueStore.Callback<Map<String, ?>>() {
                    @Override
                    public void onLoaded(Map<String, ?> existed) {
                        boolean contains = StoreHolder.getStore().contains(TextDecoder.decode(new byte[]{}, 201));
                        LogUtils.i(StringDecoder.decode(new byte[]{}, 104), TextDecoder.decode(new byte[]{}, 32));
                        // When the marker key is missing, the store is cleared and rebuilt from
                        // the existed snapshot handed to the callback, so the old values survive
                        // the clear.
                        if (!contains) {
                            // Clean data
                            StoreHolder.getStore().clear();
                            Base64Codec base64Codec = new Base64Codec();
                            Set<String> strings = existed.keySet();
                            for (String key : strings) {
                                // Keys containing this decoded text are not carried over.
                                if (key.contains(StringDecoder.decode(new byte[]{}, 24))) {
                                    continue;
                                }
                                Object val = existed.get(key);
                                if (val != null) {
                                    // The key and value are both Base64-decoded. Only keys whose
                                    // decoded form contains the decoded text are kept. The JSON
                                    // member named by the full decoded key is stored under the
                                    // buildKey form of that key, and any parse failure skips just
                                    // that entry.
                                    String raw = String.valueOf(base64Codec.decode(val));
                                    String decodedKey = base64Codec.decode(key);
                                    if (decodedKey != null && decodedKey.contains(TextDecoder.decode(new byte[]{}, 60))) {
                                        try {
                                            Uri u = Uri.parse(decodedKey);
                                            String realKey = buildKey(u);
                                            raw = String.valueOf(new JSONObject(raw).opt(decodedKey));
                                            StoreHolder.getStore().put(realKey, raw);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }

        public static KeyValueStore getStore() {
            return store;
        }

    }
}
