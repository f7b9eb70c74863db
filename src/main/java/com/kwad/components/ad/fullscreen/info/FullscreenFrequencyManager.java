/*
 * Limits how often fullscreen ads are shown by keeping one ShowRecord, a show time plus a count,
 * as JSON in private SharedPreferences. shouldShowFullscreen loads the record and checks its count
 * against a show limit, while recordShow loads it, updates it and writes it back. The caller must
 * call recordShow after each show for later checks to see it. A failed load turns into null, which
 * both public methods treat as no shows yet.
 */
package com.kwad.components.ad.fullscreen.info;

import strguard.runtime.internal.codec.text.TextDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.components.ad.fullscreen.config.FullscreenLimits;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

/**
 * <p>
 * 一个简单的封装, 用于实现全屏广告的展示频次限制
 */
public final class FullscreenFrequencyManager {
    @Nullable
    private static ShowRecord loadShowRecord(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TextDecoder.decode(new byte[]{}, 213), Context.MODE_PRIVATE);
        // Any exception while reading or parsing, such as a missing or malformed stored string, is
        // logged and returned as null, the same as having no record.
        try {
            String json = sharedPreferences.getString(TextDecoder.decode(new byte[]{}, 34), null);
            JSONObject jsonObject = new JSONObject(json);
            ShowRecord showRecord = new ShowRecord();
            showRecord.parseJson(jsonObject);
            return showRecord;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return null;
        }
    }

    private static void saveShowRecord(Context context, ShowRecord showRecord) {
        // A null context or record is only logged, so nothing is written. Otherwise apply() queues
        // the write without waiting for disk, and a load right after still sees the new value
        // through the same preferences instance.
        if (context == null || showRecord == null) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 105));
            return;
        }
        String showRecordInfo = showRecord.toJson().toString();
        context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 157), Context.MODE_PRIVATE)
                .edit()
                .putString(StringDecoder.decode(new byte[]{}, 44), showRecordInfo)
                .apply();
    }

    public static boolean shouldShowFullscreen(Context context, AdTemplate adTemplate) {
        ShowRecord showRecord = loadShowRecord(context);
        // No record means the ad is allowed. Otherwise it is blocked once the stored count reaches
        // the limit: with limit 5, a count of 4 allows and a count of 5 blocks. The ad template
        // must also be a fullscreen template for the result to be true.
        boolean allow = showRecord == null || !showRecord.reachedLimit(FullscreenLimits.getShowLimit());
        boolean isFullscreenTemplate = AdLiveHelper.isFullscreenTemplate(adTemplate);
        return allow && isFullscreenTemplate;
    }

    public static void recordShow(Context context) {
        ShowRecord showRecord = loadShowRecord(context);
        long current = System.currentTimeMillis();
        // A missing record starts at count 1 with the current time. A record from another day, per
        // isSameDay, restarts the same way, and so does a stored time of -1. A same-day record
        // just increments, for example from 3 to 4.
        if (showRecord == null) {
            showRecord = new ShowRecord(current, 1);
        } else {
            if (!showRecord.isSameDay(current)) {
                showRecord.showTime = current;
                showRecord.showCount = 1;
            } else {
                ++showRecord.showCount;
            }
        }
        saveShowRecord(context, showRecord);
    }
}
