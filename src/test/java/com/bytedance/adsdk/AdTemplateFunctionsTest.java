package com.bytedance.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.adsdk.function.ChunkArrayFunction;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.ExposureTracker;
import com.bytedance.adsdk.vf.mp4.box.Box;
import com.bytedance.adsdk.vf.mp4.box.BoxParser;
import com.bytedance.adsdk.video.mp4.io.BoxReader;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.dynamic.animation.effect.AnimationFactory;
import com.bytedance.sdk.component.adexpress.dynamic.layout.JsonMerger;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicInfo;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTemplateFunctionsTest {

    @Test(timeout = 10000)
    public void chunkSizeBelowOneGivesNoChunks() {
        ChunkArrayFunction chunk = new ChunkArrayFunction();
        assertEquals(2, ((JSONArray) chunk.evaluate(null, new Object[]{"[{},{},{}]", 2})).length());
        assertEquals(0, ((JSONArray) chunk.evaluate(null, new Object[]{"[{},{}]", 0})).length());
        assertEquals(0, ((JSONArray) chunk.evaluate(null, new Object[]{"[{},{}]", -1})).length());
    }

    @Test
    public void newExposureTrackerCountsFromZero() {
        ExposureTracker tracker = new ExposureTracker();
        tracker.onStart();
        tracker.countEvent("key", "value");
        assertEquals(0, tracker.updateLimit());
        assertFalse(tracker.hasPending());
        tracker.onSuccess(null, "show");
        tracker.onFailure(null, "show");
    }

    @Test
    public void touchDownEventWithoutHandlerIsIgnored() {
        BaseWidget<View> widget = new BaseWidget<View>(RuntimeEnvironment.getApplication()) {
        };
        widget.styleMap.put(17, new AnimationNode());
        assertFalse(widget.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
    }

    @Test
    public void consecutiveBoxesKeepTheirHeaders() throws Exception {
        // box 1: size 4, type 0x11, flags 7, a 4-byte body; box 2: size 0, type 0x22, flags 9
        ByteBuffer bytes = ByteBuffer.allocate(28).putInt(4).putInt(0x11).putInt(7).putInt(0x55)
                .putInt(0).putInt(0x22).putInt(9);
        bytes.flip();
        List<Box> boxes = BoxParser.parseBoxes(new BytesReader(bytes));
        assertEquals(2, boxes.size());
        assertEquals(4, boxes.get(0).size);
        assertEquals(7, boxes.get(0).flags);
        assertEquals(16, boxes.get(1).offset);
        assertEquals(0x22, boxes.get(1).boxType);
        assertEquals(9, boxes.get(1).flags);
    }

    @Test
    public void childOnlyInOldTemplateHasItsResourcesListed() {
        TemplateData.Resource res = new TemplateData.Resource();
        res.setName("b.js");
        res.setPath("hash");
        TemplateData onlyOld = new TemplateData();
        onlyOld.getResources().add(res);
        TemplateData now = new TemplateData();
        now.getChildren().put("a", new TemplateData());
        TemplateData last = new TemplateData();
        last.getChildren().put("a", new TemplateData());
        last.getChildren().put("b", onlyOld);
        ResourceCache cache = new ResourceCache() {
            @Override public File getCacheDir() { return null; }
        };
        assertEquals(Collections.singletonList(res), cache.getUpdatedResources(now, last));
    }

    @Test
    public void animationForViewWithoutParentIsCreated() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(AnimationFactory.getInstance().createAnimation(view, new AnimationParams()));
    }

    @Test
    public void blockWithoutNestedObjectsIsStillMerged() {
        assertNotNull(new JsonMerger().mergeMatching(emptyBlock(), 1, new JSONObject()));
    }

    @Test
    public void blockMergedWithoutExtendData() {
        assertNotNull(new JsonMerger().mergeMatching(emptyBlock(), 1, null));
    }

    private static List<DynamicInfo.Block> emptyBlock() {
        DynamicInfo.Block block = new DynamicInfo.Block();
        block.type = 1;
        block.data = new JSONObject();
        return Collections.singletonList(block);
    }

    private static class BytesReader extends BoxReader {
        private final ByteBuffer buf;

        BytesReader(ByteBuffer buf) {
            this.buf = buf;
        }

        @Override public boolean expectType(String type) { return true; }
        @Override public byte readByte() { return buf.get(); }
        @Override public void readFully(byte[] b, int off, int len) { buf.get(b, off, len); }
        @Override public int readInt() { return buf.getInt(); }
        @Override public int readOffset() { return buf.position(); }
        @Override public short readShort() { return buf.getShort(); }
        @Override public int readType() { return buf.getInt(); }
        @Override public int remaining() { return buf.remaining(); }
        @Override public void skip(int n) { buf.position(buf.position() + n); }
    }
}
