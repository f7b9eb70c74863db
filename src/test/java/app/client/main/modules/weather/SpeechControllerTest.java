package app.client.main.modules.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.client.main.modules.weather.service.SpeechController;
import app.weather.core.base.data.model.location.LocationInfo;

import com.google.gson.Gson;
import com.weather.app.data.remote.model.realtime.response.RealtimeWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SpeechControllerTest {
    @Test
    public void speakingTheWeatherHandsASentenceToTextToSpeech() {
        SpeechController controller = new SpeechController(RuntimeEnvironment.getApplication());
        ShadowTextToSpeech tts = shadowOf(controller.textToSpeech);
        RealtimeWeather weather = new Gson().fromJson("{\"temperature\":21.6,\"apparent_temperature\":19.2,"
                + "\"humidity\":0.45,\"air_quality\":{\"aqi\":{\"chn\":62,\"usa\":80}}}", RealtimeWeather.class);
        LocationInfo city = new LocationInfo("杭州", "330100", "Asia/Shanghai", "浙江", 30.27, 120.16);

        // Asked before the engine is ready: nothing is spoken yet, then the sentence once it starts.
        controller.speak(city, weather);
        assertNull(tts.getLastSpokenText());
        shadowOf(Looper.getMainLooper()).idle();
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);

        assertEquals("杭州，现在气温22度，体感19度，湿度百分之45，空气质量指数62", tts.getLastSpokenText());
    }
}
