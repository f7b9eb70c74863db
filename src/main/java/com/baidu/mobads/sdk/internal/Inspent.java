package com.baidu.mobads.sdk.internal;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;

import java.util.HashMap;

/**
 * The app's statistics hook for Baidu ads: it logs what a request answered (its price or id) and
 * when it showed, with the request's extras.
 */
public class Inspent {
    private static final String TAG = "Inspent";

    public static void tjEvent(AdRequest request, String value) {
        HashMap<String, String> event = describe(request);
        event.put("value", value);
        NativeLogger.i(TAG, event.toString());
    }

    public static HashMap<String, String> tjShowEvent(AdRequest request) {
        HashMap<String, String> event = describe(request);
        event.put("show", String.valueOf(request.getRequestId()));
        NativeLogger.i(TAG, event.toString());
        return event;
    }

    private static HashMap<String, String> describe(AdRequest request) {
        HashMap<String, String> event = new HashMap<>(request.getExtras());
        event.put("slot", String.valueOf(request.getSlotId()));
        event.put("code", request.getCodeId());
        return event;
    }
}
