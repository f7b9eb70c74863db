// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.confirm.ConfirmDialogContent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.confirm;

public class ConfirmDialogContent extends android.view.View {
    public ConfirmDialogContent(android.content.Context a0) { super((android.content.Context) a0); }
    public ConfirmDialogContent(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public ConfirmDialogContent(android.app.Activity a0, com.kwad.components.core.confirm.ConfirmDialogFragment a1, com.kwad.components.core.adaction.handler.ConfirmAdStatistics.ConfirmAdData a2) { super(null); }
}
