// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.ShakeTipsHeightProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public interface ShakeTipsHeightProvider {
    default int getShakeTipsHeight() { return 0; }
    default void onBind() { }
    default void onClick(android.view.View a0) { }
    default void onPageEnd() { }
    default void onPlayProgressChanged(double a0) { }
    default void onUnbind() { }
}
