// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.local.LocalFileWriter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.local;

public class LocalFileWriter {
    public LocalFileWriter() { }
    public static com.kwad.sdk.core.local.LocalWriteResult write(android.content.Context a0, java.lang.String a1, byte[] a2, java.lang.String a3) { return null; }
}
