// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogPresenter {
    public TachikomaDialogPresenter() { }
}
