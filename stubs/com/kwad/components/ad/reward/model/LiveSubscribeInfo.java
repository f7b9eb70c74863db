// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.model.LiveSubscribeInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.model;

public class LiveSubscribeInfo {
    public LiveSubscribeInfo() { }
    public static com.kwad.components.ad.reward.model.LiveSubscribeInfo fromTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public java.lang.CharSequence getButtonText() { return null; }
    public java.lang.CharSequence getDescription() { return null; }
    public java.lang.String getFollowerCount() { return null; }
    public java.util.List<java.lang.String> getFollowerIconUrls() { return null; }
    public java.lang.String getIconUrl() { return null; }
    public java.lang.Object getImageOptions() { return null; }
    public java.lang.CharSequence getTitle() { return null; }
    public boolean isShowFollowers() { return false; }
}
