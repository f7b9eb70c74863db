package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import ad.agent.AdRequest;
import app.adapt.logging.level.LogListenerImpl;
import app.sdk.lifecycle.AdManager;
import app.startup2.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void theAppsDelegateRecordsEventsAndEachActivityInUmeng() {
        App app = (App) RuntimeEnvironment.getApplication();
        AdManager analytics = (AdManager) app.getDelegates().get(0);
        HashMap<String, Object> values = new HashMap<>();
        values.put("k", 1);
        analytics.logEvent("started", values);
        // the ad layer's events go to analytics too
        AdRequest.reportEvent("gdt", AdRequest.AdEvents.presentEvent, "splash-pos");

        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        List<String> events = umengEvents();
        assertEquals("onEvent started {k=1}", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("onEvent present {") && events.get(1).contains("sdk=gdt")
                && events.get(1).contains("placement=splash-pos"));
        assertEquals(List.of("onResume", "onPause"), events.subList(2, events.size()));
    }

    @Test
    public void eventsQueuedBeforeInitReachTheAdapterOnceItStarts() throws Exception {
        AnalyticsSdk sdk = new AnalyticsSdk();
        HashMap<String, String> values = new HashMap<>();
        values.put("k", "1");
        sdk.a("before", values);
        assertTrue(umengEvents().isEmpty());

        sdk.init(RuntimeEnvironment.getApplication());
        AnalyticsSdk.getWorker(sdk).join(5000);
        assertEquals(List.of("onEvent before {k=1}"), umengEvents());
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
