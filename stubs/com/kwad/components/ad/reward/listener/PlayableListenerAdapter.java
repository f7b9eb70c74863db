// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayableListenerAdapter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PlayableListenerAdapter implements com.kwad.components.ad.reward.listener.PlayableListener {
    public com.kwad.components.ad.reward.listener.PlayableListenerAdapter.RewardContextValue rewardContext;
    public PlayableListenerAdapter() { }
    public void onPlayableHide() { }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableShowCallback a1) { }
    public java.lang.Object getActivity() { return null; }
    public static class RewardContextValue extends com.kwad.sdk.mvp.PresenterContext {
        public com.kwad.components.ad.reward.listener.PlayableListenerAdapter.RewardContextValue.PlayModuleValue playModule;
        public RewardContextValue() { }
        public void setPlayableShowing(boolean a0) { }
        public void setPlayableSource(com.kwad.components.core.playable.PlayableSource a0) { }
        public static class PlayModuleValue {
            public PlayModuleValue() { }
            public com.kwad.components.ad.reward.listener.PlayableListenerAdapter.RewardContextValue.PlayModuleValue.GetPlayerValue getPlayer() { return null; }
            public boolean hasPlayer() { return false; }
            public static class GetPlayerValue {
                public GetPlayerValue() { }
                public void pause() { }
                public void resume() { }
            }
        }
    }
}
