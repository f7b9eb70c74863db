// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.dialog.DialogContentView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.dialog;

public class DialogContentView extends android.view.ViewGroup {
    public DialogContentView(android.content.Context a0) { super((android.content.Context) a0); }
    public DialogContentView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public DialogContentView(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { super(null); }
    public void setChangeListener(com.kwad.components.core.dialog.DialogContentView.ChangeListener a0) { }
    protected void onLayout(boolean a0, int a1, int a2, int a3, int a4) { }
    public static class ChangeListener {
        public ChangeListener() { }
        public void onClose() { }
    }
}
