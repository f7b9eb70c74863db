// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.platdetail.actionbar.ShowActionBarListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

public interface ShowActionBarListener {
    default void onBind() { }
    default void onClick(android.view.View a0) { }
    default void onCreate() { }
    default void onShowActionBar(com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl.ShowActionBarResult a0, android.view.View a1) { }
    default void onUnbind() { }
}
