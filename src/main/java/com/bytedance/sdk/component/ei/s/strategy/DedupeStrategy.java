/*
 * Combines an in-memory QueueStrategy with a persistent ChainedStrategy and keeps the same event
 * from being handed out twice. recentKeys holds the ids that query returned and removeBatch has
 * not yet cleared. The same queue is given to the QueueStrategy, so its handlers work with the
 * same ids. query reads from the queue path first and falls back to the chained stores, leaving
 * out ids that are already handed out. All methods except queryNames are synchronized on the
 * instance.
 */
package com.bytedance.sdk.component.ei.s.strategy;

import android.text.TextUtils;

import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.dispatch2.MessageDispatcher;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.protect.runtime.codec.StringDecoder;

import strings.protect.runtime.codec.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DedupeStrategy implements RequestLoader {

    /**
     * Queue.remove drops one occurrence, so an id offered twice needs two removals to leave the
     * queue.
     */
    private final Queue<String> recentKeys = new ConcurrentLinkedQueue<>();

    /**
     * Holds the MessageDispatcher passed in as statsStrategy; only its isEnabled flag is read.
     */
    private MessageDispatcher chainedStrategy;

    private RequestContext config;

    private final RequestLoader queueStrategy;

    private final ChainedStrategy fallbackStrategy;

    public DedupeStrategy(RequestContext config, MessageDispatcher statsStrategy) {
        this.config = config;
        this.chainedStrategy = statsStrategy;

        queueStrategy = new QueueStrategy(recentKeys, config);
        fallbackStrategy = new ChainedStrategy(this.config);
    }

    @Override
    public synchronized void save(Request2 request) {
        final boolean shouldReport = ReportHelper.shouldReport(request, config);

        if (!shouldReport || !chainedStrategy.isEnabled()) {
            queueStrategy.save(request);
        }
        if (request != null) {
            fallbackStrategy.save(request);
        }
    }

    @Override
    public synchronized RequestStatus removeBatch(int status, List<Request2> reportData, int filterType) {
        try {
            for (Request2 item : reportData) {
                recentKeys.remove(item.getId());
            }
        } catch (Throwable e) {
            RequestStatus result = new RequestStatus();
            result.setSuccess(false);
            result.setMessage(StringDecoder.decode(new byte[]{}, 134) + e.getMessage());
            TaskLog.logError(e.getMessage(),config);
        }
        try {
            queueStrategy.removeBatch(status, reportData, filterType);
        } catch (Throwable e) {
            RequestStatus result = new RequestStatus();
            result.setSuccess(false);
            result.setMessage(StringDecoder.decode(new byte[]{}, 32) + e.getMessage());
            TaskLog.logError(e.getMessage(),config);
        }

        RequestStatus result;
        try {
            result = fallbackStrategy.removeBatch(status, reportData, filterType);
        } catch (Exception e) {
            result = new RequestStatus();
            result.setSuccess(false);
            result.setMessage(StringDecoder.decode(new byte[]{}, 253) + e.getMessage());
            TaskLog.logError(e.getMessage(),config);
        }
        return result;
    }

    @Override
    public List<Request2> queryNames(int status, Request2 request, boolean syncData, List<String> dataName) {
        return null;
    }

    // Leaves out events whose ids are already queued and remembers the ids of the events returned.
    @Override
    public synchronized List<Request2> query(int type, Request2 queryFilter, boolean oneShot, String dataName) {
        // With null excludeIds the queue path filters nothing by id itself.
        List<Request2> cachedRequests = queueStrategy.queryNames(type, queryFilter, oneShot, (List<String>) null);
        if (cachedRequests == null || cachedRequests.size() == 0) {
            // Takes a snapshot so the exclusion list stays fixed during this call.
            final List<String> queueKeys = new ArrayList<>(recentKeys);
            final int length = queueKeys.size();
            cachedRequests = fallbackStrategy.queryNames(type, queryFilter, oneShot, queueKeys);

            if (cachedRequests == null || cachedRequests.size() == 0) {
            } else {
                final int len = cachedRequests.size();
                // The map drops any id that is still queued. For example, with recentKeys {a, b}
                // and stored events a, c, d, only c and d remain. Duplicate ids collapse to one,
                // and the rebuilt list follows HashMap order, not the order the store returned.
                final HashMap<String, Request2> tempReportMap = new HashMap<>();
                for (Request2 re : cachedRequests) {
                    tempReportMap.put(re.getId(), re);
                }
                if (length != 0) {
                    for (String key : queueKeys) {
                        final Request2 re = tempReportMap.get(key);
                        if (re != null) {
                            tempReportMap.remove(key);
                        }
                    }
                }
                cachedRequests.clear();
                final Set<String> strings = tempReportMap.keySet();
                final int size = tempReportMap.size();
                for (String key : strings) {
                    final Request2 re = tempReportMap.get(key);
                    cachedRequests.add(re);
                }
            }
        } else {
            final int len = cachedRequests.size();
            // For retry codes the queue results are topped up from the chained stores: up to len
            // more events are read, starting from the first cached request.
            if (ReportHelper.isRetryCode(type)) {
                final List<Request2> free = fallbackStrategy.queryFirst(cachedRequests.get(0), len, type, oneShot);
                if (free == null || free.size() == 0) {
                } else {
                    final int freeLen = free.size();
                    final HashMap<String, Request2> tempReportMap = new HashMap<>();
                    for (Request2 re : free) {
                        tempReportMap.put(re.getId(), re);
                    }
                    final ArrayList<String> queueKeys = new ArrayList<>(recentKeys);
                    final int length = queueKeys.size();
                    // Stored events whose ids are already handed out are dropped.
                    for (Request2 model : free) {
                        boolean contains = false;
                        for (String key : queueKeys) {
                            if (TextUtils.equals(model.getId(), key)) {
                                contains = true;
                            }
                        }
                        if (contains) {
                            tempReportMap.remove(model.getId());
                        }
                    }
                    final int size = cachedRequests.size();
                    // Queue entries are added last, so they replace a stored event with the same
                    // id.
                    for (Request2 re : cachedRequests) {
                        tempReportMap.put(re.getId(), re);
                    }
                    cachedRequests.clear();
                    final Set<String> strings = tempReportMap.keySet();
                    final int tempSize = tempReportMap.size();
                    for (String key : strings) {
                        Request2 re = tempReportMap.get(key);
                        cachedRequests.add(re);
                    }
                    free.clear();
                }
            }

        }


        // An empty list is returned instead of null, and no ids are recorded.
        if (cachedRequests == null || cachedRequests.isEmpty()) {
            return new ArrayList<>();
        }

        int size = cachedRequests.size();
        // Every returned id is recorded even if it is already queued, so removeBatch later clears
        // one occurrence per return.
        for(Request2 request2:cachedRequests){
            this.recentKeys.offer(request2.getId());
        }

        return cachedRequests;
    }

    @Override
    public synchronized boolean removeByName(int status, String dataName, Request2 item) {
        if (queueStrategy.removeByName(status, dataName, item)) {
            TaskLog.logWarningWithTag(TextDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 35) + dataName,config);
            return true;
        }
        if (ReportHelper.isRetryCode(status)) {
            if (fallbackStrategy.removeByName(status, dataName, item)) {
                TaskLog.logWarningWithTag(TextDecoder.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 169) + dataName,config);
                return true;
            }
        }
        return false;
    }


}
