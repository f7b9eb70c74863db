package app.city.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.binding.lib.bridge.AppHolder;
import app.city.model.City;
import app.client.main.modules.weather.service.WeatherRepository;
import app.weather.core.base.data.model.location.LocationInfo;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CitySearchTest {
    @Before
    public void setUp() {
        AppHolder.application = RuntimeEnvironment.getApplication();
    }

    private static List<City> search(String query) throws Exception {
        // Room refuses queries on the main thread, as the app's own callers know.
        return Executors.newSingleThreadExecutor().submit(() -> CityCache.search(query)).get();
    }

    @Test
    public void searchFindsACityAndThePickIsKept() throws Exception {
        List<City> found = search("杭州");
        assertEquals(1, found.size());
        City city = found.get(0);
        assertEquals("330100", city.code);
        assertEquals("浙江", city.province);

        LocationInfo picked = CityCache.pick(city);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, WeatherRepository.locationInfo.getValue());
        assertEquals(30.2741, picked.getLatitude(), 1e-6);
        assertEquals(picked, WeatherRepository.keptLocation());

        // A province finds all of its cities.
        assertEquals(2, search("广东").size());
    }

    @Test
    public void aNameThatMatchesNothingGivesTheEmptyState() throws Exception {
        assertTrue(search("不存在").isEmpty());
        assertTrue(CityCache.pendingCities.isEmpty());
        assertTrue(search("  ").isEmpty());
    }
}
