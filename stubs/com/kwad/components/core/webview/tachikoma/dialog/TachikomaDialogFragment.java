// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogFragment {
    public java.lang.Object mAdResultData;
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment.TachikomaDialogListener mDialogListener;
    public java.lang.Object mExtraParams;
    public com.kwad.sdk.mvp.Presenter mPresenter;
    public java.lang.Object mRenderConfig;
    public java.lang.String mTemplateId;
    public com.kwad.components.core.webview.tachikoma.callback.TachikomaWebCallback mWebCallback;
    public TachikomaDialogFragment() { }
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogContent createContent() { return null; }
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogPresenter createPresenter() { return null; }
    public void onDestroy() { }
    public void onPrepare() { }
    public void setArguments(android.os.Bundle a0) { }
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener a0) { }
    public void show(android.app.FragmentManager a0, java.lang.String a1) { }
    public static class TachikomaDialogListener {
        public TachikomaDialogListener() { }
    }
    public static class TachikomaDialogParams {
        public TachikomaDialogParams() { }
        public java.lang.Object getAdResultData() { return null; }
        public java.lang.Object getExtraParams() { return null; }
        public java.lang.Object getRenderConfig() { return null; }
        public java.lang.String getTemplateId() { return null; }
        public void setAdResultData(java.lang.Object a0) { }
        public void setTemplateId(java.lang.Object a0) { }
    }
}
