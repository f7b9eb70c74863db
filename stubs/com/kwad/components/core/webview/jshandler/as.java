// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.as (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class as {
    public as() { }
    public static class a {
        public a() { }
        public boolean isSuccess() { return false; }
    }
    public static interface b {
        default void J() { }
        default void a(com.kwad.components.core.webview.jshandler.as.a a0) { }
        default void onCreate() { }
        default void onUnbind() { }
    }
}
