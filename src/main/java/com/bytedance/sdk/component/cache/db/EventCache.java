/*
 * Buffers outgoing event requests in memory and writes them to a database table in delayed
 * batches, then answers count, fetch and cleanup queries against that table. addEvent appends an
 * accepted request to pendingEvents and, if no flush is posted yet, posts flushTask on a shared
 * handler after that handler's timeout. The task snapshots and clears the queue under the instance
 * lock, then inserts the copy outside it. flushScheduled, set under that same lock by addEvent and
 * flushTask, keeps a single flush posted at a time. Subclasses supply the table name and the
 * configuration that picks the handler.
 */
package com.bytedance.sdk.component.cache.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.ei.s.looper.HandlerHolder;
import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.core.store.BaseStrategy;
import com.bytedance.sdk.component.ei.s.strategy.RequestStatus;
import com.bytedance.sdk.component.storage.DbOperations;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.textcodec.runtime.decode.StringDecoder;
import stringguard.runtime.builder.codec.core.BuilderDecoder;
import stringguard.runtime.text.codec.core.TextDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EventCache extends BaseStrategy implements EventCacheContract {
    /**
     * Requests accepted since the last flush; addEvent fills it and flushTask drains it, both
     * while holding the instance lock.
     */
    public final List<Request2> pendingEvents = new ArrayList();
    private final Context appContext;
    private RequestContext config;
    /**
     * True from the moment flushTask is posted until it runs, so repeated adds do not post it
     * again.
     */
    private boolean flushScheduled = false;
    private RetryPolicy policy;

    // Writes the queued events to the database in one batch.
    private final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            ArrayList arrayList;
            synchronized (EventCache.this) {
                if (EventCache.this.pendingEvents.isEmpty()) {
                    // The queue can be empty here, for example after removeEvents dropped every
                    // queued key; the flag is still reset so the next add schedules a fresh flush.
                    EventCache.setFlushScheduled(EventCache.this, false);
                    return;
                }
                // Copying then clearing under the lock lets addEvent keep queuing while the
                // database write below runs unlocked; anything added afterwards starts a new
                // batch.
                arrayList = new ArrayList(EventCache.this.pendingEvents);
                EventCache.this.pendingEvents.clear();
                EventCache.setFlushScheduled(EventCache.this, false);
            }
            EventCache.this.insertEvents(arrayList);
        }
    };

    /**
     * Callers must hold the instance lock. A burst of adds within one timeout ends up in a single
     * insert.
     */
    private void scheduleFlush() {
        if (!flushScheduled) {
            HandlerHolder holder = HandlerHolder.getInstance(getConfig());
            holder.getHandler().postDelayed(flushTask, holder.getTimeout());
            flushScheduled = true;
        }
    }

    /**
     * Static setter used by the anonymous flush task; it returns the value it stored.
     */
    public static boolean setFlushScheduled(EventCache cache, boolean z) {
        cache.flushScheduled = z;
        return z;
    }

    /**
     * The int in the first column of the first row is read as the row count used by isFull and
     * hasPending. It returns 0 when the cursor is null or any Exception occurs; other Throwables
     * are rethrown after the cursor is closed.
     */
    public int countEvents() {
        int i = 0;
        Cursor cursor = null;
        try {
            cursor = DbOperations.query(getContext(), getTableName(), new String[]{}, null, null, null, null, null, config);
            if (cursor != null) {
                cursor.moveToFirst();
                i = cursor.getInt(0);
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        return i;
    }

    public EventCache(Context context, RequestContext requestContext, RetryPolicy retryPolicy) {
        this.appContext = context;
        this.config = requestContext;
        this.policy = retryPolicy;
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Returns null unless a policy exists, the request is non-null and valid, and ReportHelper
     * treats the code as a retry code. The remaining budget maxRetries - retryCount is passed to
     * queryRecords; for example, 5 and 2 give 3. When retryCount reaches maxRetries, the result is
     * null.
     */
    public List<Request2> queryEvents(int i, int retryCount, Request2 request, boolean reverse) {
        RetryPolicy retryPolicy = policy;
        if (retryPolicy == null || request == null || !ReportHelper.isRetryCode(i) || !isRecordValid(request)) {
            return null;
        }
        int maxRetries = retryPolicy.getMaxRetries();
        if (maxRetries > retryCount) {
            return queryRecords(maxRetries - retryCount, TextDecoder.decode(new byte[]{}, 68), i, reverse);
        }
        return null;
    }

    /**
     * Requests that are invalid, have a null payload or have an empty key are dropped silently;
     * the key is what removeEvents and removeMatching match on later.
     */
    public synchronized void addEvent(Request2 request) {
        if (isRecordValid(request) && request.getPayload() != null && !TextUtils.isEmpty(request.getKey())) {
            pendingEvents.add(request);
            scheduleFlush();
        }
    }

    // For codes 200, -1 and -3 the sent events are deleted from the table.
    public RequestStatus buildResult(int i, List<Request2> list) {
        // Validity is checked only on the first element. Once that passes, success is true for
        // every code, and codes other than 200, -1 and -3 only produce a message with the code
        // appended, without deleting anything.
        RequestStatus requestStatus = new RequestStatus();
        if (list != null && list.size() != 0 && list.get(0) != null && isRecordValid(list.get(0))) {
            if (i == 200 || i == -1 || i == -3) {
                requestStatus.setMessage(delete(list));
            } else {
                requestStatus.setMessage(StringDecoder.decode(new byte[]{}, 118) + String.valueOf(i));
            }
            requestStatus.setSuccess(true);
            return requestStatus;
        }
        requestStatus.setSuccess(false);
        return requestStatus;
    }

    /**
     * The whole batch is inserted in one call, then each request is reported to ReportHelper under
     * the same fixed label.
     */
    public void insertEvents(List<Request2> list) {
        DbOperations.insert(getContext(), getTableName(), list, config);
        for (Request2 request : list) {
            ReportHelper.reportRequest(request, config, TextDecoder.decode(new byte[]{}, 49));
        }
    }

    @Override
    public List<Request2> fetchEvents(int limit, Request2 request, boolean reverse, List<String> exclude, String str) {
        List<Request2> queryByName = queryByName(StringDecoder.decode(new byte[]{}, 148), limit, reverse);
        if (!removeMatching(queryByName, exclude)) {
            return null;
        }
        getTableName();
        queryByName.size();
        return queryByName;
    }

    /**
     * Only affects queued events that have not been flushed yet; a null or empty key list does
     * nothing, and any Throwable is logged with the table name instead of being thrown.
     */
    public void removeEvents(List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            Iterator<Request2> iterator = pendingEvents.iterator();
            while (iterator.hasNext()) {
                Request2 next = iterator.next();
                if (next != null) {
                    String key = next.getKey();
                    if (!TextUtils.isEmpty(key) && list.contains(key)) {
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable th) {
            TaskLog.logInfoText(TextDecoder.decode(new byte[]{}, 172), getTableName() + TextDecoder.decode(new byte[]{}, 122) + th.getMessage(), this.config.getTag());
        }
    }

    public abstract String getTableName();

    @Override
    public boolean isFull(int i, String str, Request2 request) {
        RetryPolicy retryPolicy = policy;
        if (retryPolicy == null) {
            return false;
        }
        int countEvents = countEvents();
        int minRetries = retryPolicy.getMinRetries();
        StringBuilder b = new StringBuilder(StringDecoder.decode(new byte[]{}, 121));
        b.append(getTableName());
        BuilderDecoder.appendLabeledCount(new byte[]{}, 187, b, countEvents);
        BuilderDecoder.appendLabeledLimit(new byte[]{}, 71, b, minRetries);
        b.append(StringDecoder.decode(new byte[]{}, 41));
        b.append(ReportHelper.getStateName(i));
        TaskLog.logInfo(b.toString(), config);
        return countEvents >= minRetries;
    }

    @Override
    public boolean hasPending(String str) {
        RetryPolicy retryPolicy = policy;
        if (retryPolicy == null) {
            return false;
        }
        int countEvents = countEvents();
        StringBuilder b = new StringBuilder(TextDecoder.decode(new byte[]{}, 167));
        b.append(getTableName());
        TaskLog.logInfo(BuilderDecoder.appendCountAndBuild(new byte[]{}, 214, b, countEvents), config);
        if (countEvents > 0) {
            return true;
        }
        return false;
    }

    /**
     * Filters the list in place. A null or empty exclusion list leaves it untouched. The result is
     * true only if the list is non-null and still non-empty after filtering.
     */
    private boolean removeMatching(List<Request2> list, List<String> excludedKeys) {
        if (list != null && !list.isEmpty() && excludedKeys != null && !excludedKeys.isEmpty()) {
            try {
                Iterator<Request2> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Request2 next = iterator.next();
                    if (next != null) {
                        String key = next.getKey();
                        if (!TextUtils.isEmpty(key) && excludedKeys.contains(key)) {
                            iterator.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                TaskLog.logInfoWithTag(StringDecoder.decode(new byte[]{}, 181), TextDecoder.decode(new byte[]{}, 135) + th.getMessage(), config);
            }
        }
        return list != null && !list.isEmpty();
    }

    /**
     * Used by scheduleFlush to choose the HandlerHolder; this is separate from the config field
     * passed to the constructor.
     */
    public abstract RequestContext getConfig();
}
