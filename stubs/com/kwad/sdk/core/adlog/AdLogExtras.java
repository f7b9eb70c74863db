// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.AdLogExtras (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog;

public class AdLogExtras {
    public AdLogExtras() { }
    public static class AdTrackBuilder implements com.kwad.sdk.core.JsonModel {
        public int carouselMode;
        public int count;
        public java.lang.String detail;
        public int duration;
        public boolean enabled;
        public int eventCode;
        public java.lang.String extra;
        public java.lang.String label;
        public int level;
        public java.lang.String message;
        public int position;
        public int reason;
        public int sequence;
        public int stage;
        public int status;
        public java.lang.String templateId;
        public int trackType;
        public AdTrackBuilder() { }
        public void addTrack(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.String a1, java.lang.String a2, com.kwad.sdk.callback.ResultCallback a3) { }
    }
}
