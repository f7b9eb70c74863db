/*
 * A variant of DbCache that keeps retryable requests in the secondary table rather than the
 * primary one. It inherits all query, delete and eviction logic from DbCache. Rows it returns are
 * tagged with type 3, where the base class uses 2.
 */
package com.bytedance.sdk.component.cache.db;

import strings.decode.bytes.core.impl.ByteArrayStringDecoder;

import android.content.Context;

import app.util.message.MessageHelper;

import com.bytedance.sdk.component.eventlog.core.LogEvent;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;

public class AltDbCache extends DbCache {
    public AltDbCache(Context context, RetryPolicy retryPolicy, RequestContext requestContext) {
        super(context, retryPolicy, requestContext);
    }

    @Override
    public String getTableName() {
        return this.env.getTableNames().getSecondaryTable();
    }

    @Override
    public boolean isSupported(LogEvent event) {
        return ReportHelper.isRetryableRequest(event);
    }

    @Override
    public byte getType() {
        return (byte)3;
    }

    @Override
    public byte scheduleFlush() {
        return (byte)1;
    }

    /**
     * Wraps the payload between a decoded prefix and suffix. qualifyPath below does the same with
     * different decoded parts.
     */
    public static String qualifySql(String payload) {
        StringBuilder sb = (new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 79))).append(payload);
        return MessageHelper.appendDecodedReturn(new byte[]{}, 186, sb);
    }

    public static String qualifyPath(String payload) {
        StringBuilder sb = (new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 149))).append(payload);
        return MessageHelper.appendDecodedAndReturn(new byte[]{}, 204, sb);
    }
}
