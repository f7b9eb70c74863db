// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.tk.BaseTkPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.tk;

public class BaseTkPresenter {
    public com.kwad.components.ad.reward.presenter.tk.BaseTkPresenter.ContextValue context;
    public java.lang.Object mAdTemplate;
    public BaseTkPresenter() { }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public java.lang.String getTKReaderScene() { return null; }
    public java.lang.String getTkTemplateId() { return null; }
    public void onBind() { }
    public void onCreate() { }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) { }
    public void onUnbind() { }
    public java.lang.Object findViewById(int a0) { return null; }
    public static class ContextValue extends com.kwad.sdk.mvp.PresenterContext {
        public boolean tkContainerShown;
        public ContextValue() { }
    }
}
