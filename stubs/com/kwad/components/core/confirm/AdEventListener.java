// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.confirm.AdEventListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.confirm;

public interface AdEventListener {
    default int compareTo(java.lang.Object a0) { return 0; }
    default void dismiss() { }
    default int getPriority() { return 0; }
    default void onAdShown() { }
    default void onBind() { }
    default void onCreate() { }
    default void onUnbind() { }
    default void show() { }
}
