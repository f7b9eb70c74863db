// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.widget.KsLogoView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.widget;

public class KsLogoView extends android.widget.FrameLayout {
    public KsLogoView() { super(null); }
    public KsLogoView(android.content.Context a0, boolean a1) { super(a0); }
    public static android.graphics.Bitmap getLogoImage(com.kwad.components.core.widget.KsLogoView a0) { return null; }
    public void loadLogo(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void setLogoLoadFinishListener(com.kwad.components.core.widget.KsLogoView.LogoLoadFinishListener a0) { }
    public void setVisibility(int a0) { }
    public static class LogoLoadFinishListener {
        public LogoLoadFinishListener() { }
        public void onLoadFinish() { }
    }
}
