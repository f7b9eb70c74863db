// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.listener.PageListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.listener;

public class PageListener {
    public PageListener() { }
    public void onPageClose() { }
}
