// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogContent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogContent {
    public java.lang.Object mPresenter;
    public TachikomaDialogContent() { }
    public com.kwad.components.core.webview.tachikoma.TachikomaRenderer createRenderer() { return null; }
    public void onPageClose(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void registerComponents(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public java.lang.Object getContext() { return null; }
}
