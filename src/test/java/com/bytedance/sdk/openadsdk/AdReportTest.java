package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.web.ResourceLoader;
import com.bytedance.sdk.openadsdk.bridge.AdBridge;
import com.bytedance.sdk.openadsdk.bridge.Bridge;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.VideoPreloader;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.logging.LogRegistry;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginCallback;
import com.bytedance.sdk.openadsdk.core.report.AdReportRecord;
import com.bytedance.sdk.openadsdk.core.report.WebViewTracker;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.agent.AdRequest;
import app.registry.ClassRegistry;
import app.splash.ad.AdInfo2;

@RunWith(RobolectricTestRunner.class)
public class AdReportTest {

    @After
    public void tearDown() {
        ClassRegistry.screenLayout = null;
        AdBridge.bridgeInstance = null;
    }

    @TTC("other")
    static class OtherSourceHandler {
    }

    /** An ad key matching the first of several stored ad infos is reported once. */
    @Test
    public void anEventForAnEarlyStoredAdIsReportedOnce() throws Exception {
        RuntimeEnvironment.getApplication();
        // the hidden config key and its "report" field read as "" here
        MMKV.defaultMMKV().encode("", "{\"\":1}");
        Field field = Inspent.class.getDeclaredField("htAdInfos");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<AdInfo2> infos = (List<AdInfo2>) field.get(null);
        infos.clear();
        for (String key : new String[]{"a", "b", "c"}) {
            AdInfo2 info = new AdInfo2();
            info.adKey = key;
            infos.add(info);
        }
        final List<HashMap<String, String>> reports = new ArrayList<>();
        ClassRegistry.screenLayout = new ClassRegistry.EventReporter() {
            @Override
            public void report(Context context, String eventId, HashMap<String, String> values) {
                reports.add(values);
            }
        };
        AdRequest slot = new AdRequest(1, "splash", "code");
        slot.putExtra("", "a");
        Inspent.tjEvent(slot, "click");
        infos.clear();
        assertEquals(1, reports.size());
    }

    /** Preloading an ad that has no video ends at once as a failure. */
    @Test
    public void preloadingAnAdWithoutVideoFails() {
        AdInfo3 ad = new AdInfo3();
        final List<Boolean> results = new ArrayList<>();
        try {
            VideoPreloader.preload(true, ad, new VideoPreloader.PreloadCallback<Object>() {
                @Override
                public void onResult(boolean success, Object result) {
                    results.add(success);
                }
            });
        } catch (NullPointerException sdkStandIn) {
            // the failure report goes on into the ad SDK, whose stand-in context is null here
        }
        assertEquals(List.of(false), results);
    }

    /** Clearing a handler annotated with another source leaves the bridge (the hidden source reads as "" here). */
    @Test
    public void clearingAHandlerOfAnotherSourceKeepsTheBridge() {
        Bridge bridge = new Bridge() {
        };
        AdBridge.bridgeInstance = bridge;
        LogRegistry.clearHandler(new OtherSourceHandler());
        assertSame(bridge, AdBridge.bridgeInstance);
    }

    /** A plugin asking for device info gets the value set back. */
    @Test
    public void aDeviceInfoRequestAnswersWithTheValueSet() {
        final PluginValueSet deviceValues = new PluginValueSet();
        PluginCallback callback = new PluginCallback() {
            @Override
            public PluginValueSet getDeviceValues(int type) {
                return deviceValues;
            }
        };
        assertSame(deviceValues, callback.applyFunction(4, new PluginValueSet(), Object.class));
    }

    /** A report keeps its creation time and its extra data in their own fields. */
    @Test
    public void aReportKeepsItsCreationTimeApartFromItsExtra() throws Exception {
        AdReportRecord record = new AdReportRecord(new AdReportRecord.Builder().setCreateTime("5").setExtra("x"));
        Field field = AdReportRecord.class.getDeclaredField("createTime");
        field.setAccessible(true);
        assertEquals("5", field.get(record));
    }

    /** A result callback set after the tracker is built hears the page's reading progress. */
    @Test
    public void aResultCallbackSetLaterHearsTheReadingProgress() {
        final List<Object> bridges = new ArrayList<>();
        WebViewTracker tracker = new WebViewTracker(null, new ResourceLoader() {
            @Override
            public Object addJavascriptInterface(Object bridge, String name) {
                bridges.add(bridge);
                return null;
            }
        });
        final List<String> results = new ArrayList<>();
        WebViewTracker.ResultCallback callback = new WebViewTracker.ResultCallback() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }
        };
        tracker.setResultCallback(callback);
        ((WebViewTracker.JsBridge) bridges.get(0)).readPercent("50");
        assertEquals(List.of("50"), results);
    }
}
