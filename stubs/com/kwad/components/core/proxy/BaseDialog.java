// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.BaseDialog (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy;

public class BaseDialog extends android.app.Dialog {
    public android.content.Context mContext;
    public BaseDialog() { super(null); }
    public BaseDialog(android.app.Activity a0) { super(a0); }
    public android.view.ViewGroup createRootView() { return null; }
    public void dismiss() { }
    public int getLayoutId() { return 0; }
    public void initView(android.view.View a0) { }
    public boolean isShowing() { return false; }
    public void onBackPressed() { }
    public void onDetachedFromWindow() { }
    public void onStart() { }
    public void onViewCreated(android.view.View a0) { }
    public void show() { }
    public boolean useCustomView() { return false; }
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener a0) { }
    public void setOnShowListener(android.content.DialogInterface.OnShowListener a0) { }
    public void setTitle(java.lang.CharSequence a0) { }
}
