// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.BaseDialog (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy;

public class BaseDialog {
    public java.lang.Object mContext;
    public BaseDialog() { }
    public BaseDialog(android.app.Activity a0) { }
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
    public com.kwad.components.core.proxy.BaseDialog.GetContextValue getContext() { return null; }
    public com.kwad.components.core.proxy.BaseDialog.GetWindowValue getWindow() { return null; }
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener a0) { }
    public void setOnShowListener(android.content.DialogInterface.OnShowListener a0) { }
    public void setTitle(java.lang.CharSequence a0) { }
    public static class GetContextValue {
        public GetContextValue() { }
        public android.content.res.Resources getResources() { return null; }
    }
    public static class GetWindowValue {
        public GetWindowValue() { }
        public void addFlags(int a0) { }
        public com.kwad.components.core.proxy.BaseDialog.GetWindowValue.GetDecorViewValue getDecorView() { return null; }
        public static class GetDecorViewValue {
            public GetDecorViewValue() { }
            public void setSystemUiVisibility(int a0) { }
        }
    }
}
