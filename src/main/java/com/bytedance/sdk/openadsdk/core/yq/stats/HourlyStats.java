/*
 * Stores string values by key in its own named store and reads back the value for the current hour
 * and network type. recordEvent writes under whatever key it is given. getCount ignores its
 * argument and looks up the key that buildHourKey derives from the clock and Wi-Fi state. A read
 * therefore finds a value only if a write used that same derived key.
 */
package com.bytedance.sdk.openadsdk.core.yq.stats;

import guard.runtime.builders.text.util.StringBuilderConcat;
import guard.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;

import com.stringguard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.ats.SharedPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginDispatcher;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsEvent;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsStore;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class HourlyStats extends PluginDispatcher implements StatsStore {
    private static volatile HourlyStats instance;
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private HourlyStats() {
    }

    public static HourlyStats getInstance() {
        if (instance == null) {
            synchronized (HourlyStats.class) {
                if (instance == null) {
                    instance = new HourlyStats();
                }
            }
        }
        return instance;
    }

    /**
     * Calendar field 11 is HOUR_OF_DAY, 0 to 23. The key is a decoded prefix, then the hour, then
     * one of two decoded labels chosen by Wi-Fi state. At 14:30 on Wi-Fi, the hour part is 14
     * followed by the Wi-Fi label.
     */
    public static String buildHourKey() {
        int hourOfDay = Calendar.getInstance().get(11);
        String networkType = NetworkUtils.isWifiConnected(SdkContext.getContext())
                ? ByteArrayStringDecoder.decode(new byte[]{}, 48)
                : ByteArrayStringDecoder.decode(new byte[]{}, 104);
        StringBuilder sb = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 70));
        return StringBuilderConcat.appendIntAndString(sb, hourOfDay, networkType);
    }

    @Override
    public String getPrefName() {
        return StringDecoder.decode(new byte[]{}, 34);
    }

    @Override
    public String getCount(String s) {
        // Yields an empty string when nothing is stored under the current hour key.
        return SharedPrefs.getStore(getPrefName()).getString(buildHourKey(), "");
    }

    @Override
    public void recordEvent(String s, String s1) {
        SharedPrefs.getStore(getPrefName()).putString(s, s1);
    }

    @Override
    public JSONObject buildParams(Context context) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onPluginResult(int i, StatsEvent event) {
    }
}
