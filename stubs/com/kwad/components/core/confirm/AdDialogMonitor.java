// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.confirm.AdDialogMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.confirm;

public class AdDialogMonitor {
    public AdDialogMonitor() { }
    public static java.lang.Object getInstance() { return null; }
}
