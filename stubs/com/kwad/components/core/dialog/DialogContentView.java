// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.dialog.DialogContentView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.dialog;

public class DialogContentView {
    public DialogContentView() { }
    public DialogContentView(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { }
    public void setChangeListener(com.kwad.components.core.dialog.DialogContentView.ChangeListener a0) { }
    public static class ChangeListener {
        public ChangeListener() { }
        public void onClose() { }
    }
}
