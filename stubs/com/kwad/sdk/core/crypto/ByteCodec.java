// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.crypto.ByteCodec (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.crypto;

public class ByteCodec {
    public ByteCodec() { }
    public static java.lang.Object getDecoder() { return null; }
    public static java.lang.Object getEncoder() { return null; }
}
