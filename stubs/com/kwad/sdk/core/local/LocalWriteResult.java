// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.local.LocalWriteResult (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.local;

public class LocalWriteResult {
    public LocalWriteResult() { }
    public static class FAIL {
        public FAIL() { }
    }
    public static class SUCCESS {
        public SUCCESS() { }
    }
}
