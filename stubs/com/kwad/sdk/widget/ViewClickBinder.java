// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.ViewClickBinder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class ViewClickBinder {
    public ViewClickBinder() { }
    public ViewClickBinder(android.view.ViewGroup a0, java.lang.Object a1) { }
}
