// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.ErrorCode (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class ErrorCode {
    public static com.kwad.sdk.core.network.ErrorCode NETWORK_ERROR;
    public static com.kwad.sdk.core.network.ErrorCode TIMEOUT;
    public int errorCode;
    public java.lang.String msg;
    public ErrorCode() { }
    public static class AD_DATA_EMPTY {
        public static java.lang.Object errorCode;
        public static final java.lang.String msg = "msg";
        public AD_DATA_EMPTY() { }
    }
    public static class NETWORK_ERROR {
        public static java.lang.Object errorCode;
        public static java.lang.Object msg;
        public NETWORK_ERROR() { }
    }
    public static class NO_AD_DATA {
        public static final int errorCode = 1;
        public static final java.lang.String msg = "msg";
        public NO_AD_DATA() { }
    }
    public static class NO_DATA {
        public static java.lang.Object errorCode;
        public static final java.lang.String msg = "msg";
        public NO_DATA() { }
    }
    public static class PARSE_ERROR {
        public static java.lang.Object errorCode;
        public static java.lang.Object msg;
        public PARSE_ERROR() { }
    }
    public static class TIMEOUT {
        public static java.lang.Object errorCode;
        public static java.lang.Object msg;
        public TIMEOUT() { }
    }
}
