/*
 * Concrete event store whose table name is the key of the environment's callback. It accepts only
 * requests ReportHelper counts as successful and reports type code 0 and subtype code 1. The
 * constructor forwards its arguments to EventStore in the same order.
 */
package com.bytedance.sdk.component.cache.db;

import android.content.Context;

import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.eventlog.model.Callback2;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import stringguard.runtime.builder.codec.core.BuilderDecoder;
import stringguard.runtime.text.codec.core.TextDecoder;

public class SqlEventCache extends EventStore {
    public SqlEventCache(Context context, RetryPolicy retryPolicy, RequestContext requestContext) {
        super(context, retryPolicy, requestContext);
    }

    /**
     * Returns the given string between a fixed prefix and a fixed suffix.
     */
    public static String wrapKeyA(String str) {
        StringBuilder b = new StringBuilder(TextDecoder.decode(new byte[]{}, 177));
        b.append(str);
        return BuilderDecoder.appendAndBuild(new byte[]{}, 40, b);
    }

    /**
     * Same shape as wrapKeyA, but with a different prefix and suffix.
     */
    public static String wrapKeyB(String str) {
        StringBuilder b = new StringBuilder(TextDecoder.decode(new byte[]{}, 179));
        b.append(str);
        return BuilderDecoder.appendTailAndBuild(new byte[]{}, 176, b);
    }

    @Override
    public String getTableName() {
        // Returns null when the environment has no callback, so table operations depend on a
        // callback being set.
        Callback2 callback = this.environment.getCallback();
        if (callback != null) {
            return callback.getKey();
        }
        return null;
    }

    @Override
    public boolean isRecordValid(Request2 request) {
        return ReportHelper.isSuccessfulRequest(request);
    }

    @Override
    public byte getTypeCode() {
        return (byte) 0;
    }

    @Override
    public byte getSubtypeCode() {
        return (byte) 1;
    }
}
