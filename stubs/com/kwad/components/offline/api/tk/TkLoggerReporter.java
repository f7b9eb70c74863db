// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.tk.TkLoggerReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.tk;

public class TkLoggerReporter {
    public TkLoggerReporter() { }
    public static com.kwad.components.offline.api.tk.TkLoggerReporter get() { return null; }
    public void reportTKSODownload(java.lang.String a0, java.lang.Object a1) { }
    public void reportTKSOLoad(java.lang.String a0, java.lang.Object a1) { }
}
