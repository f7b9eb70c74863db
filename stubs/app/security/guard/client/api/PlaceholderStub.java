// Stand-in for the anti-fraud token SDK's client configuration (the Pangle SDK's security component, which the tree lacks; a
// security service is not rebuilt): the builder keeps what TokenManager hands it, and build() gives that configuration.
package app.security.guard.client.api;

public class PlaceholderStub {
    public final java.lang.String appKey;
    public final java.lang.String appId;
    public final java.lang.String channel;
    public final int mode;
    public final java.util.Map<java.lang.String, java.lang.String> params;
    public final java.lang.String deviceId;
    public final java.lang.String extraInfo;
    public final int type;
    public final com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver observer;

    private PlaceholderStub(Builder b) {
        appKey = b.appKey; appId = b.appId; channel = b.channel; mode = b.mode; params = b.params;
        deviceId = b.deviceId; extraInfo = b.extraInfo; type = b.type; observer = b.observer;
    }

    public static class Builder {
        private final java.lang.String appKey;
        private final java.lang.String appId;
        private final java.lang.String channel;
        private final int mode;
        private final java.util.Map<java.lang.String, java.lang.String> params = new java.util.HashMap<>();
        private java.lang.String deviceId;
        private java.lang.String extraInfo;
        private int type;
        private com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver observer;

        public Builder(java.lang.String appKey, java.lang.String appId, java.lang.String channel, int mode) {
            this.appKey = appKey; this.appId = appId; this.channel = channel; this.mode = mode;
        }
        public Builder setTokenObserver(com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver observer) { this.observer = observer; return this; }
        public Builder setDeviceId(java.lang.String deviceId) { this.deviceId = deviceId; return this; }
        public Builder addParam(java.lang.String key, java.lang.String value) { params.put(key, value); return this; }
        public Builder setExtraInfo(java.lang.String extraInfo) { this.extraInfo = extraInfo; return this; }
        public Builder setType(int type) { this.type = type; return this; }
        public PlaceholderStub build() { return new PlaceholderStub(this); }
    }
}
