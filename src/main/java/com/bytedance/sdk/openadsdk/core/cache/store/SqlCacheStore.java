/*
 * Implements CacheDao by sending every read and write through ProviderClient with the context from
 * SdkContext, so cache rows are reached through a provider and not through a direct database
 * handle. Writes go through saveEntry, which first trims rows for a key once the query's limit is
 * reached and then inserts a row built from a CacheEntry, a flag and a timestamp. Reads go through
 * queryCursor, which picks one of six query forms from the query type and its temporary flag.
 * findEntry and findEntryExcluding then walk that cursor and build a CacheEntry from the first row
 * that passes their filter. The remaining methods each issue a single update or delete.
 */
package com.bytedance.sdk.openadsdk.core.cache.store;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.content.ContentValues;
import android.database.Cursor;

import com.textcodec.core.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.provider2.ProviderClient;

import java.util.List;

public class SqlCacheStore implements CacheDao {
    @Override
    public void markUnused(String str) {
        // Writes Integer 0 into one column of every row matching the key; no other column changes.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[0], 54), (Integer) 0);
        ProviderClient.update(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 26), contentValues, StringDecoder.decode(new byte[0], 227), new String[]{str});
    }

    @Override
    public void saveEntry(String str, CacheBackend.CacheEntry cacheEntry, boolean z10, long j10, CacheBackend.CacheQuery cacheQuery) {
        // A non-positive limit returns before any query, so a limit of 0 means this call neither
        // trims nor inserts anything.
        if (cacheQuery.getLimit() <= 0) {
            return;
        }
        // The sort order chosen here decides which row comes first, and so which row the trimming
        // step below removes.
        Cursor cursorQuery = ProviderClient.query(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 11), null, ByteArrayStringDecoder.decode(new byte[0], 170), new String[]{str}, null, null, ByteArrayStringDecoder.decode(new byte[0], 5));
        if (cursorQuery != null) {
            // Once the limit is reached, drop the first row of the ordered result
            if (cacheQuery.getLimit() > 0 && cursorQuery.getCount() >= cacheQuery.getLimit()) {
                // At most one row is deleted per call. With limit 3 and 3 rows, one is deleted and
                // one inserted, keeping 3; with 5 rows, one is deleted and the insert brings the
                // count back to 5.
                cursorQuery.moveToFirst();
                ProviderClient.delete(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 81), ByteArrayStringDecoder.decode(new byte[0], 59), new String[]{str, cursorQuery.getString(cursorQuery.getColumnIndex(StringDecoder.decode(new byte[0], 163)))});
            }
            // The cursor is closed before the insert, and the insert still runs when the query
            // returned null.
            cursorQuery.close();
        }
        // The new row combines the entry's fields, the query tag, z10 stored as 1 or 0, and j10
        // stored as a long.
        ContentValues contentValues = new ContentValues();
        contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 72), str);
        contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 113), cacheEntry.data);
        contentValues.put(StringDecoder.decode(new byte[0], 242), Long.valueOf(cacheEntry.createdAt));
        contentValues.put(StringDecoder.decode(new byte[0], 94), cacheEntry.extra);
        contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 161), Integer.valueOf(cacheEntry.type));
        contentValues.put(StringDecoder.decode(new byte[0], 155), Long.valueOf(cacheEntry.expireAt));
        contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 189), cacheQuery.getTag());
        contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 249), Integer.valueOf(z10 ? 1 : 0));
        contentValues.put(StringDecoder.decode(new byte[0], 123), Long.valueOf(j10));
        ProviderClient.insert(SdkContext.getContext(), StringDecoder.decode(new byte[0], 110), contentValues);
    }

    @Override
    public com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry findEntry(String str, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery cacheQuery, long j10) {
        // The cursor's rows and order come from queryCursor, so which entry is found first depends
        // on the query type and temporary flag.
        Cursor cursorQueryCursor = queryCursor(cacheQuery, str);
        if (cursorQueryCursor != null) {
            try {
                while (cursorQueryCursor.moveToNext()) {
                    String string = cursorQueryCursor.getString(cursorQueryCursor.getColumnIndex(StringDecoder.decode(new byte[0], 41)));
                    long j11 = cursorQueryCursor.getLong(cursorQueryCursor.getColumnIndex(StringDecoder.decode(new byte[0], 18)));
                    long j12 = cursorQueryCursor.getLong(cursorQueryCursor.getColumnIndex(StringDecoder.decode(new byte[0], 57)));
                    // A non-positive j10 disables this check; otherwise rows whose second long is
                    // below j10 are skipped. With j10 = 1000, a row with 900 is passed over and a
                    // row with 1200 is returned.
                    if (j10 <= 0 || j11 >= j10) {
                        return new com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry(string, j11, j12, cursorQueryCursor.getString(cursorQueryCursor.getColumnIndex(StringDecoder.decode(new byte[0], 61))));
                    }
                }
            } finally {
                // The finally block closes the cursor on the early return as well as after the
                // loop ends.
                cursorQueryCursor.close();
            }
        }
        // Null means the cursor was null or no row passed the time check.
        return null;
    }

    @Override
    public com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry findEntryExcluding(String str, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery cacheQuery, long j10, List<String> list) {
        Cursor cursorQueryCursor = queryCursor(cacheQuery, str);
        if (cursorQueryCursor != null) {
            try {
                while (cursorQueryCursor.moveToNext()) {
                    String string = cursorQueryCursor.getString(cursorQueryCursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[0], 9)));
                    // A row is skipped only when its string is non-null and the list contains it,
                    // so a null list skips nothing. With list ["a"], a row with "a" is skipped and
                    // a row with null is accepted.
                    if (string == null || list == null || !list.contains(string)) {
                        String string2 = cursorQueryCursor.getString(cursorQueryCursor.getColumnIndex(StringDecoder.decode(new byte[0], 156)));
                        long j11 = cursorQueryCursor.getLong(cursorQueryCursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[0], 132)));
                        long j12 = cursorQueryCursor.getLong(cursorQueryCursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[0], 236)));
                        // The string used for exclusion becomes the entry's fourth constructor
                        // argument; unlike findEntry, no time threshold is applied to j11.
                        return new com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry(string2, j11, j12, string);
                    }
                }
            } finally {
                cursorQueryCursor.close();
            }
        }
        return null;
    }

    @Override
    public void deleteByKey(String str) {
        // Removes every row matching the key, whatever its tag or flags.
        ProviderClient.delete(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 47), StringDecoder.decode(new byte[0], 174), new String[]{str});
    }

    @Override
    public void deleteByQuery(CacheBackend.CacheQuery cacheQuery) {
        // Only the query's tag is used; its type, limit and temporary flag do not affect which
        // rows are deleted.
        ProviderClient.delete(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 232), ByteArrayStringDecoder.decode(new byte[0], 58), new String[]{cacheQuery.getTag()});
    }

    @Override
    public void deleteExpired(String str, CacheBackend.CacheQuery cacheQuery) {
        // One timestamp is taken and passed as the last selection argument, so rows are compared
        // against a single moment.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (cacheQuery.isTemporary()) {
            // The temporary branch adds a fixed decoded argument between the key and the time,
            // narrowing the delete further than the other branch.
            ProviderClient.delete(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 245), StringDecoder.decode(new byte[0], 115), new String[]{str, StringDecoder.decode(new byte[0], 2), String.valueOf(jCurrentTimeMillis)});
        } else {
            ProviderClient.delete(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 55), StringDecoder.decode(new byte[0], 107), new String[]{str, String.valueOf(jCurrentTimeMillis)});
        }
    }

    @Override
    public void deleteByPair(String str, String str2) {
        ProviderClient.delete(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 76), StringDecoder.decode(new byte[0], 55), new String[]{str, str2});
    }

    @Override
    public void updateFlag(String str, String str2, boolean z10) {
        ContentValues contentValues = new ContentValues();
        // The flag is stored as a Boolean here, while saveEntry stores its flag as Integer 1 or 0.
        contentValues.put(ByteArrayStringDecoder.decode(new byte[0], 195), Boolean.valueOf(z10));
        ProviderClient.update(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 100), contentValues, ByteArrayStringDecoder.decode(new byte[0], 111), new String[]{str, str2});
    }

    private Cursor queryCursor(CacheBackend.CacheQuery cacheQuery, String str) {
        Cursor cursorQuery;
        // Every branch except the temporary DB_TOTAL one passes this time as the first selection
        // argument; that branch passes an empty argument array.
        long jCurrentTimeMillis = System.currentTimeMillis();
        switch (cacheQuery.getType()) {
            case DB_EXCLUDE:
                // Temporary branches return their cursor at once; non-temporary ones assign it and
                // fall through to the shared return.
                if (cacheQuery.isTemporary()) {
                    return ProviderClient.query(SdkContext.getContext(), StringDecoder.decode(new byte[0], 120), null, StringDecoder.decode(new byte[0], 24), new String[]{String.valueOf(jCurrentTimeMillis), str, StringDecoder.decode(new byte[0], 48)}, null, null, StringDecoder.decode(new byte[0], 95));
                }
                cursorQuery = ProviderClient.query(SdkContext.getContext(), StringDecoder.decode(new byte[0], 27), null, StringDecoder.decode(new byte[0], 170), new String[]{String.valueOf(jCurrentTimeMillis), str}, null, null, ByteArrayStringDecoder.decode(new byte[0], 101));
                break;
            case DB_TOTAL:
                if (cacheQuery.isTemporary()) {
                    return ProviderClient.query(SdkContext.getContext(), StringDecoder.decode(new byte[0], 105), null, ByteArrayStringDecoder.decode(new byte[0], 194), new String[0], null, null, StringDecoder.decode(new byte[0], 86));
                }
                cursorQuery = ProviderClient.query(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 24), null, StringDecoder.decode(new byte[0], 100), new String[]{String.valueOf(jCurrentTimeMillis), str}, null, null, StringDecoder.decode(new byte[0], 143));
                break;
            default:
                // Both default branches pass a null sort order, so row order there is whatever the
                // provider returns.
                if (cacheQuery.isTemporary()) {
                    return ProviderClient.query(SdkContext.getContext(), StringDecoder.decode(new byte[0], 129), null, StringDecoder.decode(new byte[0], 1), new String[]{String.valueOf(jCurrentTimeMillis), str, StringDecoder.decode(new byte[0], 93)}, null, null, null);
                }
                cursorQuery = ProviderClient.query(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[0], 172), null, StringDecoder.decode(new byte[0], 141), new String[]{String.valueOf(jCurrentTimeMillis), str}, null, null, null);
                break;
        }
        // The cursor may be null; both find methods check for this before reading rows.
        return cursorQuery;
    }
}
