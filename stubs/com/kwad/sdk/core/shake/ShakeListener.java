// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.shake.ShakeListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.shake;

public interface ShakeListener {
    default int getShakeTipsHeight() { return 0; }
    default void onBind() { }
    default void onClick(android.view.View a0) { }
    default void onPageEnd() { }
    default void onPlayProgressChanged(double a0) { }
    default void onUnbind() { }
}
