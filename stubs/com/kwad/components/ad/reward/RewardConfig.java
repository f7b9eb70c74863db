// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardConfig {
    public RewardConfig() { }
    public static com.kwad.components.ad.reward.RewardConfig.RewardConfigInfo createConfig(com.kwad.components.ad.reward.RewardAdInfo a0, java.lang.String a1) { return null; }
    public static class Callback {
        public Callback() { }
        public void onClose(boolean a0) { }
        public void onFail() { }
        public void onHide() { }
        public void onLayout(int a0, int a1) { }
        public void onPause() { }
        public void onResume() { }
    }
    public static class Listener {
        public Listener() { }
        public void onContinue() { }
        public void onDeny(boolean a0) { }
        public void onItemClick(int a0, int a1) { }
    }
    public static class RewardConfigInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String appName;
        public java.lang.String buttonText;
        public java.lang.String iconUrl;
        public java.lang.String logoUrl;
        public java.lang.String packageName;
        public int style;
        public java.lang.String subtitle;
        public java.lang.String summary;
        public java.lang.String targetUrl;
        public java.lang.String title;
        public java.lang.Object videoDetail;
        public RewardConfigInfo() { }
        public java.lang.CharSequence getContent() { return null; }
        public java.lang.CharSequence getContentText() { return null; }
        public java.lang.String getIconUrl() { return null; }
        public int getStyle() { return 0; }
        public java.lang.String getTitle() { return null; }
    }
}
