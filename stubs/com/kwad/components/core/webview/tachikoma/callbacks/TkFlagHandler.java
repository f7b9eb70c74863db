// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.callbacks.TkFlagHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.callbacks;

public class TkFlagHandler {
    public TkFlagHandler() { }
    public static class TkFlagModel implements com.kwad.sdk.core.JsonModel {
        public boolean enabled;
        public int value;
        public TkFlagModel() { }
    }
}
