/*
 * Builds the in-memory side of DedupeStrategy: one filter handler for each store type that
 * CacheLimits enables, checked in the same order and with the same sources as ChainedStrategy. The
 * queue passed in is handed to every handler. save goes to all handlers, removeBatch and
 * removeByName stop at the first success, and queryNames returns the first non-empty result. query
 * always returns null, and with no handlers removeBatch and queryNames also return null.
 */
package com.bytedance.sdk.component.ei.s.strategy;

import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.dispatch.CacheLimits;
import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.filter.ConfigFilter;
import com.bytedance.sdk.component.filter.EventHandler;
import com.bytedance.sdk.component.filter.ExitFilter;
import com.bytedance.sdk.component.filter.MetaFilter;
import com.bytedance.sdk.component.filter.ReportFilter;
import com.bytedance.sdk.component.filter.SessionFilter;
import com.bytedance.sdk.component.filter.UploadFilter;

import strings.protect.runtime.codec.text.TextDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class QueueStrategy implements RequestLoader {

    /**
     * Insertion order sets which handler is tried first.
     */
    private List<EventHandler> handlers = new ArrayList<>();

    public QueueStrategy(Queue<String> source, RequestContext config) {
        if (CacheLimits.isNetworkCacheEnabled(config)) {
            handlers.add(new MetaFilter(config.getNetworkSource(), source, config));
        }

        if (CacheLimits.isDiskCacheEnabled(config)) {
            // Like the disk cache, the disk handler uses the default source when no disk source is
            // configured.
            RetryPolicy diskPolicy;
            if (config.getDiskSource() != null) {
                diskPolicy = config.getDiskSource();
            } else {
                diskPolicy = config.getDefaultSource();
            }
            handlers.add(new ReportFilter(diskPolicy, source, config));
        }

        if (CacheLimits.isEventStoreEnabled(config)) {
            handlers.add(new ConfigFilter(config.getDefaultSource(), source, config));
        }
        if (CacheLimits.isDbCacheEnabled(config)) {
            handlers.add(new ExitFilter(config.getDefaultSource(), source, config));
        }

        if (CacheLimits.isAltDbCacheEnabled(config)) {
            handlers.add(new SessionFilter(config.getAltSource(), source, config));
        }

        if (CacheLimits.isExitCacheEnabled(config)) {
            handlers.add(new UploadFilter(config.getExitSource(), source, config));
        }

    }

    @Override
    public void save(Request2 request) {
        for (EventHandler handler : handlers) {
            handler.save(request);
        }

    }

    @Override
    public RequestStatus removeBatch(int status, List<Request2> reportData, int filterType) {
        RequestStatus result = null;
        for (EventHandler handler : handlers) {
            result = handler.removeBatch(status, reportData, filterType);
            if (result.isSuccess()) {
                break;
            }
        }
        return result;
    }

    @Override
    public List<Request2> query(int type, Request2 queryParam, boolean top, String envTag) {
        return null;
    }

    @Override
    public List<Request2> queryNames(int type, Request2 queryParam, boolean top, List<String> excludeIds) {
        List<Request2> events = null;
        for (EventHandler handler : handlers) {
            // A null or empty result moves on to the next handler; excludeIds is passed along with
            // a fixed decoded string.
            events = handler.queryNames(type, queryParam, top, excludeIds, TextDecoder.decode(new byte[]{}, 52));
            if (events == null || events.size() == 0) {
            } else {
                return events;
            }
        }
        return null;
    }

    @Override
    public boolean removeByName(int status, String dataName, Request2 item) {
        boolean ret = false;
        for (EventHandler handler : handlers) {
            if (handler.removeByName(status, dataName, item)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
