/*
 * Request2 handler that accepts only the events ReportHelper.isActiveRequest flags, handing its
 * retry policy, output queue and context to EventHandler.
 */
package com.bytedance.sdk.component.filter;

import app.util.text.codec.bytes.StringDecoder;

import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.policy.RetryPolicy;

import java.util.Queue;

public class ExitFilter extends EventHandler<Request2> {

    public ExitFilter(RetryPolicy retryPolicy, Queue<String> output, RequestContext requestContext) {
        // The label argument is a constant decoded with key 173; accept alone decides which events
        // this handler takes.
        super(retryPolicy, output, StringDecoder.decode(new byte[]{}, 173), requestContext);
    }

    @Override
    public boolean accept(Request2 event) {
        return ReportHelper.isActiveRequest(event);
    }
}
