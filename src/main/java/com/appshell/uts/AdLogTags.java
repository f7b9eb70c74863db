package com.appshell.uts;

/** The log tag of the ad layer. */
public final class AdLogTags {
    public static final String TAG = "AdLog";

    private AdLogTags() {
    }
}
