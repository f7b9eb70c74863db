// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.detail.DetailMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.detail;

public class DetailMessage {
    public DetailMessage() { }
    public static java.lang.Object obtain() { return null; }
}
