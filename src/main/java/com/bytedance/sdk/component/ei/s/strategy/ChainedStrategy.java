/*
 * Chains the event stores enabled in the config into one RequestLoader. The constructor checks
 * each store in a fixed order (network SQL, disk, event store, DB, alternate DB, exit) and adds
 * only those that CacheLimits allows, each with its own RetryPolicy source. Writes go to every
 * store in the list. Removals and queries walk the same list and stop at the first store that
 * reports success or returns events. With no store enabled, removeBatch, queryFirst and queryNames
 * all return null.
 */
package com.bytedance.sdk.component.ei.s.strategy;

import android.content.Context;

import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.dispatch.CacheLimits;
import com.bytedance.sdk.component.dispatch.TaskDispatcher.CacheSettings;
import com.bytedance.sdk.component.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.stats.report.CacheStats;
import com.bytedance.sdk.component.cache.db.AltDbCache;
import com.bytedance.sdk.component.cache.db.DbCache;
import com.bytedance.sdk.component.event.core.strategy.cache.db.DiskCache;
import com.bytedance.sdk.component.cache.db.EventCache;
import com.bytedance.sdk.component.cache.db.EventStore;
import com.bytedance.sdk.component.event.core.strategy.cache.db.ExitCache;
import com.bytedance.sdk.component.cache.db.SqlEventCache;
import com.bytedance.sdk.component.utils.LogUtils;

import strings.protect.runtime.codec.text.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public class ChainedStrategy implements RequestLoader {

    /**
     * Order here is the constructor's insertion order and decides which store answers first in
     * every lookup.
     */
    private List<EventCache> strategies = new ArrayList<>();
    private DiskCache diskCache;

    private SqlEventCache networkCache;

    private DbCache dbCache;

    private ExitCache exitCache;

    private AltDbCache altDbCache;
    private EventStore eventStore;
    /**
     * Each store keeps the source it was built with; the event store and the DB cache both use the
     * default source.
     */
    private RetryPolicy netSource, diskSource, eventSource, dbSource, exitSource, altSource;

    private RequestContext config;

    public ChainedStrategy(RequestContext config) {
        this.config = config;
        final Context context = config.getContext();

        if (CacheLimits.isNetworkCacheEnabled(config)) {
            netSource = this.config.getNetworkSource();
            networkCache = new SqlEventCache(context, netSource, this.config);
            strategies.add(networkCache);
        }

        if (CacheLimits.isDiskCacheEnabled(config)) {
            // The disk cache falls back to the default source when the config has no disk source.
            if (this.config.getDiskSource() != null) {
                diskSource = this.config.getDiskSource();
            } else {
                diskSource = this.config.getDefaultSource();
            }
            diskCache = new DiskCache(context, diskSource, this.config);
            strategies.add(diskCache);
        }

        if (CacheLimits.isEventStoreEnabled(config)) {
            eventSource = this.config.getDefaultSource();
            eventStore = new EventStore(context, eventSource, this.config);
            strategies.add(eventStore);
        }
        if (CacheLimits.isDbCacheEnabled(config)) {
            dbSource = this.config.getDefaultSource();
            dbCache = new DbCache(context, dbSource, this.config);
            strategies.add(dbCache);
        }

        if (CacheLimits.isAltDbCacheEnabled(config)) {
            altSource = this.config.getAltSource();
            altDbCache = new AltDbCache(context, altSource, this.config);
            strategies.add(altDbCache);
        }

        if (CacheLimits.isExitCacheEnabled(config)) {
            exitSource = this.config.getExitSource();
            exitCache = new ExitCache(context, exitSource, this.config);
            strategies.add(exitCache);
        }

    }

    @Override
    public void save(Request2 request) {
        if (request == null) {
            return;
        }
        try {
            request.setTimestamp(System.currentTimeMillis());
            for (EventCache strategy : strategies) {
                strategy.save(request);
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
            final String key = CacheSettings.getErrorKey();
            CacheStats.record(key, 1, config);
        }
    }

    @Override
    public RequestStatus removeBatch(int status, List<Request2> reportData, int filterType) {
        RequestStatus result = null;
        for (EventCache strategy : strategies) {
            result = strategy.buildResult(status, reportData);
            if (result.isSuccess()) {
                break;
            }
        }
        return result;
    }

    /**
     * Empty lists count the same as null, so the search goes on to the next store; for example, an
     * empty network result followed by two events from disk returns those two.
     */
    public List<Request2> queryFirst(Request2 request, int num, int status, boolean skipFilter) {
        List<Request2> events = null;
        for (EventCache strategy : strategies) {
            events = strategy.queryEvents(status, num, request, skipFilter);
            if (events == null || events.size() == 0) {
            } else {
                return events;
            }
        }
        return null;
    }

    @Override
    public List<Request2> query(int type, Request2 queryParam, boolean top, String envTag) {
        return null;
    }

    @Override
    public List<Request2> queryNames(int type, Request2 queryParam, boolean top, List<String> excludeIds) {
        List<Request2> events = null;
        for (EventCache strategy : strategies) {
            // excludeIds is passed to each store along with a fixed decoded string.
            events = strategy.queryNames(type, queryParam, top, excludeIds, TextDecoder.decode(new byte[]{}, 31));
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
        for (EventCache strategy : strategies) {
            if (strategy.removeByName(status, dataName, item)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
