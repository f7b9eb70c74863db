// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.manager.AdShowReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.manager;

public class AdShowReporter {
    public AdShowReporter() { }
    public static java.lang.Object getInstance() { return null; }
}
