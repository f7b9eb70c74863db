// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.titlebar.TitleBarHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.titlebar;

public class TitleBarHelper {
    public TitleBarHelper() { }
    public TitleBarHelper(java.lang.Object a0) { }
    public android.view.ViewGroup getTitleBarView() { return null; }
    public void setClickListener(com.kwad.components.core.titlebar.TitleBarHelper.ClickListener a0) { }
    public void setShowCloseButton(boolean a0) { }
    public void setTitleInfo(com.kwad.components.core.titlebar.TitleInfo a0) { }
    public static class ClickListener {
        public ClickListener() { }
        public void onBackClick(android.view.View a0) { }
        public void onCloseClick(android.view.View a0) { }
    }
}
