// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.dialog.RewardDialogRenderer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.dialog;

public class RewardDialogRenderer extends com.kwad.components.core.webview.tachikoma.TachikomaRenderer {
    public RewardDialogRenderer() { }
    public RewardDialogRenderer(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { }
}
