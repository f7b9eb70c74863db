package app.client.main.modules.weather.service;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.weather.core.base.data.model.location.LocationInfo;

import com.ljs.sbldtq.R;
import com.weather.app.data.remote.model.realtime.response.RealtimeWeather;

import java.util.Locale;

/**
 * Reads the weather aloud through the platform's TextToSpeech. A sentence asked for before the
 * engine is ready is spoken once it is.
 */
public final class SpeechController {
    public static final String UTTERANCE_ID = "weather";

    public final Context context;
    public final TextToSpeech textToSpeech;
    public boolean ready;
    public boolean speaking;
    private String pending;

    public SpeechController(Context context) {
        this.context = context;
        textToSpeech = new TextToSpeech(context, new TtsInitListener(this));
        textToSpeech.setOnUtteranceProgressListener(new SpeechProgressListener(this));
    }

    /** Called by TtsInitListener once the engine has started. */
    public void onReady(boolean success) {
        ready = success;
        if (success) {
            textToSpeech.setLanguage(Locale.CHINA);
            if (pending != null) {
                speak(pending);
                pending = null;
            }
        }
    }

    /** The sentence for the weather now at a place. */
    public String sentence(LocationInfo location, RealtimeWeather weather) {
        return context.getString(R.string.weather_speech, location.getName(),
                Math.round(weather.IIilll1L1I()), Math.round(weather.IxviRo()),
                Math.round(weather.iIl11ii1lII1() * 100),
                weather.iLiLLi1I() == null || weather.iLiLLi1I().iLiLLi1I() == null
                        ? 0 : Math.round(weather.iLiLLi1I().iLiLLi1I().iLiLLi1I()));
    }

    /** Speaks the weather now at a place. */
    public void speak(LocationInfo location, RealtimeWeather weather) {
        speak(sentence(location, weather));
    }

    public void speak(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    public void stop() {
        pending = null;
        textToSpeech.stop();
        speaking = false;
    }

    public void release() {
        stop();
        textToSpeech.shutdown();
        ready = false;
    }
}
