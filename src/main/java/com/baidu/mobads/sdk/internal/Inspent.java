package com.baidu.mobads.sdk.internal;

import ad.agent.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's statistics hook for Baidu ads: what a request answered (its price or id) and when it
 * showed, kept for the analytics that read them.
 */
public class Inspent {
    public static final List<HashMap<String, String>> events = new ArrayList<>();

    public static void tjEvent(AdRequest request, String value) {
        HashMap<String, String> event = new HashMap<>(request.getExtras());
        event.put("slot", String.valueOf(request.getSlotId()));
        event.put("code", request.getCodeId());
        event.put("value", value);
        events.add(event);
    }

    public static HashMap<String, String> tjShowEvent(AdRequest request) {
        HashMap<String, String> event = new HashMap<>(request.getExtras());
        event.put("slot", String.valueOf(request.getSlotId()));
        event.put("code", request.getCodeId());
        event.put("show", String.valueOf(request.getRequestId()));
        events.add(event);
        return event;
    }
}
