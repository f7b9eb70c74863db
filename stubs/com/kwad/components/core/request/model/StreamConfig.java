// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.model.StreamConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request.model;

public class StreamConfig {
    public StreamConfig() { }
    public static class StreamConfigModel implements com.kwad.sdk.core.JsonModel {
        public int streamCount;
        public int streamInterval;
        public int streamPosition;
        public int streamType;
        public StreamConfigModel() { }
    }
}
