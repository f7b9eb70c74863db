// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.presenter.i (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.presenter;

public class i {
    public java.lang.Object DN;
    public i() { }
    public void J() { }
    public void S(int a0) { }
    public void bu() { }
    public void fc() { }
    public void g(java.lang.String a0) { }
    public void i(int a0, java.lang.String a1) { }
    public void initView() { }
    public void kV() { }
    public void lC() { }
    public void lD() { }
    public void lE() { }
    public void lF() { }
    public void lG() { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public void onUnbind() { }
    public android.view.View findViewById(int a0) { return null; }
    public android.content.Context getContext() { return null; }
    public android.view.View getRootView() { return null; }
    public void lI() { }
}
