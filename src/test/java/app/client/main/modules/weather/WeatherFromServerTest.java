package app.client.main.modules.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.binding.lib.bridge.AppHolder;
import app.client.main.modules.weather.service.WeatherRepository;
import app.weather.core.base.data.model.location.LocationInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.GlobalScope;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherFromServerTest {
    private static WeatherServer server;

    @BeforeClass
    public static void startServer() {
        server = WeatherServer.start(0);
        System.setProperty(WeatherRepository.BASE_URL_KEY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitFor(AtomicBoolean loading) throws InterruptedException {
        for (int i = 0; i < 200 && loading.get(); i++) {
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weatherOfACityComesFromTheServer() throws Exception {
        AppHolder.application = RuntimeEnvironment.getApplication();
        LocationInfo harbin = new LocationInfo("哈尔滨", "230100", "Asia/Shanghai", "黑龙江", 45.8038, 126.5350);
        AtomicBoolean loading = new AtomicBoolean(true);
        WeatherRepository.load(GlobalScope.INSTANCE, harbin, loading);
        waitFor(loading);
        assertNotNull(WeatherRepository.realtimeWeather.getValue());
        System.out.println(WeatherRepository.realtimeWeather.getValue());
        System.out.println(WeatherRepository.hourlyWeather.getValue());
        System.out.println(WeatherRepository.dailyWeather.getValue());
        System.out.println(WeatherRepository.minutelyWeather.getValue());
    }
}
