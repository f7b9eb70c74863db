// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.ConnectionTuner (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class ConnectionTuner {
    public ConnectionTuner() { }
    public static void configure(java.net.HttpURLConnection a0) { }
    public static java.lang.String getAuxiliaryHeaderValue() { return null; }
    public static java.lang.String getDefaultHeaderValue() { return null; }
    public static java.lang.String getUserAgent() { return null; }
}
