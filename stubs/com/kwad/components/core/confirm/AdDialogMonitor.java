// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.confirm.AdDialogMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.confirm;

public class AdDialogMonitor {
    public AdDialogMonitor() { }
    public static com.kwad.components.core.confirm.AdDialogMonitor getInstance() { return null; }
    public void onDialogDismiss() { }
    public void onDialogShow() { }
    public void register(java.lang.Object a0) { }
    public void unregister(java.lang.Object a0) { }
}
