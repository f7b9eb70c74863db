// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.DetailVideoView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video;

public class DetailVideoView {
    public DetailVideoView() { }
    public android.view.ViewGroup.LayoutParams getLayoutParams() { return null; }
    public com.kwad.components.core.video.DetailVideoView.GetLayoutTransitionValue getLayoutTransition() { return null; }
    public void setBackground(android.graphics.drawable.Drawable a0) { }
    public void setLayoutParams(android.view.ViewGroup.LayoutParams a0) { }
    public void updateTextureViewGravity(int a0) { }
    public static class GetLayoutTransitionValue {
        public GetLayoutTransitionValue() { }
        public void enableTransitionType(int a0) { }
    }
}
