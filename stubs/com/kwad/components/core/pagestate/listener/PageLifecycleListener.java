// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.pagestate.listener.PageLifecycleListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.pagestate.listener;

public class PageLifecycleListener {
    public PageLifecycleListener() { }
}
