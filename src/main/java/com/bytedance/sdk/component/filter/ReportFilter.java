/*
 * Request2 handler that accepts only the events ReportHelper.isCanceledRequest flags, handing its
 * retry policy, output queue and context to EventHandler.
 */
package com.bytedance.sdk.component.filter;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.policy.RetryPolicy;

import java.util.Queue;

public class ReportFilter extends EventHandler<Request2> {
    public ReportFilter(RetryPolicy retryPolicy, Queue<String> output, RequestContext requestContext) {
        // The label comes from the com.guard StringDecoder with key 59, not the app.util decoder
        // the other filters use.
        super(retryPolicy, output, StringDecoder.decode(new byte[]{}, 59), requestContext);
    }

    @Override
    public boolean accept(Request2 event) {
        return ReportHelper.isCanceledRequest(event);
    }
}
