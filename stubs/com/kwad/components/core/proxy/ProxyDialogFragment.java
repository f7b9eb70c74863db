// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.ProxyDialogFragment (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy;

public class ProxyDialogFragment {
    public ProxyDialogFragment() { }
    public void onActionClick() { }
    public void onCloseAnimationEnd() { }
    public void onCreate(android.os.Bundle a0) { }
    public android.app.Dialog onCreateDialog(android.os.Bundle a0) { return null; }
    public android.view.View onCreateView(android.view.LayoutInflater a0, android.view.ViewGroup a1) { return null; }
    public void onDismiss(android.content.DialogInterface a0) { }
    public void onResume() { }
    public void onStart() { }
    public void dismiss() { }
    public android.os.Bundle getArguments() { return null; }
    public com.kwad.components.core.proxy.ProxyDialogFragment.GetDialogValue getDialog() { return null; }
    public void setArguments(android.os.Bundle a0) { }
    public void show(android.app.FragmentManager a0, java.lang.String a1) { }
    public static class GetDialogValue {
        public GetDialogValue() { }
        public android.view.Window getWindow() { return null; }
        public void setCanceledOnTouchOutside(boolean a0) { }
        public void setOnKeyListener(android.content.DialogInterface.OnKeyListener a0) { }
    }
}
