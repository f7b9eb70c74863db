// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.ConnectionWrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class ConnectionWrapper {
    public ConnectionWrapper() { }
    public static void wrapHttpURLConnection(java.net.HttpURLConnection a0) { }
}
