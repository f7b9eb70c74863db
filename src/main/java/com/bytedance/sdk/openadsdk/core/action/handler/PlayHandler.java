/*
 * Tries to start a live-room ad and passes the action down a chain when it cannot. handle asks
 * LiveRoomManager for a live ad. A synchronous result of 1 or 2 ends the chain with a tracking
 * call, while any other result passes the map straight to nextHandler. The listener given to
 * LiveRoomManager also tries nextHandler and, if that does not handle the map, calls the fallback
 * callback with extras.
 */
package com.bytedance.sdk.openadsdk.core.action.handler;

import app.runtime.text.codec.strings.ByteArrayStringDecoder;

import com.bytedance.sdk.component.bridge.callback.FallbackCallback;
import com.bytedance.sdk.openadsdk.core.action.click.chain.ActionHandler;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveAdListener;
import com.bytedance.sdk.openadsdk.core.visibility.AdContext;
import com.bytedance.sdk.openadsdk.core.visibility.event.PlayTracker;

import java.util.HashMap;
import java.util.Map;

public class PlayHandler implements ActionHandler {
    private AdInfo3 adInfo;
    private ActionHandler nextHandler;
    private FallbackCallback callback;
    private Map<String, Object> extras;
    private String posId;

    public PlayHandler(ActionHandler nextHandler, AdInfo3 adInfo,
                       FallbackCallback callback,
                       Map<String, Object> extras, String posId) {
        this.adInfo = adInfo;
        this.nextHandler = nextHandler;
        this.callback = callback;
        this.extras = extras;
        this.posId = posId;
    }

    @Override
    public boolean handle(Map<String, Object> map) {
        int result = LiveRoomManager.getInstance().requestLiveAd(adInfo, new LiveAdListener() {
            @Override
            public void onResult(int i) {
                // The result code i is ignored; the listener always tries the next handler first
                // and uses the fallback only when nothing handled the map.
                boolean handled = false;

                if (nextHandler != null) {
                    handled = nextHandler.handle(map);
                }

                if (!handled) {
                    callback.fallback(extras);
                }
            }
        }, posId);

        // Results 1 and 2 are handled here; anything else goes on to the next handler
        if (result == 1 || result == 2) {
            dispatchReward();
            return true;
        } else {
            // With no next handler the action counts as unhandled.
            return nextHandler != null && nextHandler.handle(map);
        }
    }

    /**
     * Does nothing unless extras holds an AdContext under the first key and that context has a
     * PlayTracker component.
     */
    private void dispatchReward() {
        if (extras != null) {
            Object ctx = extras.get(ByteArrayStringDecoder.decode(new byte[]{}, 199));
            Object params = extras.get(ByteArrayStringDecoder.decode(new byte[]{}, 15));

            if (ctx != null && ctx instanceof AdContext) {
                AdContext adContext = (AdContext) ctx;
                PlayTracker tracker = adContext.getComponent(PlayTracker.class);

                if (tracker != null) {
                    // A missing or non-Map value under the second key is replaced by an empty
                    // HashMap, so the tracker always gets a map.
                    Map<String, Object> reportParams = (params != null && params instanceof Map) ? (Map<String, Object>) params : new HashMap<>();
                    tracker.filter(reportParams, adContext);
                }
            }
        }
    }
}
