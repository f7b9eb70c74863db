// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.page.PageLifecycleListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.page;

public interface PageLifecycleListener {
    default void onBind() { }
    default void onPagePause() { }
    default void onPageResume() { }
    default void onUnbind() { }
}
