/*
 * Keeps queued event records in a database table whose name comes from the request context's store
 * configuration, and hands them back as request objects. queryRecords reads up to a computed row
 * limit, decodes flagged content, adds the retry count and current time to a nested JSON field,
 * and wraps each row in a JsonResponse. Rows with empty content are gathered in pendingKeys and
 * deleted by key once the cursor closes. Every deletion path builds its statement through
 * buildBatchedSql so that key lists are split into groups of at most 1000, and the key-based
 * deletes report the removed keys to onKeysDeleted.
 */
package com.bytedance.sdk.component.cache.db;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.stats.api.Callback2;
import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.dispatch.CacheLimits;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.stats.report.CacheStats;
import com.bytedance.sdk.component.stats.core.report.CollectLogs;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.storage.DbOperations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class EventStore extends EventCache {
    /**
     * Shared between queryRecords and deleteByKeys: it is cleared at the start of each query,
     * filled with the keys of empty rows, and emptied again only after those keys are deleted.
     */
    public List<String> pendingKeys = new ArrayList<>();

    public RequestContext environment;

    private RetryPolicy config2;
    private final Context context;

    public EventStore(Context context, RetryPolicy policy, RequestContext environment) {
        // A null policy becomes the default policy both here and in config2, so the superclass and
        // this class use the same fallback.
        super(context, environment, policy == null ? RetryPolicy.defaultPolicy() : policy);
        this.context = context;
        config2 = policy;
        this.environment = environment;
        if (policy == null) {
            config2 = RetryPolicy.defaultPolicy();
        }
    }

    public static String sqlForTable(String tableName) {
        StringBuilder builder = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 182)).append(tableName);
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 187,
                builder);
    }

    public static String secondarySqlForTable(String tableName) {
        StringBuilder builder = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 193)).append(tableName);
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{}, 189, builder);
    }

    /**
     * Unlike delete, this also records the number of keys in CacheStats before notifying
     * onKeysDeleted.
     */
    public String deleteByKeys(List<String> list) {
        getTableName();
        list.size();
        StringBuilder sql = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 230));
        sql.append(getTableName());
        sql.append(ooO.iLiLLi1I(new byte[]{}, 15));
        sql.append(buildBatchedSql(iLiLLi1I.iLiLLi1I(new byte[]{}, 91), list, 1000, true));
        String statement = sql.toString();
        String result = DbOperations.execute(getContext(), statement, environment);
        CacheStats.record(TaskDispatcher.CacheSettings.getDeleteType(), list.size(), environment);
        onKeysDeleted(list);
        return result;

    }

    /**
     * 按记录 key 分批拼接条件后执行。
     */
    @Override
    public String delete(List<Request2> events) {
        // Null or empty input returns a fixed string without touching the database.
        if (events == null || events.size() == 0) {
            return ooO.iLiLLi1I(new byte[]{}, 208);
        }
        LinkedList<String> keys = new LinkedList<>();
        Iterator<Request2> iterator = events.iterator();
        while (iterator.hasNext()) {
            Request2 next = iterator.next();
            keys.add(next.getKey());
        }
        // The batch is reported before the delete runs, while every request object is still at
        // hand.
        ReportHelper.reportRequestBatch(events, environment, getTableName());
        String tableName = getTableName();
        String keyColumn = iLiLLi1I.iLiLLi1I(new byte[]{}, 154);
        int batchSize = 1000;
        StringBuilder sql = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 231));
        sql.append(tableName);
        sql.append(ooO.iLiLLi1I(new byte[]{}, 183));
        sql.append(buildBatchedSql(keyColumn, keys, batchSize, true));
        String statement = sql.toString();
        String result = DbOperations.execute(getContext(), statement, environment);
        // Listeners hear about the keys only after DbOperations.execute has returned.
        onKeysDeleted(keys);
        return result;
    }

    @Override
    public RequestContext getConfig() {
        return environment;
    }


    public byte getTypeCode() {
        return 0;
    }

    public byte scheduleFlush() {
        return 2;
    }

    /**
     * Validity is decided entirely by ReportHelper's timeout check on the request.
     */
    @Override
    public boolean isRecordValid(Request2 request2) {
        return ReportHelper.isTimeoutRequest(request2);
    }

    /**
     * Despite its name, this deletes the given records by key through the same batched condition
     * builder, and unlike delete it neither reports nor notifies listeners.
     */
    private void reportDeleted(List<Request2> requests) {
        LinkedList<String> keys = new LinkedList<>();
        for (Request2 r : requests) {
            keys.add(r.getKey());
        }

        String targetTable = getTableName();
        String idColumn = ooO.iLiLLi1I(new byte[]{}, 233);
        int maxPerQuery = 1000;

        StringBuilder sb = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 252));
        sb.append(targetTable);
        sb.append(ooO.iLiLLi1I(new byte[]{}, 131));
        sb.append(buildBatchedSql(idColumn, keys, maxPerQuery, true));

        String query = sb.toString();
        DbOperations.execute(getContext(), query, environment);
    }


    @Override
    public String getTableName() {
        // Returns null when the context has no store configuration, and every statement built in
        // this class appends that value.
        Callback2 callback = environment.getStoreConfig();
        return callback != null ? callback.getTableName() : null;
    }

    @Override
    public List<Request2> queryByName(String name, int retryCode, boolean skipTrim) {
        RetryPolicy policy = config2;
        if (policy == null) {
            return new ArrayList<>();
        }
        // The policy's maximum retry count becomes the retryLimit that CacheLimits turns into a
        // row count.
        return queryRecords(policy.getMaxRetries(), name, retryCode, skipTrim);
    }

    @Override
    public List<Request2> queryRecords(int retryLimit, String eventName, int retryCode, boolean skipTrim) {
        // The limit depends on retryLimit, the context and the environment, and it is logged
        // together with retryLimit before use.
        long totalCount = CacheLimits.getLimit(retryLimit, getContext(), environment);
        String table = getTableName();

        StringBuilder qtCount = new StringBuilder();
        qtCount.append(table);
        IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.I11LLLLlLli(new byte[]{}, 76, qtCount, totalCount);

        CollectLogs.logWarning(IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIilI1IlLLLl1(new byte[]{}, 174, qtCount, retryLimit), environment);

        // 查询条数限制在 1 到 100 之间
        long safeLimit = totalCount > 0 ? totalCount : 1;
        // The limit is clamped to the range 1 to 100: a limit of 0 becomes 1, 250 becomes 100, and
        // 40 stays 40.
        if (safeLimit > 100) {
            safeLimit = 100;
        }

        StringBuilder queryBuilder = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(eventName);
        String query = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.Iili1iI1(new byte[]{}, 24, queryBuilder, safeLimit);
        ArrayList<Request2> records = new ArrayList<>();
        pendingKeys.clear();

        Cursor cursor = DbOperations.query(
                getContext(),
                getTableName(),
                new String[]{},
                null,
                null,
                null,
                null,
                query,
                environment);

        // A null cursor skips the read, the cleanup and the trimming, and an empty list is
        // returned.
        if (cursor != null) {
            try {
                Decoder decoder = environment.getDecoder();
                while (cursor.moveToNext()) {
                    try {
                        //获取内容
                        String key = cursor.getString(cursor.getColumnIndex(iLiLLi1I.iLiLLi1I(new byte[]{}, 18)));
                        String content = cursor.getString(cursor.getColumnIndex(ooO.iLiLLi1I(new byte[]{}, 99)));
                        // The flag column must equal exactly 1 for the content to be run through
                        // the context's decoder.
                        boolean encoded = cursor.getInt(cursor.getColumnIndex(iLiLLi1I.iLiLLi1I(new byte[]{88, 122, 70, 81, 76, 49, 52, 81, 100, 103, 61, 61, 10}, 101))) == 1;
                        int retryCount = cursor.getInt(cursor.getColumnIndex(iLiLLi1I.iLiLLi1I(new byte[]{}, 5)));
                        if (encoded) {
                            content = decoder.decode(content);
                        }
                        if (TextUtils.isEmpty(content)) {
                            // 内容为空的记录随后按 key 删除
                            pendingKeys.add(key);
                            continue;
                        }
                        // This check runs before a row is added, so reading stops on the first
                        // non-empty row after the list already holds more than 100 records.
                        if (records.size() > 100) {
                            break;
                        }
                        JSONObject json = new JSONObject(content);
                        String extra = json.optString(ooO.iLiLLi1I(new byte[]{97, 5, 88, 48, 64, 10, 106, -96, -33, -41, -124, 105, 64}, 120));
                        // The nested JSON field is parsed, given the retry count and the current
                        // time, and written back as a string, so consumers see it as a string and
                        // not as an object.
                        if (!TextUtils.isEmpty(extra)) {
                            JSONObject extraJson = new JSONObject(extra);
                            extraJson.put(iLiLLi1I.iLiLLi1I(new byte[]{65, 109, 99, 82, 98, 104, 57, 43, 68, 56, 117, 101, 110, 78, 111, 61, 10}, 14), retryCount);
                            extraJson.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 199), System.currentTimeMillis());
                            json.put(ooO.iLiLLi1I(new byte[]{}, 53), extraJson.toString());
                        }
                        Request2 request = new JsonResponse(key, json);
                        ((JsonResponse) request).setType(getTypeCode());
                        request.setFlushMode(scheduleFlush());
                        ReportHelper.handleResult(json, (JsonResponse) request, environment, retryCount);
                        records.add(request);
                    } catch (Throwable th) {
                        // A failing row, for example one with malformed JSON, is logged and
                        // skipped, and the loop goes on to the next row.
                        CollectLogs.logError(th.getMessage(), environment);
                    }
                }
            } finally {
                try {
                    cursor.close();
                    if (!pendingKeys.isEmpty()) {
                        // The clear happens after the delete so the list is still full when it is
                        // passed to deleteByKeys.
                        deleteByKeys(pendingKeys);
                        pendingKeys.clear();
                    }
                    // Trimming happens only for a retry code and when the caller has not asked to
                    // skip it. Any exception during cleanup is swallowed so that the records
                    // already read are still returned.
                    if (ReportHelper.isRetryCode(retryCode) && !skipTrim) {
                        trimRecords(records, 5, 604800000L);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        CollectLogs.logWarning(getTableName() + ooO.iLiLLi1I(new byte[]{}, 174) + records.size(), environment);
        return records;
    }

    private void deleteOlderThan(int maxRetryCount, long maxAgeMillis) {
        long now = System.currentTimeMillis();
        // For example, with now at 1,000,000 and maxAgeMillis at 200,000, the cutoff is 800,000.
        long cutoffTime = now - maxAgeMillis;
        String tableName = getTableName();
        String deleteConditions = ooO.iLiLLi1I(new byte[]{}, 133);
        // The cutoff and retry count are passed as string selection arguments, in that order.
        String[] deleteParams = {"" + cutoffTime, "" + maxRetryCount};
        DbOperations.delete(getContext(), tableName, deleteConditions, deleteParams, environment);
    }

    /**
     * The listed records are removed by key first, and then rows are removed by age and retry
     * count. A failure in either step is ignored.
     */
    public void trimRecords(List<Request2> requests, int maxRetryCount, long maxAgeMillis) {
        if (requests == null || requests.size() == 0) {
            return;
        }
        try {
            reportDeleted(requests);
            deleteOlderThan(maxRetryCount, maxAgeMillis);
        } catch (Exception ignored) {
        }
    }

    private static String firstNonEmpty(String primary, String fallback) {
        return !TextUtils.isEmpty(primary) ? primary : fallback;
    }

    // 按每批最多 1000 个拼接条件
    private static String buildBatchedSql(
            String targetTable,
            List<?> candidateIds,
            int maxQueryCount,
            boolean checkInvalid) {
        String recordValid = checkInvalid ? iLiLLi1I.iLiLLi1I(new byte[]{}, 159) : ooO.iLiLLi1I(new byte[]{}, 238);
        String concatColumn = checkInvalid ? ooO.iLiLLi1I(new byte[]{}, 100) : iLiLLi1I.iLiLLi1I(new byte[]{}, 48);
        maxQueryCount = Math.min(maxQueryCount, 1000);
        int total = candidateIds.size();
        // This is a ceiling division: 2500 ids with a batch size of 1000 give 3 batches, covering
        // the ranges [0,1000), [1000,2000) and [2000,2500).
        int batches = total % maxQueryCount == 0 ? total / maxQueryCount : total / maxQueryCount + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < batches; ++i) {
            int from = i * maxQueryCount;
            int to = Math.min(from + maxQueryCount, total);
            String joined = firstNonEmpty(TextUtils.join(iLiLLi1I.iLiLLi1I(new byte[]{}, 251),
                    candidateIds.subList(from, to)), "");
            // The connector goes only between batches, never before the first one.
            if (i != 0) {
                sb.append(concatColumn);
            }
            // The first argument is placed before each batch's joined id list, so callers pass the
            // name of the key column here.
            sb.append(targetTable);
            sb.append(recordValid);
            IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iLlll1lIIL(new byte[]{}, 251,
                    sb, joined);
            sb.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 159));
        }
        String batched = sb.toString();
        StringBuilder fallback = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIlI1111(targetTable, recordValid);
        // With no ids there are zero batches and the result is empty, so a fixed fragment built
        // from the first argument and recordValid is returned instead.
        return firstNonEmpty(batched,
                IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 31, fallback));
    }
}
