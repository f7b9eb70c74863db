// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PackageNameHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PackageNameHandler {
    public PackageNameHandler() { }
    public static class PackageNameInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String packageName;
        public PackageNameInfo() { }
    }
}
