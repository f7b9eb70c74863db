// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.a.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.a;

public class b extends com.kwad.sdk.core.b_2 {
    public java.lang.String params;
    public java.lang.String title;
    public java.lang.String url;
    public b() { }
    public static class params {
        public params() { }
    }
    public static class title {
        public title() { }
    }
    public static class url {
        public url() { }
    }
}
