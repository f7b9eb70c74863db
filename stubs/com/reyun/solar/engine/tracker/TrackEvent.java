// Stand-in for com.reyun.solar.engine.tracker.TrackEvent of the SolarEngine analytics SDK (not served here): an event's data as JSON.
package com.reyun.solar.engine.tracker;

import org.json.JSONObject;

public class TrackEvent {
    private final JSONObject trackEventData = new JSONObject();

    public JSONObject getTrackEventData() {
        return trackEventData;
    }
}
