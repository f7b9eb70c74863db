/*
 * Relays status changes from the reward ad's playable controller to JS. The constructor registers
 * this handler as a status listener, and each onPlayableStatus forwards the status through
 * notifyJs. onDestroy unregisters the handler and drops the controller, so it stops calling back.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableStatusHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler;

public final class PlayableHandler extends BaseJsCallbackHandler implements PlayableStatusHandler.PlayableStatusListener {

    @Nullable
    private PlayableController playable;

    public PlayableHandler(RewardAdInfo rewardAdInfo) {
        // The controller may be null; then no listener is added and no status is ever sent.
        playable = rewardAdInfo.playableController;
        if (playable != null) {
            playable.addStatusListener(this);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 196);
    }

    @Override
    public final void onPlayableStatus(PlayableStatusHandler.PlayableStatus status) {
        notifyJs(status);
    }

    @Override
    public final void onDestroy() {
        // Base cleanup runs first, then the listener is removed. Nulling playable makes a second
        // call skip the removal.
        super.onDestroy();

        if (playable != null) {
            playable.removeStatusListener(this);
            playable = null;
        }
    }
}
