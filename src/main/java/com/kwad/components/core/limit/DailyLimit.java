/*
 * Tracks how many times a counted event happened in the current period and decides whether another
 * may happen. The two public fields are the stored state: checkLimit compares the last recorded
 * time with the current time, a minimum hour gap and a count ceiling, and when it allows the call
 * it runs recordShow, which stamps the time and increments the count. The @KsJson model ties these
 * fields to the JSON that gets stored.
 */
package com.kwad.components.core.limit;

import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import app.util.message.MessageHelper;

import com.strdecode.core.impl.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;

import java.text.SimpleDateFormat;
import java.util.Date;

@KsJson
public class DailyLimit extends com.kwad.sdk.core.response.base.JsonModel implements com.kwad.sdk.core.JsonParseable {
    /**
     * One formatter is shared by all instances; two times count as the same period when their
     * formatted strings match.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(ByteArrayStringDecoder.decode(new byte[]{}, 72));
    public int dailyCount;
    public long lastTimeMillis;

    public final void recordShow() {
        this.lastTimeMillis = System.currentTimeMillis();
        this.dailyCount++;
        MessageHelper.logIntMessage(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 91)).append(this.lastTimeMillis).append(ByteArrayStringDecoder.decode(new byte[]{}, 54)), this.dailyCount, StringDecoder.decode(new byte[]{}, 254));
    }

    // Allowed on a new day, or once the hour interval has passed while the count is within the limit.
    public final boolean checkLimit(int i, int i2) {
        Logger2.d(StringDecoder.decode(new byte[]{}, 17), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 218)).append(i).append(StringDecoder.decode(new byte[]{}, 140)).append(i2).toString());
        // No recorded time yet (0 or less) is treated as first use, so the call is recorded and
        // allowed.
        if (this.lastTimeMillis <= 0) {
            recordShow();
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String format = dateFormat.format(new Date(this.lastTimeMillis));
        String format2 = dateFormat.format(new Date(currentTimeMillis));
        Logger2.d(StringDecoder.decode(new byte[]{}, 214), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 180)).append(format).append(StringDecoder.decode(new byte[]{}, 123)).append(format2).toString());
        // A different formatted period resets the count to 0 before recording, so the count starts
        // again at 1.
        if (!format.equals(format2)) {
            this.dailyCount = 0;
            recordShow();
            return true;
        }
        // i is a gap in hours; with i = 2 and a last time of 10:00, j is 12:00 and any call before
        // then is refused.
        long j = this.lastTimeMillis + (((long) i) * 60 * 60 * 1000);
        MessageHelper.logIntMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 177)).append(j).append(StringDecoder.decode(new byte[]{}, 65)), this.dailyCount, ByteArrayStringDecoder.decode(new byte[]{}, 155));
        // The count check is strict, so with i2 = 3 a call is still allowed while dailyCount is 3,
        // which takes it to 4.
        if (j >= currentTimeMillis || this.dailyCount > i2) {
            return false;
        }
        recordShow();
        return true;
    }
}
