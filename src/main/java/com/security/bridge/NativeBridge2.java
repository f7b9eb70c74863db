package com.security.bridge;

import android.provider.Settings;

import ad.agent.AdOverlayManager;

/** The user id the ad requests carry: this install's Android id. */
public final class NativeBridge2 {
    private NativeBridge2() {
    }

    public static String getUserId() {
        return Settings.Secure.getString(AdOverlayManager.getInstance().getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The token the ad logs show beside a feed ad: this install's id too. */
    public static String getToken() {
        return getUserId();
    }
}
