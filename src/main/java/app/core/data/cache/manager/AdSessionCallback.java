/*
 * Declares the callbacks for an ad session. These cover lifecycle hooks for start, pause, resume,
 * stop and reset, and checks and setting of a session code. They also cover fetching an overlay
 * view for an ad code and requesting a channel session, whose labeled result arrives through a
 * callback.
 */
package app.core.data.cache.manager;

import android.content.Context;

import app.ads.contract.AdCloseListener;
import app.ads.contract.AdContext;
import app.ads.model.BaseOverlayView;
import app.ads.model.LabeledValue;
import app.view.overlay.model.ChannelSession;
import app.loader.core.value.Callback2;
import app.loader.core.value.TaggedValue;

public interface AdSessionCallback {
    boolean isValidSession(String sessionCode);

    void onSessionPause();

    void onSessionReset();

    void onSessionResume();

    /**
     * Returns a boolean at once, while the labeled channel-session result comes later through the
     * callback.
     */
    boolean checkSessionRequest(ChannelSession channelSession, Callback2<LabeledValue<ChannelSession>> callback2);

    /**
     * Returns a close listener so the caller can end the request it started.
     */
    AdCloseListener createSessionRequest(ChannelSession session, AdContext context, Callback2<LabeledValue<ChannelSession>> callback2);

    void onSessionStart();

    void onSessionStop();

    int checkSessionCode(String str);

    /**
     * Wraps the overlay view in a tagged value instead of returning the view directly.
     */
    TaggedValue<BaseOverlayView> fetchSession(Context context, String adCode);

    void setSessionCode(String sessionCode);
}
