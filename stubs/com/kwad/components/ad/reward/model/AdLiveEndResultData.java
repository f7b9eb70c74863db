// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.model.AdLiveEndResultData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.model;

public class AdLiveEndResultData {
    public AdLiveEndResultData() { }
    public static class AdLivePushEndInfo {
        public java.lang.CharSequence mDisplayLikeUserCount;
        public java.lang.CharSequence mDisplayWatchingUserCount;
        public long mLiveDuration;
        public AdLivePushEndInfo() { }
    }
}
