// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.dialog.RewardDialogAware (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.dialog;

public interface RewardDialogAware {
    default com.kwad.components.core.webview.tachikoma.TachikomaRenderer createRenderer() { return null; }
    default void onPageClose(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    default void registerComponents(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
}
