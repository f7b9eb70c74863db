package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdPayload;
import com.bytedance.sdk.openadsdk.core.config.Rect2;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /** An ad without ext JSON still gets a cache key and compares equal to a like ad. */
    @Test
    public void adWithoutExtJsonHasCacheKeyAndEquals() {
        AdInfo3 ad = new AdInfo3();
        ad.setAdId("42");
        AdInfo3 other = new AdInfo3();
        other.setAdId("42");
        assertNotNull(ad.getCacheKey());
        assertEquals(ad, other);
        assertEquals(ad.hashCode(), other.hashCode());
    }

    /** A payload built from JSON without its nested object still serializes. */
    @Test
    public void payloadWithoutNestedObjectSerializes() {
        assertNotNull(new AdPayload(new JSONObject()).toJson());
    }

    /** The union of a rectangle and no rectangle is the rectangle. */
    @Test
    public void unionWithNullKeepsFirstRectangle() {
        Rect2 first = new Rect2(1, 2, 3, 4);
        assertEquals(first, Rect2.union(first, null));
    }
}
