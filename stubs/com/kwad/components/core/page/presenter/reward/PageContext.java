// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.presenter.reward.PageContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.presenter.reward;

public class PageContext extends com.kwad.sdk.mvp.PresenterContext {
    public com.kwad.components.core.page.presenter.reward.PageContext.AdContainerValue adContainer;
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> adTemplateList;
    public java.lang.Object interactionListener;
    public java.lang.Object mAdResultData;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.page.listener.PageListener mPageListener;
    public java.lang.String mPageTitle;
    public java.lang.CharSequence mPageUrl;
    public java.lang.Object mRootView;
    public PageContext() { }
    public void handleBack(boolean a0, android.view.View a1) { }
    public void notifyAdClick() { }
    public void notifyAdClose() { }
    public void notifyAdShow() { }
    public void notifyShowError(int a0, java.lang.String a1) { }
    public void setCurrentAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void setTitleBarStatusListener(java.lang.Object a0) { }
    public static class AdContainerValue {
        public AdContainerValue() { }
        public void removeAllViews() { }
    }
}
