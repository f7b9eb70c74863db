// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.Presenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class Presenter {
    public Presenter() { }
    public void onBind() { }
    public void onDestroy() { }
    public java.lang.Object getCallerContext() { return null; }
    public java.lang.Object getRootView() { return null; }
}
