package app.client.main.modules.weather.service;

import android.speech.tts.UtteranceProgressListener;
import android.support.util.j89QGnao;

public final class SpeechProgressListener extends UtteranceProgressListener {

    public final SpeechController controller;

    public SpeechProgressListener(SpeechController speechController) {
        controller = speechController;
    }

    @Override
    public native void onStart(String utteranceId);

    @Override
    public native void onDone(String utteranceId);

    @Override
    public native void onError(String utteranceId, int errorCode);

    /**
     * Both onError overloads are overridden. Some platform versions call only the single-argument
     * form and others call the form with an error code.
     */
    @Override
    public native void onError(String utteranceId);

    static {
        j89QGnao.classes2Init0(2);
    }
}
