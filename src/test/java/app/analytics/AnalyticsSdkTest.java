package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.adapt.logging.level.LogListenerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsSdkTest {
    private static List<String> umengEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void eventsQueuedBeforeInitAndAfterReachTheAdapter() throws Exception {
        AnalyticsServiceImpl service = new AnalyticsServiceImpl();
        HashMap<String, Object> values = new HashMap<>();
        values.put("k", 1);
        service.logEvent("before", values);
        assertTrue(umengEvents().isEmpty());

        service.init(RuntimeEnvironment.getApplication());
        AnalyticsSdk.getWorker(AnalyticsSdk.getInstance()).join(5000);
        values.put("k", 2);
        service.logEvent("after", values);
        assertEquals(List.of("onEvent before {k=1}", "onEvent after {k=2}"), umengEvents());
    }

    @Test
    public void logListenerRecordsWithItsLevelAndTheError() {
        new LogListenerImpl().il1iIiIL1(Log.ERROR, "pay", "failed", new IllegalStateException("boom"));
        ShadowLog.LogItem item = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.ERROR, item.type);
        assertEquals("pay", item.tag);
        assertTrue(item.msg.startsWith("failed"));
        assertTrue(item.msg.contains("IllegalStateException: boom"));
    }
}
