package com.bytedance.sdk.component;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.image.core.Registry;
import com.bytedance.sdk.component.image.core.Request;
import com.bytedance.sdk.component.loader.DeliverStep;
import com.bytedance.sdk.component.loader.QueueStep;
import com.bytedance.sdk.component.loader.RouteStep;
import com.bytedance.sdk.component.network.NetworkClient;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.s.vf.http.HttpCallFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkLoaderTest {

    /** A load request of the given type on a registry with the given pending-batch map; counts its outcomes. */
    private static class LoadRequest extends Request {
        final AtomicInteger failed = new AtomicInteger();
        final AtomicInteger succeeded = new AtomicInteger();
        final AtomicInteger routed = new AtomicInteger();
        private final int loadType;
        private final Registry registry;

        LoadRequest(int loadType, Map<String, List<Request>> pending) {
            this.loadType = loadType;
            this.registry = new Registry() {
                @Override
                public Map<String, List<Request>> getPendingRequests() {
                    return pending;
                }
            };
        }

        @Override public String getBatchKey() { return "img"; }
        @Override public int getLoadType() { return loadType; }
        @Override public Registry getRegistry() { return registry; }
        @Override public CacheConfig getCacheConfig() { return new CacheConfig(); }
        @Override public void proceed(Object step) { if (step instanceof RouteStep) routed.incrementAndGet(); }

        @Override
        public Listener getListener() {
            return new Listener() {
                @Override public void onFailed(int code, String msg, Object e) { failed.incrementAndGet(); }
                @Override public void onSuccess(Object result) { succeeded.incrementAndGet(); }
            };
        }
    }

    @Test
    public void bytesRequestGivenNonBytePayloadOnlyFails() {
        LoadRequest request = new LoadRequest(3, new HashMap<>());
        new DeliverStep<>("not bytes", null, null, false).process(request);
        assertEquals(1, request.failed.get());
        assertEquals(0, request.succeeded.get());
    }

    @Test(timeout = 10000)
    public void twoConcurrentRequestsOfOneBatchLoadOnce() throws Exception {
        // Each put waits until both requests have looked the batch up, so a put made too late lets both start.
        CountDownLatch lookedUp = new CountDownLatch(2);
        Map<String, List<Request>> pending = new HashMap<String, List<Request>>() {
            @Override public List<Request> get(Object key) { lookedUp.countDown(); return super.get(key); }
            @Override public List<Request> put(String key, List<Request> value) {
                try { lookedUp.await(500, TimeUnit.MILLISECONDS); } catch (InterruptedException ignored) { }
                return super.put(key, value);
            }
        };
        LoadRequest first = new LoadRequest(1, pending);
        LoadRequest second = new LoadRequest(1, pending);
        Thread other = new Thread(() -> new QueueStep().process(second));
        other.start();
        new QueueStep().process(first);
        other.join();
        assertEquals(1, first.routed.get() + second.routed.get());
    }

    @Test
    public void clientKeepsReadAndWriteTimeoutsApart() {
        HttpCallFactory.getInstance().setLogEnabled(false);
        try {
            RequestConfig config = new NetworkClient.Builder()
                    .readTimeout(1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(2000, TimeUnit.MILLISECONDS)
                    .build().getHttpClient();
            assertEquals(1000, config.readTimeout);
            assertEquals(2000, config.writeTimeout);
        } finally {
            HttpCallFactory.getInstance().setLogEnabled(true);
        }
    }

    @Test
    public void headerAddedThroughNewBuilderLeavesBuiltRequestAlone() {
        Request2 built = new Request2.RequestBuilder().addHeader("A", "1").build();
        built.newBuilder().addHeader("A", "2").addHeader("B", "3");
        assertEquals(Collections.singletonMap("A", Arrays.asList("1")), built.getHeaders());
    }
}
