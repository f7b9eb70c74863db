// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderResultListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): the LoadCallback that the timeout controller passes to the web view holder.
package com.bytedance.sdk.component.adexpress.timeout;

public abstract class RenderResultListener extends com.bytedance.sdk.component.adexpress.timeout.LoadCallback {
    public void onRenderFail(int a0, java.lang.String a1) {}
    public void onRenderSuccess(android.view.View a0, com.bytedance.sdk.component.adexpress.timeout.RenderResult a1) {}
    // one load callback under two names: the holder calls LoadCallback's onError/onSuccess, the timeout controller listens on onRenderFail/onRenderSuccess
    @Override public java.lang.Object onError(int a0, java.lang.String a1) { onRenderFail(a0, a1); return null; }
    @Override public void onSuccess(com.bytedance.sdk.component.widget.SSWebView a0, com.bytedance.sdk.component.adexpress.timeout.RenderData a1) { onRenderSuccess(a0, a1); }
}
