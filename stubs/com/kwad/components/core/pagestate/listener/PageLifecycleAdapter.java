// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.pagestate.listener.PageLifecycleAdapter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.pagestate.listener;

public class PageLifecycleAdapter extends com.kwad.components.core.pagestate.listener.PageLifecycleListener {
    public PageLifecycleAdapter() { }
    public void onPagePaused(com.kwad.components.core.proxy.ProxyPage a0) { }
    public void onPageResumed(com.kwad.components.core.proxy.ProxyPage a0) { }
}
