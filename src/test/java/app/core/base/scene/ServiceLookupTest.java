package app.core.base.scene;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.lib.core.base.BaseMarker;
import app.binding.lib.core.config.ConfigProvider;
import app.calendar.service.cached.CachedCalendarService;
import app.databinding4.ConfigService;

@RunWith(RobolectricTestRunner.class)
public class ServiceLookupTest {

    @Test
    public void aServiceResolvesToItsImplementationKeptAsItsCacheAsks() {
        ConfigProvider config = new AdSceneSet<>(ConfigProvider.class).instance();
        assertTrue(config instanceof ConfigService);
        // cache 0: each lookup makes its own
        assertNotSame(config, new AdSceneSet<>(ConfigProvider.class).instance());

        BaseMarker marker = new AdSceneSet<>(BaseMarker.class).instance();
        assertTrue(marker instanceof CachedCalendarService);
        // cache 2: one for the process
        assertSame(marker, new AdSceneSet<>(BaseMarker.class).instance());

        assertNull(new AdSceneSet<>(Runnable.class).instance());
    }
}
