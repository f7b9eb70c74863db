// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.imageloader.core.assist.FailReason (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.imageloader.core.assist;

public class FailReason {
    public FailReason() { }
}
