/*
 * Static helpers around the reward listener: they create an initial play event, forward an
 * extra-reward verification to a listener, and check by reflection whether a listener exposes a
 * method with a given name.
 */
package com.kwad.components.ad.reward.extrareward;

import com.appkit.strings.codec.EncodedStrings;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.reflect.Method;

public final class RewardCallbacks {

    public static void notifyExtraRewardVerify(RewardPlayEvent newState, KsRewardVideoAd.RewardAdInteractionListener l) {
        // A null listener or event makes this a no-op, and any Throwable thrown by the listener is
        // swallowed so the caller carries on.
        if (l == null || newState == null) return;
        try {
            l.onExtraRewardVerify(newState.getType());
        } catch (Throwable ignored) {

        }
    }

    public static RewardPlayEvent createState() {
        return new RewardPlayEvent(1);
    }

    /**
     * Checks reflectively whether the listener has a public method with the encoded name.
     */
    public static boolean hasTargetMethod(KsRewardVideoAd.RewardAdInteractionListener listener) {
        if (listener == null) return false;
        try {
            // getMethods lists public methods, inherited ones included, so a match declared on a
            // superclass also counts.
            for (Method method : listener.getClass().getMethods()) {
                if (EncodedStrings.decode(new byte[]{}, 13).equals(method.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
