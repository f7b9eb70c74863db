package app.client.main.modules.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.binding.lib.bridge.AppHolder;
import app.client.main.modules.weather.service.WeatherRepository;
import app.client.main.modules.weather.viewmodel.WeatherViewModel;
import app.weather.core.base.data.model.location.LocationInfo;

import java.net.URI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherFromServerTest {
    private static WeatherServer server;

    @BeforeClass
    public static void startServer() {
        // The repository makes its client once a run, for the first address set: a later server
        // takes that address.
        String kept = System.getProperty(WeatherRepository.BASE_URL_KEY);
        server = WeatherServer.start(kept == null ? 0 : URI.create(kept).getPort());
        System.setProperty(WeatherRepository.BASE_URL_KEY, server.baseUrl());
    }

    /** Lets the view model's load finish and its answers reach the main thread. */
    private static void settle(WeatherViewModel viewModel) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && viewModel.loading.get(); i++) {
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float temperature(WeatherViewModel viewModel) {
        return viewModel.currentWeather.getValue().iLiLLi1I().IIilll1L1I();
    }

    @Test
    public void weatherOfThePickedCityReachesTheViewModel() throws Exception {
        AppHolder.application = RuntimeEnvironment.getApplication();
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WeatherRepository.keep(new LocationInfo("哈尔滨", "230100", "", "黑龙江", 45.8038, 126.5350));
        shadowOf(Looper.getMainLooper()).idle();
        // A new start: nothing shown yet, the kept city comes back.
        WeatherRepository.locationInfo.setValue(null);

        WeatherViewModel viewModel = new WeatherViewModel();
        viewModel.iLiLLi1I(screen);
        settle(viewModel);

        assertEquals("哈尔滨", viewModel.minutelyForecast.getValue().getName());
        assertEquals(24, viewModel.hourlyForecast.getValue().iLiLLi1I().iIIiLll1i().size());
        assertEquals(5, viewModel.dailyForecast.getValue().getDaily().getTemperature().size());
        float harbin = temperature(viewModel);
        assertTrue(viewModel.dailyForecast.getValue().getDaily().getTemperature().get(0).getMax() > harbin - 15);

        // Keeping another city loads its weather.
        WeatherRepository.keep(new LocationInfo("三亚", "460200", "", "海南", 18.2528, 109.5119));
        settle(viewModel);
        float sanya = temperature(viewModel);
        assertTrue(sanya > harbin);

        // With the server gone, keeping a city still ends the load and keeps the last weather shown.
        server.stop();
        WeatherRepository.keep(new LocationInfo("北京", "110000", "", "北京", 39.9042, 116.4074));
        settle(viewModel);
        assertEquals("北京", viewModel.minutelyForecast.getValue().getName());
        assertFalse(viewModel.loading.get());
        assertEquals(sanya, temperature(viewModel), 0f);
    }
}
