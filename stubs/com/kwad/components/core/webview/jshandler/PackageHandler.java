// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PackageHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PackageHandler {
    public PackageHandler() { }
    public static class PackageInfo2 implements com.kwad.sdk.core.JsonModel {
        public java.lang.String packageName;
        public PackageInfo2() { }
    }
}
