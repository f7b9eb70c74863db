// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.NetworkMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public class NetworkMonitor {
    public NetworkMonitor() { }
    public static com.kwad.sdk.core.NetworkMonitor getInstance() { return null; }
    public void register(java.lang.Object a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) { }
    public void registerListener(android.content.Context a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) { }
    public static class NetworkState {
        public static com.kwad.sdk.core.NetworkMonitor.NetworkState NETWORK_MOBILE;
        public static com.kwad.sdk.core.NetworkMonitor.NetworkState NETWORK_WIFI;
        public NetworkState() { }
    }
    public static class NetworkStateListener {
        public NetworkStateListener() { }
        public void onNetworkStateChange(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) { }
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) { }
    }
}
