// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.local.LocalWriteResult (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.local;

public class LocalWriteResult {
    public static com.kwad.sdk.core.local.LocalWriteResult FAIL;
    public static com.kwad.sdk.core.local.LocalWriteResult SUCCESS;
    public LocalWriteResult() { }
}
