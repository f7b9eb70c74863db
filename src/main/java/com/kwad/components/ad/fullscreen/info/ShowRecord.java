/*
 * Holds a fullscreen ad's last show time in milliseconds and its show count, read from and written
 * to JSON through JsonModel. Its helpers decide whether a time falls on the same day as the stored
 * one and whether the count has hit a limit. A value of -1 in either field marks it as unset.
 */
package com.kwad.components.ad.fullscreen.info;

import strguard.runtime.internal.codec.text.TextDecoder;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.json.JsonModel;

import java.text.SimpleDateFormat;
import java.util.Date;

@KsJson
public class ShowRecord extends JsonModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(TextDecoder.decode(new byte[]{}, 249));
    public long showTime = -1L;
    public int showCount = -1;

    public ShowRecord() {
    }

    public ShowRecord(long showTime, int showCount) {
        this.showTime = showTime;
        this.showCount = 1;
    }

    /**
     * Two times count as the same day when both format to the same string under the shared date
     * format. A non-positive time on either side, such as the default -1, gives false, and so does
     * any formatting error.
     */
    public final boolean isSameDay(long time) {
        if (showTime <= 0 || time <= 0) {
            return false;
        }
        try {
            String showDay = dateFormat.format(new Date(showTime));
            String today = dateFormat.format(new Date(time));
            return showDay.equals(today);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
        return false;
    }

    /**
     * An unset or zero count never reaches a limit. Otherwise a count of 5 reaches a limit of 5,
     * and any positive count reaches a limit of 0 or less.
     */
    public final boolean reachedLimit(int limit) {
        return showCount > 0 && showCount >= limit;
    }
}
