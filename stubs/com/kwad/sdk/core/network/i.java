// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.i (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class i extends com.kwad.sdk.core.network.j {
    public java.lang.String aBV;
    public int aBW;
    public java.lang.Object errorMsg;
    public java.lang.String host;
    public int httpCode;
    public java.lang.String url;
    public i() { }
    public com.kwad.sdk.core.network.i.ToJsonValue toJson() { return null; }
    public static class ToJsonValue {
        public ToJsonValue() { }
    }
    public static class aBV {
        public aBV() { }
    }
    public static class host {
        public host() { }
    }
    public static class url {
        public url() { }
        public static java.lang.String toLowerCase() { return null; }
    }
}
