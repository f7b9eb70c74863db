// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.dialog.BaseWebCard (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.dialog;

public class BaseWebCard {
    public com.kwad.sdk.mvp.CallerContext callerContext;
    public BaseWebCard() { }
    public void onBind() { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public void onDestroy() { }
    public void onUnbind() { }
    public java.lang.Object findViewById(int a0) { return null; }
    public java.lang.Object getContext() { return null; }
}
