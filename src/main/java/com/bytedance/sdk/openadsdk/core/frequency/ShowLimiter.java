package com.bytedance.sdk.openadsdk.core.frequency;

import strguard.runtime.codec.text.decoder.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ShowLimiter {

    /* ======================================================
     * 当天计数 +1
     * ====================================================== */
    private static void incrementDailyCount(String slotKey) {
        if (TextUtils.isEmpty(slotKey)) {
            return;
        }

        KeyValueStore keyValueStore = HttpClientFactory.buildRequest(
                ByteArrayStringDecoder.decode(new byte[]{}, 63)
        );

        try {
            String res = keyValueStore.getString(slotKey, "");
            JSONObject jsonObject = TextUtils.isEmpty(res)
                    ? new JSONObject()
                    : new JSONObject(res);

            String today = getTodayKey();
            int currentCount = jsonObject.optInt(today, 0);

            // 只保留当天的计数
            JSONObject newJson = new JSONObject();
            newJson.put(today, currentCount + 1);
            keyValueStore.putString(slotKey, newJson.toString());

        } catch (Exception ignored) {
        }
    }

    /* ======================================================
     * 记录一次展示
     * ====================================================== */
    public static void recordShow(String slotKey) {
        incrementDailyCount(slotKey);
    }

    /* ======================================================
     * 是否达到当天展示上限
     * ====================================================== */
    public static boolean isLimitReached(String slotKey) {
        if (TextUtils.isEmpty(slotKey)) {
            return false;
        }

        try {
            KeyValueStore keyValueStore = HttpClientFactory.buildRequest(
                    ByteArrayStringDecoder.decode(new byte[]{}, 44)
            );

            String res = keyValueStore.getString(slotKey, "");
            if (TextUtils.isEmpty(res)) {
                return false;
            }

            int dailyLimit = SdkContext.getInstance().getDailyLimit();

            // 没配置上限，直接放行
            if (dailyLimit <= 0) {
                return false;
            }

            JSONObject jsonObject = new JSONObject(res);
            String today = getTodayKey();
            int currentCount = jsonObject.optInt(today, 0);

            return currentCount >= dailyLimit;

        } catch (Exception ignored) {
        }

        return false;
    }

    @SuppressLint("SimpleDateFormat")
    private static String getTodayKey() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ByteArrayStringDecoder.decode(new byte[]{}, 125));
            return sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }
}
