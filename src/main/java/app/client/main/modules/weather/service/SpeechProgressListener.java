/*
 * Keeps the speech controller's speaking flag in step with text-to-speech playback: it sets the
 * flag true when an utterance starts and false when it finishes or fails.
 */
package app.client.main.modules.weather.service;

import android.speech.tts.UtteranceProgressListener;
import android.support.util.j89QGnao;

public final class SpeechProgressListener extends UtteranceProgressListener {

    public final SpeechController controller;

    public SpeechProgressListener(SpeechController speechController) {
        controller = speechController;
    }

    @Override
    public void onStart(String utteranceId) {
        controller.speaking = true;
    }

    @Override
    public void onDone(String utteranceId) {
        controller.speaking = false;
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        // The error callback that carries a code defers to the single-argument one, so every
        // failure clears the flag the same way.
        onError(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        controller.speaking = false;
    }

    static {
        j89QGnao.classes2Init0(2);
    }
}
