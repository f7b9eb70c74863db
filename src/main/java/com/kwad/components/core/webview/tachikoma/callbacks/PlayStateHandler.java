/*
 * Carries playback state between native code and the script. setPlaying pushes a PlayStateInfo,
 * and a script call notifies the registered listener, passing this handler. onDestroy runs the
 * base cleanup and then drops the listener, so later calls notify nobody.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.sdk.core.response.json.BaseJsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.ksad.json.annotation.KsJson;

public final class PlayStateHandler extends BaseTkHandler {
    private PlayStateListener mListener;

    public interface PlayStateListener {
        void onPlayStateChanged(PlayStateHandler playStateHandler);
    }

    @KsJson
    public static class PlayStateInfo extends BaseJsonModel {
        public int state;
    }

    public final void setListener(final PlayStateListener playStateListener) {
        this.mListener = playStateListener;
    }

    public final void setPlaying(final boolean z) {
        // Playing maps to state 1 and not playing to state 2; for example, setPlaying(false) sends
        // state 2.
        final int i = z ? 1 : 2;
        final PlayStateInfo playStateInfo = new PlayStateInfo();
        playStateInfo.state = i;
        send(playStateInfo);
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 154);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.mListener = null;
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        super.handleJsCall(str, jsCallback);
        final PlayStateListener playStateListener = this.mListener;
        if (playStateListener != null) {
            // The listener receives this handler, so it can answer by calling setPlaying.
            playStateListener.onPlayStateChanged(this);
        }
    }
}
