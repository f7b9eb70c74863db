// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.endcard.EndCardPart (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.endcard;

public interface EndCardPart {
    default void onBind() { }
    default void onClick(android.view.View a0) { }
    default void onCreate() { }
    default void onShow() { }
    default void onUnbind() { }
}
