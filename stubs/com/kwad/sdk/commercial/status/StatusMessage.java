// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.status.StatusMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.status;

public class StatusMessage {
    public StatusMessage() { }
    public static java.lang.Object obtain() { return null; }
}
