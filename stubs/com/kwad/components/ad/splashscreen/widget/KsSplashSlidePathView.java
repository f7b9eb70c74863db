// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.widget;

public class KsSplashSlidePathView extends android.view.View {
    public KsSplashSlidePathView(android.content.Context a0) { super((android.content.Context) a0); }
    public KsSplashSlidePathView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void setOnSlideTouchListener(java.lang.Object a0) { }
    public static class OnSlideTouchListener {
        public com.kwad.sdk.mvp.CallerContext callerContext;
        public OnSlideTouchListener() { }
        public void onSlide(float a0, float a1, float a2, float a3) { }
        public void onTap(android.view.MotionEvent a0) { }
    }
    public static class a {
        public com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView.a.DNValue DN;
        public a() { }
        public void a(float a0, float a1, float a2, float a3) { }
        public void c(android.view.MotionEvent a0) { }
        public static class DNValue {
            public DNValue() { }
            public void a(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.h.a a4) { }
        }
    }
}
