/*
 * Caches values in an access-ordered map of soft references, so the garbage collector may clear a
 * value and a cleared entry counts as a miss. Each insert adds sizeOf to a running size, and
 * trimToSize then removes least recently used entries until the size is within maxSize. Subclasses
 * may override sizeOf to weigh entries and create to produce a value on a miss. get calls create
 * outside the lock, so a concurrent put can win, and its value is returned instead. Hit, miss,
 * put, load and eviction counters are all updated under the instance lock.
 */
package com.bytedance.sdk.component.cache;

import app.util.message.MessageHelper;
import app.util.strings.decode.ByteArrayStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.protect.text.codec.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded LRU cache whose values are held through soft references.
 */
public class SoftLruCache<K, V> {
    private int evictionCount;
    private int hitCount;
    /**
     * Built with access order, so iteration starts at the least recently used entry, which
     * trimToSize evicts first.
     */
    private final LinkedHashMap<K, SoftReference<V>> map;
    private int maxSize;
    private int missCount;
    private int putCount;
    /**
     * Sum of sizeOf for entries as they were added; trimToSize resets the cache when this goes
     * negative or stays nonzero with an empty map.
     */
    private int size;
    private int loadCount;

    /**
     * A maxSize of zero or less is rejected with IllegalArgumentException.
     */
    public SoftLruCache(int maxSize) {
        if (maxSize > 0) {
            this.maxSize = maxSize;
            this.map = new LinkedHashMap<>(0, 0.75f, true);
            return;
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 146));
    }

    /**
     * Wraps sizeOf and rejects a negative result with IllegalStateException, naming the key and
     * value.
     */
    private int checkedSizeOf(K key, V value) {
        int sizeOf = sizeOf(key, value);
        if (sizeOf < 0) {
            throw new IllegalStateException(MessageHelper.buildStringWithObject(new byte[]{61}, 200, new StringBuilder(StringDecoder.decode(new byte[]{}, 128)).append(key), value));
        }
        return sizeOf;
    }

    /**
     * Hit rate is an integer percentage of all get requests: 3 hits and 1 miss give 300 / 4 = 75,
     * and no requests give 0 without dividing by zero.
     */
    @Override
    public final synchronized String toString() {
        int requests;
        int hits = this.hitCount;
        int misses = this.missCount;
        requests = hits + misses;
        return String.format(StringDecoder.decode(new byte[]{}, 9), new Object[]{Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(requests != 0 ? (hits * 100) / requests : 0)});
    }

    /**
     * A null key throws NullPointerException. A live value is a hit; a cleared reference removes
     * the entry and, like an absent key, counts as a miss before create is tried.
     */
    public final V get(K key) {
        Object cached;
        if (key != null) {
            synchronized (this) {
                SoftReference<V> softReference = this.map.get(key);
                cached = softReference != null ? softReference.get() : null;
                if (cached != null) {
                    this.hitCount++;
                    return (V) cached;
                }
                if (softReference != null) {
                    this.map.remove(key);
                }
                this.missCount++;
            }
            // Called without holding the lock; the default create returns null, so a miss returns
            // null.
            V created = create(key);
            if (created == null) {
                return null;
            }
            synchronized (this) {
                this.loadCount++;
                // Inserts first, then checks whether another thread stored a live value while
                // create ran.
                SoftReference<V> previous = this.map.put(key, new SoftReference<>(created));
                if (previous != null) {
                    cached = previous.get();
                }
                if (cached != null) {
                    // another value was stored meanwhile: keep it
                    this.map.put(key, previous);
                } else {
                    this.size += checkedSizeOf(key, created);
                }
            }
            if (cached != null) {
                return (V) cached;
            }
            // The size grows only when the created value was kept, so trimming is needed only
            // then.
            trimToSize(this.maxSize);
            return created;
        }
        throw new NullPointerException(ByteArrayStringDecoder.decode(new byte[]{}, 156));
    }

    /**
     * A null key or value throws NullPointerException. The new value's size is added before the
     * old one's is subtracted. Returns the replaced value, or null if there was none or its
     * reference was cleared.
     */
    public final V put(K key, V value) {
        V previousValue = null;
        if (key != null && value != null) {
            synchronized (this) {
                this.putCount++;
                this.size += checkedSizeOf(key, value);
                SoftReference<V> previous = this.map.put(key, new SoftReference<>(value));
                if (previous != null) {
                    Object old = previous.get();
                    previousValue = (V) old;
                    if (previousValue != null) {
                        this.size -= checkedSizeOf(key, (V) old);
                    }
                }
            }
            trimToSize(this.maxSize);
            return previousValue;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 13));
    }

    /**
     * Each pass holds the lock for one eviction only, so other threads can interleave. Example:
     * with maxSize 3 and default sizes, four puts give size 4, so the eldest entry is removed and
     * the size falls to 3.
     */
    public void trimToSize(int targetSize) {
        while (true) {
            synchronized (this) {
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                    // the tracked size no longer matches the entries: reset
                    LogUtils.warn(ByteArrayStringDecoder.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 62) + this.size + StringDecoder.decode(new byte[]{}, 91) + targetSize);
                    this.size = 0;
                    this.map.clear();
                    return;
                }
                if (this.size <= targetSize || this.map.isEmpty()) {
                    return;
                }
                Map.Entry<K, SoftReference<V>> next = this.map.entrySet().iterator().next();
                if (next == null) {
                    return;
                }
                K key = next.getKey();
                SoftReference<V> value = next.getValue();
                this.map.remove(key);
                if (value != null) {
                    // A cleared reference passes null as the value to sizeOf; the default ignores
                    // it and returns 1.
                    this.size -= checkedSizeOf(key, value.get());
                }
                this.evictionCount++;
            }
        }
    }

    /**
     * A target of -1 can never be reached by a non-negative size, so entries are evicted until the
     * map is empty.
     */
    public final void evictAll() {
        trimToSize(-1);
    }

    /**
     * A default weight of 1 makes maxSize a limit on the number of entries.
     */
    public int sizeOf(K key, V value) {
        return 1;
    }

    public V create(K key) {
        return null;
    }
}
