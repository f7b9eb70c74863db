// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.Presenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class Presenter {
    public long duration;
    public Presenter() { }
    public void onBind() { }
    public void onDestroy() { }
    public java.lang.Object getCallerContext() { return null; }
    public com.kwad.sdk.mvp.Presenter.GetRootViewValue getRootView() { return null; }
    public static class GetRootViewValue {
        public GetRootViewValue() { }
        public com.kwad.sdk.core.webview.KsAdWebView findViewById(int a0) { return null; }
    }
}
