package com.bytedance.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.bytedance.sdk.component.template.TemplateItem;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheStore;
import com.bytedance.sdk.openadsdk.core.script.cache.ScriptCache;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.TimerView;
import com.bytedance.sdk.openadsdk.core.ugeno.countdown.CountdownController;
import com.bytedance.sdk.openadsdk.core.ugeno.render.TemplateRenderer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicModelTest {

    @Test
    public void templateItemWithoutAttributesParses() throws Exception {
        TemplateItem item = new TemplateItem(new JSONObject("{\"id\":\"card\"}"));
        assertTrue(item.getAttributes().isEmpty());
    }

    @Test
    public void cachedEntryIsFoundByItsType() {
        CacheStore.getInstance().putEntry(new CacheEntry().setKey("k1").setValue("v1").setType("t1"), true);
        assertNotNull(CacheStore.getInstance().getEntry("k1", "t1"));
    }

    @Test
    public void replaceFirstReplacesTargetAtStart() {
        StringBuilder js = new StringBuilder("{{m}};run()");
        ScriptCache.replaceFirst(js, "{{m}}", "x");
        assertEquals("x;run()", js.toString());
    }

    @Test
    public void countdownWithOnlyTimerViewTicks() {
        CountdownController controller = new CountdownController(null);
        controller.setViews(null, null, null, new TimerView(RuntimeEnvironment.getApplication()), null);
        controller.start();
        assertTrue(controller.handler.hasMessages(100));
    }

    @Test
    public void templateRendererTakesTouch() {
        TemplateRenderer renderer = new TemplateRenderer(RuntimeEnvironment.getApplication(), null, null, null);
        long now = SystemClock.uptimeMillis();
        renderer.onTouch(null, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1f, 2f, 0));
    }
}
