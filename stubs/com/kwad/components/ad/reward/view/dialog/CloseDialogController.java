// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.view.dialog.CloseDialogController (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.view.dialog;

public class CloseDialogController {
    public CloseDialogController() { }
    public CloseDialogController(com.kwad.components.ad.reward.RewardAdInfo a0, long a1, android.content.Context a2, android.content.DialogInterface.OnDismissListener a3) { }
    public void release() { }
    public void show(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { }
}
