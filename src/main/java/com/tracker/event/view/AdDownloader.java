package com.tracker.event.view;

/** The ad layer's helper under this package name: the parts of a native ad view that the page tracks. */
public class AdDownloader {
    public static class Tracking {
        public enum ViewType {
            TITLE, BODY, CTA
        }
    }
}
