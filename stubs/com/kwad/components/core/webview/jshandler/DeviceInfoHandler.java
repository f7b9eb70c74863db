// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.DeviceInfoHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class DeviceInfoHandler {
    public DeviceInfoHandler() { }
    public DeviceInfoHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
}
