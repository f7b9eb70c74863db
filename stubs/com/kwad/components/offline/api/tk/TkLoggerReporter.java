// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.tk.TkLoggerReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.tk;

public class TkLoggerReporter {
    public TkLoggerReporter() { }
    public static java.lang.Object get() { return null; }
}
