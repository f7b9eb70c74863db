// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.widget.WindowChangeFrameLayout (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.widget;

public class WindowChangeFrameLayout extends android.widget.FrameLayout {
    public WindowChangeFrameLayout() { super(null); }
    public WindowChangeFrameLayout(android.content.Context a0, android.view.ViewGroup a1) { super(a0); }
    public void setViewCallback(com.kwad.components.core.widget.WindowChangeFrameLayout.ViewCallback a0) { }
    public void startWatching() { }
    public static class ViewCallback {
        public ViewCallback() { }
        public void onAttached(android.view.View a0) { }
        public void onDetached() { }
        public void onHidden() { }
        public void onShown() { }
        public void onWindowFocusChanged(boolean a0) { }
    }
}
