package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.thread.ThreadPoolConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SdkServicesTest {

    /** A plain priority pool set earlier is replaced and then shut down. */
    @Test
    public void replacedPlainPriorityExecutorIsShutDown() throws Exception {
        ThreadPoolExecutor plain = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        ThreadPoolExecutor next = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>());
        ThreadPoolConfig.INSTANCE.setPriorityExecutor(plain);
        ThreadPoolConfig.INSTANCE.setPriorityExecutor(next);
        assertSame(next, ThreadPoolConfig.INSTANCE.getPriorityExecutor());
        assertTrue(plain.awaitTermination(5, TimeUnit.SECONDS));
    }
}
