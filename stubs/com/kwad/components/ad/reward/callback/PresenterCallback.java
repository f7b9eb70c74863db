// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.callback.PresenterCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.callback;

public interface PresenterCallback {
    default int compareTo(java.lang.Object a0) { return 0; }
    default void dismiss() { }
    default int getPriority() { return 0; }
    default void onAdShown() { }
    default void onBind() { }
    default void onCreate() { }
    default void onUnbind() { }
    default void show() { }
}
