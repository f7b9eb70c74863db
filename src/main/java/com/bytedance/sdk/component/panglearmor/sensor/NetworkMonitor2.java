/*
 * Classifies the device's current connection into a small integer code, reports SIM state, and
 * rebuilds per-hour arrays from records held by StatsCache. The singleton fetches its
 * ConnectivityManager and TelephonyManager once, from the context ContextProvider returns. It
 * sizes its arrays from SensorConfig's window length in whole hours, kept in range by
 * setWindowHours. refreshNetworkType runs the detection and stores the code. getHourlyCounts and
 * getRecentCounts place each record in an array slot given by how many hours before a reference
 * hour its timestamp falls, with slot 0 being the reference hour itself.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.panglearmor.ContextProvider;
import com.stringguard.text.codec.TextDecoder;

import java.lang.reflect.Method;
import java.util.LinkedList;

import org.json.JSONObject;

public class NetworkMonitor2 {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile NetworkMonitor2 instance;
    private ConnectivityManager connectivityManager = null;
    /**
     * Holds -1 until the first call to refreshNetworkType.
     */
    private volatile int networkType = -1;
    /**
     * Length of both per-hour arrays; setWindowHours keeps it between 1 and 168.
     */
    private volatile int windowHours;
    private TelephonyManager telephonyManager = null;

    public static NetworkMonitor2 getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor2.class) {
                if (instance == null) {
                    instance = new NetworkMonitor2();
                }
            }
        }
        return instance;
    }

    /**
     * If ContextProvider gives null, both managers stay null, so detectNetworkType returns 0 and
     * getSimState returns -1.
     */
    public NetworkMonitor2() {
        Context context = ContextProvider.getContext();
        if (context != null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 168));
            telephonyManager = (TelephonyManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 100));
        }

        // 通过配置计算窗口小时数
        long windowMs = SensorConfig.getInstance().getWindowMs();
        long windowSec = windowMs / 1000;
        long windowMin = windowSec / 60;
        // Integer division truncates at each step, so a 90-minute window (5,400,000 ms) gives 1
        // hour, and any window under an hour gives 0, which setWindowHours raises to 1.
        int windowHour = (int) (windowMin / 60);
        setWindowHours(windowHour);
    }

    /**
     * Every missing piece and every exception ends in 0. Wi-Fi is tested before cellular, so a
     * network with both transports yields 1 or 3, never 2. A transport that is neither also ends
     * in 0.
     */
    private int detectNetworkType() {

        try {
            NetworkInfo activeNetwork = connectivityManager != null ?
                    connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetwork == null || !activeNetwork.isAvailable()) {
                return 0;
            }

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return 0;
            }

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return 0;
            }

            boolean isCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            boolean isWiFi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            if (isMobileDataEnabled(connectivityManager) && isWiFi) {
                return 3; // 使用Wi-Fi，且移动数据已开启
            } else if (isWiFi) {
                return 1; // 仅使用Wi-Fi
            } else if (isCellular) {
                return 2; // 仅使用移动网络
            }

        } catch (Exception e) {
        }

        return 0;
    }

    public int getSimState() {

        // Passes the platform's SIM state constant through; -1 means no TelephonyManager was
        // obtained.
        if (telephonyManager != null) {
            return telephonyManager.getSimState();
        }
        return -1;
    }

    public @NonNull int[] getHourlyCounts() {
        // Slots with no matching record stay 0.
        int[] hours = new int[windowHours];
        LinkedList<JSONObject> records = StatsCache.getInstance().getRecords(TextDecoder.decode(new byte[]{}, 174));

        if (records == null || records.size() <= 0) {
            return hours;
        }

        // Whole hours since the epoch, so diff below counts whole hours between a record and now.
        int currentHour = (int) (System.currentTimeMillis() / 1000 / 60 / 60);
        for (JSONObject record : records) {
            long timestamp = record.optLong(StringDecoder.decode(new byte[]{}, 187), 0);
            int type = record.optInt(StringDecoder.decode(new byte[]{}, 249), 0);
            int diff = currentHour - (int) (timestamp / 1000 / 60 / 60);
            // Records stamped in the future (negative diff) or older than the window are skipped.
            // When two records fall in the same hour, the later one in list order overwrites the
            // earlier.
            if (diff >= 0 && diff < windowHours) {
                hours[diff] = type;
            }
        }


        return hours;
    }

    public int refreshNetworkType() {
        networkType = detectNetworkType();
        return networkType;
    }

    /**
     * Unlike getHourlyCounts, the reference hour comes from the last record's timestamp, not the
     * clock. Slot 0 is therefore the hour of the last stored record, even when that record is
     * several hours old.
     */
    public @NonNull int[] getRecentCounts() {
        int[] hours = new int[windowHours];
        LinkedList<JSONObject> records = StatsCache.getInstance().getRecords(StringDecoder.decode(new byte[]{}, 92));

        if (records == null || records.size() <= 0) {
            return hours;
        }

        JSONObject lastRecord = records.getLast();
        int currentHour = (int) (lastRecord.optLong(TextDecoder.decode(new byte[]{}, 195), 0) / 1000 / 60 / 60);
        for (JSONObject record : records) {
            long timestamp = record.optLong(StringDecoder.decode(new byte[]{}, 65), 0);
            int type = record.optInt(StringDecoder.decode(new byte[]{}, 236), 0);
            int diff = currentHour - (int) (timestamp / 1000 / 60 / 60);
            if (diff >= 0 && diff < windowHours) {
                hours[diff] = type;
            }
        }


        return hours;
    }


    /**
     * Looks up a method on ConnectivityManager by a name from StringDecoder and invokes it through
     * reflection. Any failure, including a missing method, denied access or a null result failing
     * to unbox, gives false, which makes detectNetworkType report 1 rather than 3 for Wi-Fi.
     */
    private static boolean isMobileDataEnabled(ConnectivityManager connectivityManager) {
        try {
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 228));
            getMobileDataEnabledMethod.setAccessible(true);
            return (Boolean) getMobileDataEnabledMethod.invoke(connectivityManager);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Example: 0 or -5 becomes 1, 200 becomes 168, and 24 stays 24.
     */
    public void setWindowHours(int val) {
        if (val <= 0) {
            windowHours = 1;
        } else if (val > 168) {  // 7*24 = 168小时
            windowHours = 168;
        } else {
            windowHours = val;
        }
    }

}
