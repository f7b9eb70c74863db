/*
 * Buffers report events in memory, keyed by their log entry id, and uploads them in batches
 * through ActionReporter once an interval from RuleManager has passed. addAction stores an event,
 * or drops it when more than 200 are already held, and then checks whether a flush is due. A flush
 * snapshots the current entries, and only a successful upload removes those same ids. Events added
 * in the meantime therefore stay for the next batch.
 */
package com.kwad.sdk.report;

import stringcodec.runtime.bytes.text.decoder.ByteArrayStringDecoder;

import androidx.annotation.WorkerThread;

import com.stringcodec.core.text.StringDecoder;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.CommercialLog;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionCache {
    /**
     * Starts at 0, so the first check after an event is added flushes unless the interval is
     * larger than the current epoch time.
     */
    private static long lastFlushTime;
    private static final Map<String, ReportPayload> actionMap = new ConcurrentHashMap<String, ReportPayload>();

    public static void flushIfDue() {
        long elapsed = System.currentTimeMillis() - lastFlushTime;
        // Example: with a 60000 ms interval and the last flush at 1000000, a call at 1050000
        // returns early, while a call at 1061000 flushes.
        if (actionMap.size() <= 0
                || elapsed <= RuleManager.getInstance().getIntervalTime()) {
            return;
        }
        lastFlushTime = System.currentTimeMillis();
        final List<ReportPayload> actions = getActionList();
        new StringBuilder(StringDecoder.decode(new byte[]{}, 215)).append(actions.size());
        SdkUtils.onEvent();
        ActionReporter.reportActions(actions, new ActionReporter.UploadCallback() {
            @Override
            public final void onSuccess() {
                SdkUtils.onEvent();
                ActionCache.removeReported(actions);
            }
        });
    }

    @WorkerThread
    public static synchronized void addAction(ReportEvent event, boolean isPrimary) {
        // This check lets the map reach 201 entries. Beyond that, new events are lost rather than
        // queued.
        if (actionMap.size() > 200) {
            SdkUtils.logReport(ByteArrayStringDecoder.decode(new byte[]{}, 155), ByteArrayStringDecoder.decode(new byte[]{}, 57));
        } else {
            ReportPayload actionRecord = buildActionRecord(event, isPrimary);
            // A record whose id matches an existing key replaces the stored record.
            actionMap.put(actionRecord.actionId, actionRecord);
        }
        flushIfDue();
    }

    private static ReportPayload buildActionRecord(ReportEvent event, boolean isPrimary) {
        CommercialLog.Builder builder;
        CommercialLog logEntry;
        String json;
        // isPrimary only chooses the builder. The id of the built entry becomes the map key, and
        // the entry's string form is what gets uploaded.
        if (isPrimary) {
            builder = CommercialLog.Builder.primary();
        } else {
            builder = CommercialLog.Builder.secondary();
        }
        logEntry = builder.businessType(BusinessType.OTHER).subBusinessType(SubBusinessType.OTHER)
                .type(StringDecoder.decode(new byte[]{}, 17))
                .name(event.pageName).message(event.toJson()).build();
        json = logEntry.getId();
        return new ReportPayload(json, logEntry.toString(), event);
    }

    /**
     * Synchronized with removeActions, so a snapshot never sees a removal half done.
     */
    private static synchronized List<ReportPayload> getActionList() {
        ArrayList<ReportPayload> arrayList;
        arrayList = new ArrayList<ReportPayload>(actionMap.size());
        Iterator<Map.Entry<String, ReportPayload>> iterator = actionMap
                .entrySet().iterator();
        while ((iterator).hasNext()) {
            arrayList.add(((Map.Entry<String, ReportPayload>) iterator.next()).getValue());
        }
        return arrayList;
    }

    private static synchronized void removeActions(List<ReportPayload> payloads) {
        if (payloads != null) {
            Iterator<ReportPayload> it = payloads.iterator();
            while (it.hasNext()) {
                actionMap.remove(it.next().actionId);
            }
        }
    }

    public static void removeReported(List list) {
        removeActions(list);
    }
}
