/*
 * Stores log events in a database table and reads them back in bounded batches, turning each row
 * into a JsonResponse tagged with this cache's type and flush mode. During one query, queryEntries
 * fills the shared invalidKeys list with rows whose payload is empty after decoding. It then
 * purges them through flushInvalidKeys and clears the list. Deletes and purges build their
 * statements with buildInClause, which splits key lists into groups of at most 1000, and then drop
 * the same keys from memory through removeEvents. Subclasses change the table, the accepted events
 * and the type tag.
 */
package com.bytedance.sdk.component.cache.db;

import app.util.message.MessageHelper;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.decoder.text.util.StringDecoder;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.eventlog.core.LogEvent;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.eventlog.stats.dispatch.BatchSizeHelper;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.stats.report.CacheStats;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.storage.DbOperations;

import strings.decode.bytes.core.impl.ByteArrayStringDecoder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class DbCache extends EventCache {

    /**
     * Scratch list reused by queryEntries. It is cleared at the start of each query and again
     * after flushing, so it holds keys only while one query runs.
     */
    public List<String> invalidKeys = new ArrayList<>();
    private RetryPolicy policy;
    public RequestContext env;

    /**
     * A null retry policy is replaced by the default both in the super call and in the stored
     * field, so policy is non-null after construction.
     */
    public DbCache(Context context, RetryPolicy retryPolicy, RequestContext requestContext) {
        super(context, requestContext, retryPolicy == null ? RetryPolicy.defaultPolicy() : retryPolicy);
        this.policy = retryPolicy;
        this.env = requestContext;
        if (retryPolicy == null) {
            this.policy = RetryPolicy.defaultPolicy();
        }
    }

    public byte getType() {
        return (byte)2;
    }

    @Override
    public RequestContext getConfig() {
        return this.env;
    }

    public byte scheduleFlush() {
        return (byte)1;
    }

    @Override
    public String delete(List<Request2> events) {
        // Null or empty input returns a decoded constant string without touching the database.
        // Otherwise the result is whatever DbOperations.execute returns for the built statement.
        if (events != null && events.size() != 0) {
            LinkedList<String> keys = new LinkedList<>();
            for (Request2 event : events) {
                keys.add(event.getId());
            }
            ReportHelper.reportRequestBatch(events, this.env, getTableName());
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 109));
            sb.append(getTableName());
            sb.append(ByteArrayStringDecoder.decode(new byte[]{}, 211));
            sb.append(buildInClause(StringDecoder.decode(new byte[]{}, 193), keys, 1000, true));
            String sql = sb.toString();
            String err = DbOperations.execute(getContext(), sql, this.env);
            // Keys are removed from memory after the statement runs, whether or not it returned an
            // error string.
            removeEvents(keys);
            return err;
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 131);
    }

    @Override
    public boolean isSupported(LogEvent event) {
        return ReportHelper.isActiveRequest(event);
    }

    public void flushInvalidKeys(List<String> invalidKeys) {
        getTableName();
        invalidKeys.size();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 79));
        sb.append(getTableName());
        sb.append(StringDecoder.decode(new byte[]{}, 70));
        sb.append(buildInClause(ByteArrayStringDecoder.decode(new byte[]{}, 231), invalidKeys, 1000, true));
        String sql = sb.toString();
        DbOperations.execute(getContext(), sql, this.env);
        // Records how many rows were purged, under the invalid code, before the keys leave the
        // in-memory set.
        CacheStats.record(TaskDispatcher.CacheSettings.getInvalidCode(), invalidKeys.size(), this.env);
        removeEvents(invalidKeys);
    }

    private void touchEntries(List<LogEvent> events) {
        LinkedList keys = new LinkedList<>();
        for (LogEvent rt : events) {
            keys.add(rt.getId());
        }
        // Runs a statement over the ids of the given events. evict calls this before
        // deleteExpired, so these rows are handled before the age-based delete.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 56)).append(getTableName()).append(ByteArrayStringDecoder.decode(new byte[]{}, 194));
        sb.append(buildInClause(ByteArrayStringDecoder.decode(new byte[]{}, 2), keys, 1000, true));
        String sql = sb.toString();
        DbOperations.execute(getContext(), sql, this.env);
    }

    @Override
    public String getTableName() {
        return this.env.getTableNames().getPrimaryTable();
    }

    @Override
    public List<LogEvent> queryEntries(int type, String where, int code, boolean forWait) {
        // The batch size comes from BatchSizeHelper for the given type. For example, 0 or -3
        // becomes 1, 250 becomes 100 and 40 stays 40.
        long batchSize = BatchSizeHelper.getBatchSize(type, getContext(), this.env);
        // Keep the batch size between 1 and 100
        if (batchSize > 0L) {
            if (batchSize > 100L) {
                batchSize = 100L;
            }
        } else {
            batchSize = 1L;
        }
        StringBuilder sb = MessageHelper.newBuilder(where);
        // Appends a decoded clause and the batch size to the caller's where text, producing the
        // limit argument passed to the query.
        String limitSql = MessageHelper.appendDecodedAndLong(new byte[]{}, 153, sb, batchSize);
        ArrayList<LogEvent> results = new ArrayList<>();
        // Cleared before reading so that keys from an earlier query are not purged again.
        this.invalidKeys.clear();
        Cursor cursor = DbOperations.query(getContext(), getTableName(), new String[]{}, null, null, null, null, limitSql, this.env);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Each row is read in its own try, so a missing column or invalid JSON skips
                    // only that row.
                    try {
                        String requestKey = cursor.getString(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 30)));
                        String payload = cursor.getString(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 255)));
                        int compressed = cursor.getInt(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 157)));
                        // A compressed flag of 1 means the stored payload must pass through the
                        // context's data codec before it is parsed.
                        if (compressed == 1) {
                            payload = this.env.getDataCodec().decode(payload);
                        }
                        // Rows whose payload is empty after decoding are collected for purging
                        // rather than returned.
                        if (TextUtils.isEmpty(payload)) {
                            this.invalidKeys.add(requestKey);
                        } else {
                            if (results.size() > 100) {
                                break;
                            }
                            JSONObject json = new JSONObject(payload);
                            JsonResponse response = new JsonResponse(requestKey, json);
                            response.setType(getType());
                            response.setFlushMode(scheduleFlush());
                            results.add(response);
                        }
                    } catch (Throwable t) {
                    }
                }
            } finally {
                // The cursor is closed first. The purge and eviction run inside finally, so they
                // still happen when reading stops early, and their exceptions are swallowed.
                try {
                    cursor.close();
                    if (!this.invalidKeys.isEmpty()) {
                        flushInvalidKeys(this.invalidKeys);
                        this.invalidKeys.clear();
                    }
                    if (ReportHelper.isRetryCode(code) && !forWait) {
                        // Eviction runs only for retry codes outside wait mode. The age limit is
                        // 7*24*60*60*1000 = 604,800,000 ms, which is 7 days, with threshold 5.
                        evict(results, 5, 7L * 24L * 60L * 60L * 1000L);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return results;
    }

    @Override
    public List<LogEvent> queryByType(String where, int code, boolean forWait) {
        if (this.policy == null) {
            return new ArrayList<>();
        }
        // The policy's maximum retry count is passed as the type argument that selects the batch
        // size.
        int retryCount = this.policy.getMaxRetries();
        return queryEntries(retryCount, where, code, forWait);
    }

    private void deleteExpired(int threshold, long maxAgeMs) {
        // The cutoff is now minus the age limit. With a 7-day limit and now = 1,000,000,000,000
        // ms, the cutoff is 999,395,200,000. The two args bind in order: cutoff first, then
        // threshold.
        long cutoff = System.currentTimeMillis() - maxAgeMs;
        String[] args = new String[]{"" + cutoff, "" + threshold};
        DbOperations.delete(getContext(), getTableName(), ByteArrayStringDecoder.decode(new byte[]{}, 44), args, this.env);
    }

    public void evict(List<LogEvent> events, int threshold, long maxAgeMs) {
        // Null or empty lists skip both steps. Any exception from either step is swallowed, so
        // eviction cannot fail the calling query.
        if (events == null || events.size() == 0) {
            return;
        }
        try {
            touchEntries(events);
            deleteExpired(threshold, maxAgeMs);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Wraps the request key between a decoded prefix and suffix. qualifyKey below does the same
     * with different decoded parts.
     */
    public static String qualifyName(String requestKey) {
        StringBuilder sb = (new StringBuilder(StringDecoder.decode(new byte[]{}, 125))).append(requestKey);
        return MessageHelper.appendDecodedAndReturn(new byte[]{}, 17, sb);
    }

    public static String qualifyKey(String payload) {
        StringBuilder sb = (new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 231))).append(payload);
        return MessageHelper.appendDecodedAndReturn(new byte[]{}, 193, sb);
    }

    // Joins the keys into conditions of at most 1000 keys each
    private static String buildInClause(String fieldName, List<?> keys, int maxBatchSize, boolean numericKeys) {
        // numericKeys selects which decoded prefix and joining suffix are used. maxBatchSize is
        // capped at 1000 just below.
        String prefix = numericKeys ? ByteArrayStringDecoder.decode(new byte[]{}, 124) : StringDecoder.decode(new byte[]{}, 196);
        String suffix = numericKeys ? ByteArrayStringDecoder.decode(new byte[]{}, 69) : StringDecoder.decode(new byte[]{}, 137);
        int limit = Math.min(maxBatchSize, 1000);
        int total = keys.size();
        // Ceiling division. For example, 2500 keys with limit 1000 gives 3 groups covering 0–1000,
        // 1000–2000 and 2000–2500, while 0 keys gives 0 groups.
        int batches = total % limit == 0 ? total / limit : total / limit + 1;
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < batches; ++i) {
            int start = i * limit;
            int end = Math.min(start + limit, total);
            List<?> part = keys.subList(start, end);
            String chunk = TextUtils.join(ByteArrayStringDecoder.decode(new byte[]{}, 235), part);
            chunk = firstNonEmpty(chunk, "");
            // The suffix goes only between groups, never before the first one.
            if (i != 0) {
                sb.append(suffix);
            }
            sb.append(fieldName).append(prefix);
            MessageHelper.appendDecodedAndString(new byte[]{}, 151, sb, chunk);
            sb.append(StringDecoder.decode(new byte[]{}, 3));
        }
        String result = sb.toString();
        StringBuilder fallbackBuilder = MessageHelper.concatToBuilder(fieldName, prefix);
        // With no keys the loop appends nothing, so the result falls back to the field name, the
        // prefix and a decoded ending.
        return firstNonEmpty(result, MessageHelper.appendDecodedReturn(new byte[]{}, 84, fallbackBuilder));
    }

    private static String firstNonEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
