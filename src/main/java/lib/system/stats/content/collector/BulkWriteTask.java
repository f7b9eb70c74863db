/*
 * Runs on a schedule to upload the twelve static counters in StatsCollector. It does nothing while
 * they are all zero. Otherwise it packs them into one ContentValues row with three string fields
 * and bulk-inserts that row through the content resolver of StatsCollector.logger's context. It
 * then zeroes every counter. StatsCollector.getInstance schedules it with a 600-second fixed
 * delay.
 */
package lib.system.stats.content.collector;

import android.content.ContentValues;
import android.net.Uri;

import com.resources.strings.codec.StringDecoder;
import util.text.codec.bytes.impl.ByteArrayStringDecoder;
import app.logging.tagged.LogManager;

import java.util.Objects;

public class BulkWriteTask implements Runnable {
    public final StatsCollector collector;

    public BulkWriteTask(StatsCollector statsCollector) {
        this.collector = statsCollector;
    }

    // Writes the accumulated counters through the content resolver, then resets them
    @Override
    public void run() {
        // The counters only ever go up between resets, so a positive sum means at least one event
        // was counted since the last flush.
        if (StatsCollector.countType0NonNull + StatsCollector.countType0Null + StatsCollector.countType8NonNull + StatsCollector.countType8Null + (StatsCollector.countType1NonNull + StatsCollector.countType1Null + StatsCollector.countType9NonNull + StatsCollector.countType9Null) + (StatsCollector.countType2NonNull + StatsCollector.countType2Null + StatsCollector.countType10NonNull + StatsCollector.countType10Null) > 0) {
            ContentValues[] valuesArray = new ContentValues[1];
            ContentValues contentValues = new ContentValues();
            // Each field pairs a type with the type eight higher (0 with 8, then 1 with 9, then 2
            // with 10). For counts 3, 0, 1, 2 the field holds 3, 0, 1, 2 joined by buildCountKey's
            // separators.
            contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 210), StatsCollector.buildCountKey(this.collector, StatsCollector.countType0NonNull, StatsCollector.countType0Null, StatsCollector.countType8NonNull, StatsCollector.countType8Null));
            contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 90), StatsCollector.buildCountKey(this.collector, StatsCollector.countType1NonNull, StatsCollector.countType1Null, StatsCollector.countType9NonNull, StatsCollector.countType9Null));
            contentValues.put(StringDecoder.decode(new byte[0], 108), StatsCollector.buildCountKey(this.collector, StatsCollector.countType2NonNull, StatsCollector.countType2Null, StatsCollector.countType10NonNull, StatsCollector.countType10Null));
            valuesArray[0] = contentValues;
            UriQueryHelper helper = StatsCollector.logger;
            String path = ByteArrayStringDecoder.decode(new byte[0], 95);
            // This throws if no StatsCollector has been constructed yet, because the constructor
            // is what sets logger.
            Objects.requireNonNull(helper);
            Uri uri = Uri.parse(StringDecoder.decode(new byte[0], 166) + path);
            if (uri != null) {
                try {
                    // bulkInsert returns the number of rows inserted, and that number is logged.
                    int inserted = helper.context.getContentResolver().bulkInsert(uri, valuesArray);
                    LogManager.debug(ByteArrayStringDecoder.decode(new byte[0], 101), StringDecoder.decode(new byte[0], 188) + inserted);
                } catch (Exception e) {
                    LogManager.error(ByteArrayStringDecoder.decode(new byte[0], 115), ByteArrayStringDecoder.decode(new byte[0], 117));
                }
            }
            // The reset runs whether or not the insert succeeded, so counts from a failed upload
            // are discarded.
            StatsCollector.countType2Null = 0;
            StatsCollector.countType2NonNull = 0;
            StatsCollector.countType1Null = 0;
            StatsCollector.countType1NonNull = 0;
            StatsCollector.countType0Null = 0;
            StatsCollector.countType0NonNull = 0;
            StatsCollector.countType10Null = 0;
            StatsCollector.countType10NonNull = 0;
            StatsCollector.countType9Null = 0;
            StatsCollector.countType9NonNull = 0;
            StatsCollector.countType8Null = 0;
            StatsCollector.countType8NonNull = 0;
        }
    }
}
