/*
 * Keeps two capped sets of show records in one named key-value store, along with integer counters
 * that rise and fall as records of each kind are added or trimmed. recordEvent picks a record set
 * by the incoming key, trims it once it is full, adjusts a counter, adds the new record and writes
 * the set back. getCount reads a counter from the same store as a string. Every key and the store
 * name come from decoder calls rather than literals.
 */
package com.bytedance.sdk.openadsdk.core.yq.cache;

import guard.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.stringguard.text.codec.StringDecoder;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.ats.SharedPrefs;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ShowRecordCache implements StatsStore {
    private static volatile ShowRecordCache instance;

    /**
     * Creates the single instance lazily with double-checked locking. The volatile field makes the
     * fully built object visible to threads that skip the lock.
     */
    public static ShowRecordCache getInstance() {
        if (instance == null) {
            synchronized (ShowRecordCache.class) {
                if (instance == null) {
                    instance = new ShowRecordCache();
                }
            }
        }
        return instance;
    }

    @Override
    public String getPrefName() {
        return StringDecoder.decode(new byte[] {}, 137);
    }

    @Override
    public String getCount(String s) {
        int i = SharedPrefs.getStore(this.getPrefName()).getInt(s, 0);
        // A missing counter reads as 0. For these four keys, a zero count is reported as a fixed
        // decoded string instead of "0". Any other value goes through String.valueOf, including
        // negative values left by the decrements in recordEvent.
        if (i == 0
                && (s.equals(ByteArrayStringDecoder.decode(new byte[] {}, 154))
                || s.equals(StringDecoder.decode(new byte[] {}, 42))
                || s.equals(ByteArrayStringDecoder.decode(new byte[] {}, 88))
                || s.equals(StringDecoder.decode(new byte[] {}, 133)))) {
            return StringDecoder.decode(new byte[] {}, 156);
        } else {
            return String.valueOf(i);
        }
    }

    @Override
    public void recordEvent(String key, String jsonStr) {
        KeyValueStore store = SharedPrefs.getStore(this.getPrefName());
        // Locking on the returned store object keeps the read, trim, count update and write of a
        // set from interleaving for callers that receive the same object.
        synchronized (store) {
            if (key.equals(ByteArrayStringDecoder.decode(new byte[] {}, 125))
                    || key.equals(StringDecoder.decode(new byte[] {}, 14))) {
                // Copies the stored set, or an empty one if none is stored, into a mutable set so
                // records can be removed and added before the whole set is written back.
                Set<String> videoShowRecords =
                        new LinkedHashSet<>(store.getStringSet(ByteArrayStringDecoder.decode(new byte[] {}, 38), new HashSet<>()));
                // Once 100 records are stored, drop empty ones and those older than 168 hours
                if (videoShowRecords.size() >= 100) {
                    Iterator<String> iterator = videoShowRecords.iterator();
                    while (iterator.hasNext()) {
                        String video = iterator.next();
                        if (TextUtils.isEmpty(video)) {
                            iterator.remove();
                            continue;
                        }
                        // Each record is a millisecond timestamp followed by exactly one marker
                        // character, which the substring drops. A prefix that is not a number
                        // makes Long.parseLong throw NumberFormatException out of recordEvent.
                        long time = Long.parseLong(video.substring(0, video.length() - 1));
                        // While 100 or more records remain, each visited record is removed
                        // whatever its age. Once the size falls to 99, the walk goes on only
                        // through records older than 168 hours and stops at the first newer one.
                        // For example, a record 200 hours old gives 200.0 > 168 and goes even
                        // below the cap. The walk follows the stored set's iteration order.
                        if ((System.currentTimeMillis() - time) / 3600000.0 > 168 || videoShowRecords.size() >= 100) {
                            iterator.remove();
                            // The removed record's trailing marker selects which counter is read
                            // and written back one lower. A record with neither marker changes no
                            // counter.
                            if (video.endsWith(ByteArrayStringDecoder.decode(new byte[] {}, 1))) {
                                int count = store.getInt(StringDecoder.decode(new byte[] {}, 143), 0);
                                store.putInt(ByteArrayStringDecoder.decode(new byte[] {}, 37), count - 1);
                            } else if (video.endsWith(StringDecoder.decode(new byte[] {}, 141))) {
                                int count = store.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 185), 0);
                                store.putInt(StringDecoder.decode(new byte[] {}, 241), count - 1);
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (key.equals(StringDecoder.decode(new byte[] {}, 223))) {
                    int count = store.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 142), 0);
                    store.putInt(StringDecoder.decode(new byte[] {}, 31), count + 1);
                } else {
                    int count = store.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 115), 0);
                    store.putInt(StringDecoder.decode(new byte[] {}, 12), count + 1);
                }
                // A jsonStr equal to a stored record leaves the set size unchanged, while the
                // counter above has still risen by one.
                videoShowRecords.add(jsonStr);
                List<String> arrayList = new ArrayList<>(videoShowRecords);
                store.putStringSet(StringDecoder.decode(new byte[] {}, 251), new HashSet<>(arrayList));
            }
            // This is a separate check rather than an else, so the second set runs the same trim,
            // count and write steps with its own keys and markers.
            if (key.equals(StringDecoder.decode(new byte[] {}, 84))
                    || key.equals(ByteArrayStringDecoder.decode(new byte[] {}, 1))) {
                Set<String> splashShowRecords =
                        new LinkedHashSet<>(store.getStringSet(StringDecoder.decode(new byte[] {}, 122), new HashSet()));
                // Once 100 records are stored, drop empty ones and those older than 168 hours
                if (splashShowRecords.size() >= 100) {
                    Iterator<String> iterator = splashShowRecords.iterator();
                    while (iterator.hasNext()) {
                        String splash = iterator.next();
                        if (TextUtils.isEmpty(splash)) {
                            iterator.remove();
                            continue;
                        }
                        long time = Long.parseLong(splash.substring(0, splash.length() - 1));
                        // The same cap rule applies: records go unconditionally while 100 or more
                        // remain, then only while older than 168 hours.
                        if ((System.currentTimeMillis() - time) / 3600000.0 > 168 || splashShowRecords.size() >= 100) {
                            iterator.remove();
                            if (splash.endsWith(ByteArrayStringDecoder.decode(new byte[] {}, 191))) {
                                int count = store.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 70), 0);
                                store.putInt(StringDecoder.decode(new byte[] {}, 19), count - 1);
                            } else if (splash.endsWith(ByteArrayStringDecoder.decode(new byte[] {}, 232))) {
                                int count = store.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 41), 0);
                                store.putInt(ByteArrayStringDecoder.decode(new byte[] {}, 143), count - 1);
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (key.equals(StringDecoder.decode(new byte[] {}, 245))) {
                    int count = store.getInt(StringDecoder.decode(new byte[] {}, 184), 0);
                    store.putInt(ByteArrayStringDecoder.decode(new byte[] {}, 235), count + 1);
                } else {
                    int count = store.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 136), 0);
                    store.putInt(ByteArrayStringDecoder.decode(new byte[] {}, 102), count + 1);
                }
                splashShowRecords.add(jsonStr);
                List<String> arrayList = new ArrayList<>(splashShowRecords);
                store.putStringSet(StringDecoder.decode(new byte[] {}, 51), new HashSet<>(arrayList));
            }
        }
    }
}
