/*
 * Passes the outcome of text-to-speech engine startup to the speech controller as a single
 * ready-or-not boolean.
 */
package app.client.main.modules.weather.service;

import android.speech.tts.TextToSpeech;
import android.support.util.j89QGnao;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final SpeechController controller;

    public TtsInitListener(SpeechController speechController) {
        controller = speechController;
    }

    @Override
    public final void onInit(int status) {
        // Any status other than TextToSpeech.SUCCESS is reported as not ready.
        controller.onReady(status == TextToSpeech.SUCCESS);
    }

    static {
        j89QGnao.classes2Init0(83);
    }
}
