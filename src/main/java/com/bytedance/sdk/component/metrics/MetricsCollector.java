/*
 * Accumulates request, timing and cache statistics in shared AtomicLong counters plus a text
 * buffer, and turns them into a JSON report. Callers fetch a counter through its getter and update
 * it in place, or use addValue to add to the value sum and count one event together. reset zeroes
 * the counters and empties the buffer. toJson reads the counters as they are at the moment of the
 * call, derives averages from them, and adds the request tag, dispatcher timestamps and, when
 * present, the decoder status and connection detail.
 */
package com.bytedance.sdk.component.metrics;

import guard.runtime.strings.codec.ByteArrayStringDecoder;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.eventlog.core.ConnectionInfo;
import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class MetricsCollector {

    /**
     * Each counter starts at zero and the log buffer starts empty, so a fresh collector reports
     * zero averages rather than dividing by zero.
     */
    public MetricsCollector() {
        this.logBuffer = new StringBuffer();
        this.totalValue = new AtomicLong(0);
        this.eventCount = new AtomicLong(0);
        this.elapsedTotal = new AtomicLong(0);
        this.elapsedCount = new AtomicLong(0);
        this.requestCount = new AtomicLong(0);
        this.errorCount = new AtomicLong(0);
        this.peakElapsed = new AtomicLong(0);
        this.pendingCount = new AtomicLong(0);
        this.cancelCount = new AtomicLong(0);
        this.sizeTotal = new AtomicLong(0);
        this.bytesSent = new AtomicLong(0);
        this.totalCost = new AtomicLong(0);
        this.retryCount = new AtomicLong(0);
        this.timeoutCount = new AtomicLong(0);
        this.hitCount = new AtomicLong(0);
        this.missCount = new AtomicLong(0);
        this.hitTotal = new AtomicLong(0);
        this.missTotal = new AtomicLong(0);
        this.connectCount = new AtomicLong(0);
        this.failCount = new AtomicLong(0);
        this.successCount = new AtomicLong(0);
        this.bytesReceived = new AtomicLong(0);
        this.activeCount = new AtomicLong(0);
    }
    
    /**
     * Like the other getters, this returns the live counter rather than a snapshot, so an update
     * through it changes what toJson and reset see; such updates don't take the instance lock that
     * reset and addValue hold.
     */
    public AtomicLong getSizeTotal() {
        return sizeTotal;
    }

    private AtomicLong sizeTotal;

    public AtomicLong getMissCount() {
        return missCount;
    }
    private AtomicLong missCount;

    public AtomicLong getHitCount() {
        return hitCount;
    }

    private AtomicLong hitCount;

    public AtomicLong getTotalCost() {
        return totalCost;
    }

    private AtomicLong totalCost;

    public AtomicLong getErrorCount() {
        return errorCount;
    }

    private AtomicLong errorCount;

    public AtomicLong getElapsedCount() {
        return elapsedCount;
    }

    private AtomicLong elapsedCount;

    public AtomicLong getConnectCount() {
        return connectCount;
    }

    private AtomicLong connectCount;

    public AtomicLong getRequestCount() {
        return requestCount;
    }

    private AtomicLong requestCount;

    public AtomicLong getMissTotal() {
        return missTotal;
    }

    private AtomicLong missTotal;

    public AtomicLong getHitTotal() {
        return hitTotal;
    }

    private AtomicLong hitTotal;

    public AtomicLong getCancelCount() {
        return cancelCount;
    }

    private AtomicLong cancelCount;

    public AtomicLong getSuccessCount() {
        return successCount;
    }

    private AtomicLong successCount;

    public AtomicLong getTotalValue() {
        return totalValue;
    }

    private AtomicLong totalValue;

    public AtomicLong getElapsedTotal() {
        return elapsedTotal;
    }

    private AtomicLong elapsedTotal;

    public AtomicLong getPeakElapsed() {
        return peakElapsed;
    }

    private AtomicLong peakElapsed;

    public AtomicLong getFailCount() {
        return failCount;
    }

    private AtomicLong failCount;

    public AtomicLong getBytesReceived() {
        return bytesReceived;
    }

    private AtomicLong bytesReceived;

    public AtomicLong getTimeoutCount() {
        return timeoutCount;
    }

    private AtomicLong timeoutCount;

    public AtomicLong getRetryCount() {
        return retryCount;
    }

    private AtomicLong retryCount;

    public AtomicLong getPendingCount() {
        return pendingCount;
    }

    private AtomicLong pendingCount;

    public AtomicLong getEventCount() {
        return eventCount;
    }

    private AtomicLong eventCount;

    public AtomicLong getActiveCount() {
        return activeCount;
    }

    private AtomicLong activeCount;

    // totalCost is not cleared here
    public synchronized void reset() {
        // Counters are zeroed one at a time under the instance lock, but direct updates through
        // the getters aren't blocked, so a concurrent increment can land between two set calls and
        // survive the reset.
        this.elapsedTotal.set(0);
        this.hitCount.set(0);
        this.missCount.set(0);
        this.timeoutCount.set(0);
        this.missTotal.set(0);
        this.hitTotal.set(0);
        this.retryCount.set(0);
        this.bytesSent.set(0);
        this.peakElapsed.set(0);
        this.totalValue.set(0);
        this.requestCount.set(0);
        this.cancelCount.set(0);
        this.errorCount.set(0);
        this.sizeTotal.set(0);
        this.elapsedCount.set(0);
        this.eventCount.set(0);
        this.pendingCount.set(0);
        this.connectCount.set(0);
        this.failCount.set(0);
        this.successCount.set(0);
        this.bytesReceived.set(0);
        this.activeCount.set(0);
        try {
            // The buffer is truncated in place, so a reference obtained earlier from getLogBuffer
            // stays valid and sees the emptied contents.
            if (logBuffer.length() != 0) {
                logBuffer.setLength(0);
            }
        } catch (Exception ignored) {

        }
    }

    public AtomicLong getBytesSent() {
        return bytesSent;
    }

    private AtomicLong bytesSent;

    public StringBuffer getLogBuffer() {
        return logBuffer;
    }

    /**
     * Free-form text that callers append to through getLogBuffer; StringBuffer's methods are
     * synchronized, so concurrent appends don't interleave within a call, and toJson emits the
     * whole contents as one string.
     */
    private StringBuffer logBuffer;

    /**
     * Adds to the running sum and counts one event under the same lock as reset, so a reset can't
     * split the pair; toJson later divides sum by count, e.g. addValue(100) then addValue(50)
     * gives 150 over 2 events, an average of 75.0.
     */
    public synchronized void addValue(long count) {
        this.totalValue.getAndAdd(count);
        this.eventCount.incrementAndGet();
    }

    /**
     * startTime is written as given; reqCtx must be non-null, because getTag on a null context
     * throws and the catch below then returns the object with only the earlier keys. Counters are
     * read one by one without a lock, so concurrently updated values may come from slightly
     * different moments.
     */
    public JSONObject toJson(long startTime, RequestContext reqCtx) {
        JSONObject json = new JSONObject();
        try {
            long evtCount = getEventCount().get();
            // Average value per event as a float; with no events the divisor becomes 1, so an
            // empty collector reports 0.0 instead of failing, and 250 over 4 events gives 62.5.
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 242), getTotalValue().get() * 1.0f / (evtCount == 0 ? 1 : evtCount));
            json.put(StringDecoder.decode(new byte[]{}, 58), evtCount);
            long elapsed = getElapsedCount().get();
            // The same guarded average for elapsed time: the total over the number of elapsed
            // samples, e.g. 900 over 3 gives 300.0.
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 194), getElapsedTotal().get() * 1.0f / (elapsed == 0 ? 1 : elapsed));
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 150), elapsed);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 209), startTime);
            // totalCost is left alone by reset, so this value keeps accumulating across reports
            // while the other counters restart from zero.
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 53), totalCost.get());
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 83), getRequestCount().get());
            json.put(StringDecoder.decode(new byte[]{}, 175), getErrorCount().get());
            json.put(StringDecoder.decode(new byte[]{}, 147), getPeakElapsed().get());
            json.put(StringDecoder.decode(new byte[]{}, 129), getCancelCount().get());
            json.put(StringDecoder.decode(new byte[]{}, 33), getSizeTotal().get());
            long sentValue = getBytesSent().get();
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 193), sentValue);
            long pendingVal = getPendingCount().get();
            long retryVal = getRetryCount().get();
            json.put(StringDecoder.decode(new byte[]{}, 215), retryVal);
            json.put(StringDecoder.decode(new byte[]{}, 5), pendingVal);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 127), getConnectCount().get());
            json.put(StringDecoder.decode(new byte[]{}, 229), getFailCount().get());
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 138), getSuccessCount().get());
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 74), getBytesReceived().get());
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 127), getActiveCount().get());
            long hitCount = getHitCount().get();
            long missCount = getMissCount().get();
            // Hit and miss averages divide each running total by its own count with the same zero
            // guard, e.g. a hit total of 30 with 0 hits yields 30.0 because the divisor becomes 1.
            json.put(StringDecoder.decode(new byte[]{}, 253), getHitTotal().get() * 1.0f / (hitCount == 0 ? 1 : hitCount));
            json.put(StringDecoder.decode(new byte[]{}, 121), getMissTotal().get() * 1.0f / (missCount == 0 ? 1 : missCount));
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 189), getTimeoutCount().get());
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 18), hitCount);
            json.put(StringDecoder.decode(new byte[]{}, 62), missCount);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 148), reqCtx.getTag());
            // These come from static fields on TaskDispatcher, so they are the same for every
            // collector instance rather than tracked per collector.
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 223), TaskDispatcher.startTime);
            json.put(StringDecoder.decode(new byte[]{}, 70), TaskDispatcher.lastRunTime);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 131), logBuffer.toString());
            // Status is added only when the context has a decoder, and connection detail only when
            // that decoder also has connection info; otherwise those keys are simply absent.
            Decoder response = reqCtx.getDecoder();
            if (response != null) {
                json.put(ByteArrayStringDecoder.decode(new byte[]{}, 199), response.getStatus());
                ConnectionInfo info = response.getConnectionInfo();
                if (info != null) {
                    json.put(StringDecoder.decode(new byte[]{}, 249), info.getDetail());
                }
            }
        } catch (Exception e) {
            // Any failure stops filling the object; the exception is logged and the partly built
            // JSON is still returned, so this method never returns null.
            LogUtils.logException(e);
        }
        return json;
    }
}
