package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bytedance.sdk.openadsdk.core.config.AdInfo3;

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
}
