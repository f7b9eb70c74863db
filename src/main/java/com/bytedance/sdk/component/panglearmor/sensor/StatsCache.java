/*
 * Keeps three lists of JSON records in memory, each loaded from and written back to
 * SharedPreferences under its own key as one separator-joined string. Repeated updates within one
 * hour are folded into a single record. The singleton loads all three lists in its constructor and
 * caps each list at maxEntries. recordEvent and recordState each fetch a list with getRecords,
 * replace the last record when it is from the current hour, and pass the new record to
 * appendRecord. appendRecord trims the list by count and by time window, then saves it through
 * saveRecords. getRecentRecords filters the list held in hourlyRecords by age.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.panglearmor.SoftDecTool;
import com.stringguard.text.codec.TextDecoder;

import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsCache {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built cache.
     */
    private static volatile StatsCache instance;
    private SharedPreferences prefs = null;
    private LinkedList<JSONObject> hourlyRecords = null;
    private LinkedList<JSONObject> dailyRecords = null;
    private LinkedList<JSONObject> recentRecords = null;
    private long maxEntries = 0;

    public StatsCache() {
        // If SoftDecTool returns null, loadRecords gives empty lists and saveRecords writes
        // nothing, so the cache then lives in memory only.
        prefs = SoftDecTool.getSharedPreferences(StringDecoder.decode(new byte[]{}, 246));
        hourlyRecords = loadRecords(TextDecoder.decode(new byte[]{}, 128));
        dailyRecords = loadRecords(TextDecoder.decode(new byte[]{}, 65));
        recentRecords = loadRecords(StringDecoder.decode(new byte[]{}, 154));
        // Records allowed per list. Example: a 24-hour window (86,400,000 ms) with a one-hour
        // interval (3,600,000 ms) gives 24.
        maxEntries = SensorConfig.getInstance().getWindowMs() / SensorConfig.getInstance().getCollectIntervalMs();
    }

    /**
     * Splits the stored string on a separator from StringDecoder and parses each non-empty piece
     * as a JSONObject. A missing key yields an empty list, and pieces that fail to parse are
     * dropped without losing the rest.
     */
    private LinkedList<JSONObject> loadRecords(String key) {
        LinkedList<JSONObject> records = new LinkedList<JSONObject>();

        if (prefs == null) {
            return records;
        }

        String recordsStr = prefs.getString(key, "");
        if (!TextUtils.isEmpty(recordsStr)) {
            String[] recordsArray = recordsStr.split(StringDecoder.decode(new byte[]{}, 65));
            for (String recordStr : recordsArray) {
                if (!TextUtils.isEmpty(recordStr)) {
                    try {
                        JSONObject record = new JSONObject(recordStr);
                        records.add(record);
                    } catch (Exception e) {
                        // skip malformed entries
                    }
                }
            }
        }

        return records;
    }

    public static StatsCache getInstance() {
        if (instance == null) {
            synchronized (StatsCache.class) {
                if (instance == null) {
                    instance = new StatsCache();
                }
            }
        }
        return instance;
    }

    /**
     * Only one event value, compared against a string from StringDecoder, is counted; any other
     * returns at once. Counts rise within one hour since the epoch. Example: if the last record is
     * from the current hour with count 2, it is removed and a record with count 3 is appended; if
     * it is from an earlier hour, a new record with count 1 is appended.
     */
    public synchronized void recordEvent(String event) {
        long currentTime = System.currentTimeMillis();

        if (!StringDecoder.decode(new byte[]{}, 1).equals(event)) {
            return;
        }


        LinkedList<JSONObject> hourlyRecords = getRecords(TextDecoder.decode(new byte[]{}, 222));

        int hourlyCount = 1;

        if (hourlyRecords != null && hourlyRecords.size() > 0) {
            JSONObject lastRecord = hourlyRecords.getLast();
            long lastTimestamp = lastRecord.optLong(TextDecoder.decode(new byte[]{}, 123), 0);

            if (lastTimestamp / (3600 * 1000) == currentTime / (3600 * 1000)) {
                hourlyCount = lastRecord.optInt(StringDecoder.decode(new byte[]{}, 121), 0) + 1;
                hourlyRecords.removeLast();
            }
        }

        JSONObject record = new JSONObject();
        try {
            record.put(TextDecoder.decode(new byte[]{}, 88), currentTime);
            record.put(TextDecoder.decode(new byte[]{}, 158), hourlyCount);
        } catch (JSONException e) {

            // Rethrown unchecked, so a failing put reaches the caller as a RuntimeException.
            throw new RuntimeException(e);
        }
        appendRecord(record, TextDecoder.decode(new byte[]{}, 119));
    }

    /**
     * Picks one of the three list fields by comparing the key with strings from the decoders. An
     * unknown or null key gives null, which appendRecord treats as a no-op. The list returned is
     * the field itself, so changes a caller makes, such as removeLast in recordEvent, act on the
     * cached data.
     */
    public LinkedList<JSONObject> getRecords(String key) {
        LinkedList<JSONObject> records = null;

        if (StringDecoder.decode(new byte[]{}, 225).equals(key)) {
            records = hourlyRecords;
        } else if (StringDecoder.decode(new byte[]{}, 81).equals(key)) {
            records = dailyRecords;
        } else if (TextDecoder.decode(new byte[]{}, 37).equals(key)) {
            records = recentRecords;
        }

        return records;
    }

    public void appendRecord(JSONObject record, String key) {
        LinkedList<JSONObject> records = getRecords(key);
        if (records == null) {
            return;
        }

        records.add(record);
        // Removes at most one record per call; the time-based pass below may remove more.
        if (records.size() > maxEntries) {
            records.removeFirst();
        }

        // Records older than the window or stamped later than now are removed. The last old record
        // removed, in list order, is remembered.
        long currentTime = System.currentTimeMillis();
        long windowStart = currentTime - SensorConfig.getInstance().getWindowMs();
        JSONObject removedRecord = null;
        Iterator<JSONObject> iterator = records.iterator();
        while (iterator.hasNext()) {
            JSONObject record2 = iterator.next();
            long timestamp = record2.optLong(TextDecoder.decode(new byte[]{}, 210), 0);
            if (timestamp < windowStart) {
                iterator.remove();
                removedRecord = record2;
            } else if (timestamp > currentTime) {
                iterator.remove();
            }
        }
        // If old records were removed and fewer than two remain, the last removed one is put back
        // at the front. Example: with a 24-hour window, a list holding a record from 30 hours ago
        // plus the new one keeps both.
        if (removedRecord != null && records.size() < 2) {
            records.addFirst(removedRecord);
        }

        saveRecords(key, records);
    }

    /**
     * Maps state to a flag: 4 gives 1, any other positive value gives 2, and zero or negative
     * gives 0. Flags from the same hour since the epoch are ORed into one record, so a state of 4
     * followed by a state of 2 in that hour stores 3.
     */
    public synchronized void recordState(int state) {
        long currentTime = System.currentTimeMillis();

        int dayState = 0;
        if (state == 4) {
            dayState = 1;
        } else if (state > 0) {
            dayState = 2;
        }
        LinkedList<JSONObject> records = getRecords(StringDecoder.decode(new byte[]{}, 92));

        if (records != null && records.size() > 0) {
            JSONObject lastRecord = records.getLast();
            long lastUpdateTime = lastRecord.optLong(TextDecoder.decode(new byte[]{}, 216), 0);
            if (lastUpdateTime / (3600 * 1000) == currentTime / (3600 * 1000)) {
                dayState |= lastRecord.optInt(TextDecoder.decode(new byte[]{}, 84), 0);
                records.removeLast();
            }
        }

        JSONObject record = new JSONObject();
        try {
            record.put(StringDecoder.decode(new byte[]{}, 146), currentTime);
            record.put(TextDecoder.decode(new byte[]{}, 112), dayState);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        appendRecord(record, TextDecoder.decode(new byte[]{}, 249));
    }

    /**
     * Writes each record's JSON text followed by a separator from StringDecoder, in list order.
     * apply commits asynchronously. A null list or null prefs leaves storage unchanged.
     */
    public void saveRecords(String key, LinkedList<JSONObject> records) {
        if (records == null || prefs == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();

        for (JSONObject record : records) {
            sb.append(record.toString());
            sb.append(StringDecoder.decode(new byte[]{}, 144));
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, sb.toString());
        editor.apply();
    }

    /**
     * A zero argument returns the hourlyRecords list itself. Otherwise it builds a new list of
     * records younger than recentTimeMs, and if fewer than two qualify, it prepends the last older
     * record in list order. Example: records 5 hours and 10 minutes old with a one-hour limit give
     * both, the older first.
     */
    public LinkedList<JSONObject> getRecentRecords(long recentTimeMs) {
        // 直接返回缓存的数据，不加锁
        if (recentTimeMs == 0) {
            return hourlyRecords;
        }
        LinkedList<JSONObject> recentRecords = new LinkedList<JSONObject>();
        long currentTime = System.currentTimeMillis();
        JSONObject lastItem = null;
        for (JSONObject record : hourlyRecords) {
            long timestamp = record.optLong(StringDecoder.decode(new byte[]{}, 197), 0);
            // A record stamped in the future gives a negative difference and so counts as recent.
            if (currentTime - timestamp < recentTimeMs) {
                recentRecords.add(record);
            } else {
                lastItem = record;
            }
        }
        if (lastItem != null && recentRecords.size() < 2) {
            recentRecords.addFirst(lastItem);
        }
        return recentRecords;
    }


}
